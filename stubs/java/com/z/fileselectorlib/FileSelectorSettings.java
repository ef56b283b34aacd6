/*
 * Stand-in for the file selector (com.z.fileselectorlib): the settings of the next
 * FileSelectorActivity. Like the library, a new FileSelectorSettings resets the one shared set of
 * settings and its setters fill it in; the activity reads it when it opens, and answers with
 * the chosen paths under FILE_PATH_LIST_REQUEST.
 */
package com.z.fileselectorlib;

import android.os.Environment;

import com.z.fileselectorlib.Objects.FileInfo;

import java.util.Arrays;
import java.util.EnumSet;

public class FileSelectorSettings {
    /** Result extra: ArrayList<String> of the chosen file paths. */
    public static String FILE_PATH_LIST_REQUEST = "file_path_list";
    /** Result codes. */
    public static int BACK_WITHOUT_SELECT = 510;
    public static int BACK_WITH_SELECTIONS = 511;

    /** The settings the activity opens with. */
    static final class Params {
        String rootPath = getSystemRootPath();
        int maxSelect = 1;
        String title = "";
        EnumSet<FileInfo.FileType> selectable = EnumSet.of(FileInfo.FileType.File,
                FileInfo.FileType.Image, FileInfo.FileType.Video, FileInfo.FileType.Audio);
        FileSelectorTheme theme = new FileSelectorTheme();
    }

    static volatile Params current = new Params();

    private final Params params;

    public FileSelectorSettings() {
        params = new Params();
        current = params;
    }

    /** The device's shared storage root, e.g. /storage/emulated/0. */
    public static String getSystemRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public FileSelectorSettings setRootPath(String path) {
        params.rootPath = path;
        return this;
    }

    /** At most this many files can be chosen (at least one). */
    public FileSelectorSettings setMaxFileSelect(int num) {
        params.maxSelect = Math.max(1, num);
        return this;
    }

    public FileSelectorSettings setTitle(String title) {
        params.title = title;
        return this;
    }

    /** Which kinds can be ticked; folders are always opened, never chosen. */
    public FileSelectorSettings setFileTypesToSelect(FileInfo.FileType... fileTypes) {
        EnumSet<FileInfo.FileType> set = EnumSet.noneOf(FileInfo.FileType.class);
        set.addAll(Arrays.asList(fileTypes));
        set.remove(FileInfo.FileType.Folder);
        params.selectable = set;
        return this;
    }

    /** The caller starts the activity with its own request code; the stand-in needs none. */
    public FileSelectorSettings setFileListRequestCode(int fileListRequestCode) {
        return this;
    }

    public FileSelectorSettings setTheme(FileSelectorTheme theme) {
        if (theme != null) params.theme = theme;
        return this;
    }
}
