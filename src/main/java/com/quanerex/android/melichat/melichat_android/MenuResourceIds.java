/*
 * Mirrors the chat menu resource id from the generated R class; the class cannot be instantiated.
 */
package com.quanerex.android.melichat.melichat_android;

import androidx.annotation.MenuRes;

/**
 * Menu resource ids.
 */
@SuppressWarnings("unused")
public final class MenuResourceIds {
    public static @MenuRes int melichat_android_menu = R.menu.melichat_android_menu;

    private MenuResourceIds() {
    }
}
