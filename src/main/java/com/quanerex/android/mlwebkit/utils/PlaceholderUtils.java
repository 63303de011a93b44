/*
 * Final class with no fields, methods or declared constructor.
 */
package com.quanerex.android.mlwebkit.utils;

public final class PlaceholderUtils {
}
