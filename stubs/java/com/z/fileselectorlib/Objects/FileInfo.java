/*
 * Stand-in for the file selector (com.z.fileselectorlib): one entry of the listed folder and the
 * kinds of file the selector tells apart.
 */
package com.z.fileselectorlib.Objects;

import java.io.File;
import java.util.Locale;

/**
 * Wraps one File and fixes its kind when it is built: a directory is Folder; otherwise the
 * lower-cased text after the last dot picks Image, Video or Audio, and anything else is File.
 */
public class FileInfo {

    public enum FileType {
        Folder, Image, Video, Audio, File
    }

    private final File file;
    private final FileType fileType;

    public FileInfo(File file) {
        this.file = file;
        this.fileType = typeOf(file);
    }

    public String getFilePath() {
        return file.getAbsolutePath();
    }

    public String getFileName() {
        return file.getName();
    }

    public FileType getFileType() {
        return fileType;
    }

    public long getFileSize() {
        return file.isDirectory() ? 0L : file.length();
    }

    public long getLastModified() {
        return file.lastModified();
    }

    /** Folder for directories; otherwise by extension, File for anything not image/video/audio. */
    public static FileType typeOf(File file) {
        if (file.isDirectory()) return FileType.Folder;
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp": case "heic": case "heif":
                return FileType.Image;
            case "mp4": case "mkv": case "avi": case "mov": case "flv": case "3gp": case "webm":
            case "wmv": case "rmvb": case "rm": case "ts": case "m3u8": case "m4v": case "mpg": case "mpeg":
                return FileType.Video;
            case "mp3": case "wav": case "aac": case "flac": case "m4a": case "ogg": case "wma": case "amr": case "opus":
                return FileType.Audio;
            default:
                return FileType.File;
        }
    }
}
