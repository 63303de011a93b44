/*
 * Memberless helper whose private constructor leaves INSTANCE as the only instance.
 */
package com.quanerex.android.instore.commons.view.ui;

@SuppressWarnings("javadoc")
public final class UiHelper {

    public static final UiHelper INSTANCE = new UiHelper();

    private UiHelper() {
    }
}
