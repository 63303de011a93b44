/*
 * Mirrors two chat string ids from the generated R class; WebToolbarBinder shows the default title
 * when a toolbar has none.
 */
package com.quanerex.android.melichat.melichat_android;

import androidx.annotation.StringRes;

@SuppressWarnings("unused")
public final class StringResourceIds {

    public static @StringRes int melichat_android_close = R.string.melichat_android_close;
    public static @StringRes int melichat_android_default_title = R.string.melichat_android_default_title;

    private StringResourceIds(){
    }
}
