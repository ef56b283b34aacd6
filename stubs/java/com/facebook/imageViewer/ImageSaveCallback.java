/*
 * Stand-in for the image viewer (com.facebook.imageViewer): the app-wide handler of "save this
 * image". The viewer looks for it on the Application (the app implements it there).
 */
package com.facebook.imageViewer;

public interface ImageSaveCallback {

    /** The user asked to save the image at saveImageUrl. */
    void saveImage(String saveImageUrl);
}
