/*
 * Returns the absolute path of the app's external files directory.
 */
package com.renberex.app.utils;

import android.content.Context;

public class StorageUtils {

    public static String getExternalPath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

}
