/*
 * Maps each density bucket to its lowercase string, listed from highest density to lowest.
 */
package com.quanerex.android.mercadopago_login.login.utils

enum class Resolution(val value: String) {
    XXXHDPI("xxxhdpi"),
    XXHDPI("xxhdpi"),
    XHDPI("xhdpi"),
    HDPI("hdpi"),
    MDPI("mdpi"),
    LDPI("ldpi")
}
