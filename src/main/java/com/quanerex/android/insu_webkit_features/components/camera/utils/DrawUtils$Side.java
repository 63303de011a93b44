/*
 * Names three constants, X, Y and MIN, with no data or methods.
 */
package com.quanerex.android.insu_webkit_features.components.camera.utils;

public enum DrawUtils$Side {
    X, Y, MIN
}
