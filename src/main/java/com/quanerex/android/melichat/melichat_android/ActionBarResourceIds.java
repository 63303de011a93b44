/*
 * Mirrors the chat action bar layout id from the generated R class; the class cannot be
 * instantiated.
 */
package com.quanerex.android.melichat.melichat_android;

import androidx.annotation.LayoutRes;

/**
 * Layout resource ids.
 */
@SuppressWarnings("unused")
public final class ActionBarResourceIds {
    public static @LayoutRes int melichat_android_action_bar = R.layout.melichat_android_action_bar;

    private ActionBarResourceIds() {
    }
}
