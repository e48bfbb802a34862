package com.nortator.chinachess.mz;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
