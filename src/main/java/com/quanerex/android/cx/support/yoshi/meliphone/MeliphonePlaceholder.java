/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.cx.support.yoshi.meliphone;

public final class MeliphonePlaceholder {
}
