/*
 * Shared NativeAction with no members; the private constructor leaves INSTANCE as its only object.
 */
package com.quanerex.android.singleplayer.billpayments.webview.nativeactions;

public final class DefaultNativeAction implements NativeAction {

    public static final DefaultNativeAction INSTANCE = new DefaultNativeAction();

    private DefaultNativeAction() {
    }
}
