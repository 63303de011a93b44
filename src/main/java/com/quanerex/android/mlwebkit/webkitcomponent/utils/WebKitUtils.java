/*
 * Final class with no members, so it offers nothing to call or extend.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.utils;

public final class WebKitUtils {
}
