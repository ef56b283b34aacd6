/*
 * Stand-in for ImageSelector (com.donkingliang.imageselector): the extra name of the answer of
 * ImageSelectorActivity.
 */
package com.donkingliang.imageselector;

public class ImageSelector {
    /** Result extra: ArrayList<String> of the chosen image paths. */
    public static final String SELECT_RESULT = "select_result";

    private ImageSelector() {
    }
}
