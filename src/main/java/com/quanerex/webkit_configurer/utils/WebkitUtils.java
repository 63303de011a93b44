/*
 * Same eager single-instance pattern, with no members beyond the instance itself.
 */
package com.quanerex.webkit_configurer.utils;

public final class WebkitUtils {
    public static final WebkitUtils instance = new WebkitUtils();

    private WebkitUtils() {
    }


}
