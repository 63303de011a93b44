/*
 * Memberless holder whose private constructor leaves INSTANCE as the only instance.
 */
package com.quanerex.android.instore.commons.view.ui;

@SuppressWarnings("javadoc")
public final class UiConstants {

    public static final UiConstants INSTANCE = new UiConstants();

    private UiConstants() {
    }
}
