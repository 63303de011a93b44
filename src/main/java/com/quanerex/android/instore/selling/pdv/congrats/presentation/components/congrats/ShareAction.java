/*
 * Shared, field-less CongratsAction; only INSTANCE exists because the constructor is private.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats;

public final class ShareAction implements CongratsAction {
    public static final ShareAction INSTANCE = new ShareAction();

    private ShareAction() {
    }
}
