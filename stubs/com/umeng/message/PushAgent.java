// Stand-in for Umeng push: no push server here, so each app's agent makes its own device token.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class PushAgent {

    private static PushAgent sAgent = null;

    private final Context appContext;

    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");

    private PushAgent(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sAgent == null || sAgent.appContext != context.getApplicationContext()) {
            sAgent = new PushAgent(context.getApplicationContext());
        }
        return sAgent;
    }

    public void setDebugMode(boolean debugMode) {
        Log.i("PushAgent", "debugMode=" + debugMode);
    }

    public void register(IUmengRegisterCallback callback) {
        // The token is delivered at once on the caller's thread; Umeng's real agent answers later,
        // after registering with its server.
        callback.onSuccess(deviceToken);
    }

    public void onAppStart() {
        Log.i("PushAgent", "onAppStart");
    }
}
