/*
 * Small helpers that build an avatar image address from an id, open the system settings screen,
 * and delete a file or a whole directory tree.
 */
package com.renberex.app.utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import java.io.File;

public class MiscUtils {

    public static String getAvatarUrl(String avatarId) {
        return "http://cdn.example/upload/images/headportrait/public/" + avatarId + ".png";
    }

    public static void openSystemSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * Returns true when nothing exists at f. A file, or a directory once emptied, is first renamed
     * to a sibling named with the current millisecond time, and the renamed path is then deleted.
     * If the rename fails, that path does not exist, so the result is false.
     */
    public static boolean delete(File f) {
        boolean result = false;

        if (!f.exists()) {
            return true;
        } else if (f.isFile()) {
            f.getAbsolutePath();
            File to = new File(f.getParent() + "/" + System.currentTimeMillis());
            f.renameTo(to);
            try {
                result = to.delete();
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
            return result;
        } else if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files == null || files.length == 0) {
                try {
                    File to = new File(f.getParent() + File.separator + System.currentTimeMillis());
                    f.renameTo(to);
                    result = to.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                    result = false;
                }
                return result;
            }
            // Children are deleted depth-first before their directory, and their results are
            // ignored. If any child remains, the directory's own delete fails and the method
            // returns false.
            for (int j = 0; j < files.length; j++) {
                File f1 = files[j];
                delete(f1);
            }
            File to = new File(f.getParent() + File.separator + System.currentTimeMillis());
            f.renameTo(to);
            try {
                result = to.delete();
            } catch (Exception e) {
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }
}
