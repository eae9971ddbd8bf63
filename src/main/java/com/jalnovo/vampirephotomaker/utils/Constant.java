/*
 * Holds app-wide static state: a shared bitmap slot, ad settings with their defaults, and helpers
 * for the save folder and snackbar messages.
 */
package com.jalnovo.vampirephotomaker.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.design.widget.Snackbar;

import com.jalnovo.vampirephotomaker.R;

import java.io.File;

public class Constant {
    public static Bitmap bitmap = null;

    static File dir, filepath;
    public static boolean ADS_STATUS = true;
    public static String ADS_TYPE = "";
    public static String ADS_ADMOB_BANNER_ID = "";
    public static String ADS_ADMOB_FULLSCREEN_ID = "";
    public static String ADS_FACEBOOK_BANNER_ID = "";
    public static String ADS_FACEBOOK_FULLSCREEN_ID = "";


    /**
     * Resolves the external storage root, appends the app_name string as a folder, creates it with
     * parents if absent and returns its absolute path; File drops the trailing slash, so the
     * result ends in the folder name.
     */
    public static String getFilePath(Context mContext) {
        filepath = Environment.getExternalStorageDirectory();
        dir = new File(filepath.getAbsolutePath() + "/"
                + mContext.getString(R.string.app_name) + "/");

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath();
    }


    public static void ShowSnackBar(String msg,Activity activity) {
        Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG).show();

    }

}
