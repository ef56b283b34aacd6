/*
 * Stand-in for ImageSelector (com.donkingliang.imageselector): the extra names of the request and
 * of the answer of ImageSelectorActivity.
 */
package com.donkingliang.imageselector;

public class ImageSelector {
    /** Intent extra of the request: a RequestConfig. */
    public static final String KEY_CONFIG = "key_config";
    /** Result extra: ArrayList<String> of the chosen image paths. */
    public static final String SELECT_RESULT = "select_result";

    private ImageSelector() {
    }
}
