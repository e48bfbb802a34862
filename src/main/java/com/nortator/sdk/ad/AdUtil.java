package com.nortator.sdk.ad;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nortator.chinachess.mz.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Static helper for the launch splash ad. All state is static: removeAdView only takes away a
 * splash that init put up, and only one activity is tracked at a time.
 */
public class AdUtil extends Activity {
    private static final String TAG = "AdUtil";

    private static Activity _activity = null;

    private static View _adView = null;

    private static Handler _adViewHandler = null;

    private static final long SPLASH_DISPLAY_MILLIS = 3000;

    public static void init(Activity activity) {

        _activity = activity;

        // The splash is shown only when checkLaunchApp returns true; otherwise init does nothing
        // else.
        if (checkLaunchApp()) {

            // 添加本地广告开屏页面
            addAdView();

            // 获取开屏广告数据
            fetchSplashAD();

        }

    }

    private static void addAdView() {

        _adViewHandler = new Handler(Looper.getMainLooper());

        // The local splash picture covers the whole content until removeAdView takes it away.
        ImageView splash = new ImageView(_activity);
        splash.setImageResource(R.drawable.splash);
        splash.setScaleType(ImageView.ScaleType.CENTER_CROP);
        _activity.addContentView(splash, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        _adView = splash;

    }

    public static void removeAdView() {

        // The view is removed on the handler's thread because views may only be changed there. The
        // handler is cleared right after posting, so each handler serves one removal; with no
        // handler (no splash shown, or already removed) there is nothing to take away.
        if (_adViewHandler == null) {
            return;
        }

        _adViewHandler.post(new Runnable() {
            public void run() {

                if (_adView != null) {

                    // Assumes the ad view is still attached; a detached view has no parent here.
                    ViewGroup parent = (ViewGroup)_adView.getParent();
                    parent.removeView(_adView);
                    _adView = null;

                }

            }
        });

        _adViewHandler = null;

    }

    /*
     * 获取闪屏广告
     */
    public static void fetchSplashAD() {

        // No ad network is named here, so the local splash page is the ad: it stays for the
        // display time, then is taken away.
        _adViewHandler.postDelayed(new Runnable() {
            public void run() {
                removeAdView();
            }
        }, SPLASH_DISPLAY_MILLIS);

    }

    /*
     * 检测是否需要启动开屏广告
     */
    private static boolean checkLaunchApp() {
        File cacheFilePath = _activity.getCacheDir();
        // Uses the external cache when storage is mounted or built-in, else the internal cache, so
        // both marker files must be written to the same choice.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cacheFilePath = _activity.getExternalCacheDir();
        }

        String filePath = cacheFilePath.getAbsolutePath();
        String createtimeFilepath = filePath + "/createtime.txt";
        File createtimeFile = new File(createtimeFilepath);
        String sCreatetime = getFileContent(createtimeFile);

        String protectedFilepath = filePath + "/protected.txt";
        File protectedFile = new File(protectedFilepath);
        String sProtected = getFileContent(protectedFile);

        // A missing, unreadable or empty marker file yields "", and then no splash is shown.
        if (!sCreatetime.equals("") && !sProtected.equals("")) {

            long curTime = System.currentTimeMillis() / 1000;
            // createtime.txt holds Unix seconds. The gap is cut to whole days, e.g. 200000 s
            // elapsed gives 2. A non-numeric value throws NumberFormatException.
            long offset = (curTime - Long.valueOf(sCreatetime)) / (24L * 60L * 60L);
            // Strictly greater: with protected.txt "3", the splash starts only once 4 full days
            // have passed.
            if ((int)offset > Integer.parseInt(sProtected)) {

                return true;

            } else {

                return false;

            }

        } else {
            return false;
        }

    }

    /**
     * Joins all lines with no separator. Returns "" for a directory, a name not ending in "txt", a
     * missing file or a read error.
     */
    private static String getFileContent(File file) {

        String content = "";
        //如果path是传递过来的参数，可以做一个非目录的判断
        if (file.isDirectory() == false && file.getName().endsWith("txt")) {
            try {
                InputStream instream = new FileInputStream(file);
                if (instream != null) {
                    InputStreamReader inputreader = new InputStreamReader(instream, "UTF-8");
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    while ((line = buffreader.readLine()) != null) {
                        content += line;
                    }
                    instream.close();
                }
            } catch (FileNotFoundException e) {
                Log.d("TestFile", "The File doesn't not exist.");
            } catch (IOException e) {
                Log.d("TestFile", e.getMessage());
            }

        }

        return content;
    }

}
