/*
 * Stand-in for the file selector (com.z.fileselectorlib): colours and text sizes of the selector
 * screen. Text sizes are in pixels (the app passes dimension pixel values).
 */
package com.z.fileselectorlib;

import android.graphics.Color;

public class FileSelectorTheme {
    private int themeColor = Color.parseColor("#1E90FF");
    private int topToolBarTitleColor = Color.WHITE;
    private int topToolBarTitleSize;
    private int fileNameSize;

    public FileSelectorTheme() {
    }

    /** Colour of the title bar (and the status bar); the title turns black on a light colour. */
    public FileSelectorTheme setThemeColor(String themeColorString) {
        themeColor = Color.parseColor(themeColorString);
        double luminance = (0.299 * Color.red(themeColor) + 0.587 * Color.green(themeColor)
                + 0.114 * Color.blue(themeColor)) / 255d;
        topToolBarTitleColor = luminance > 0.5 ? Color.BLACK : Color.WHITE;
        return this;
    }

    public FileSelectorTheme setTopToolBarTitleSize(int topToolBarTitleSize) {
        this.topToolBarTitleSize = topToolBarTitleSize;
        return this;
    }

    public FileSelectorTheme setFileNameSize(int fileNameSize) {
        this.fileNameSize = fileNameSize;
        return this;
    }

    int getThemeColor() {
        return themeColor;
    }

    int getTopToolBarTitleColor() {
        return topToolBarTitleColor;
    }

    /** 0 when not set. */
    int getTopToolBarTitleSize() {
        return topToolBarTitleSize;
    }

    /** 0 when not set. */
    int getFileNameSize() {
        return fileNameSize;
    }
}
