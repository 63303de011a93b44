/*
 * A no-argument Kotlin callback: when invoked, it calls goToSDUI(null) on the stored Navigator if
 * the stored ActionButton has a non-null onTap, does nothing otherwise, and returns Unit in every
 * case.
 */
package com.quanerex.android.mp.banking.sdui.homemessage;

import com.quanerex.android.mp.banking.sdui.homemessage.model.ActionButton;

import com.quanerex.android.mp.toolkit.helper.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeMessageActionClick implements Function0 {
    public final int variant;
    public final ActionButton button;
    public final Navigator listener;

    public HomeMessageActionClick(ActionButton actionButton, Navigator navigator, int i) {
        this.variant = i;
        this.button = actionButton;
        this.listener = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Navigator navigator = this.listener;
        ActionButton actionButton = this.button;
        // Variant 0 and every other value run the same onTap check and the same call, so the
        // variant chosen at construction does not change the outcome.
        switch (i) {
            case 0:
                if (actionButton.getOnTap() != null) {
                    navigator.goToSDUI(null);
                    break;
                }
                break;
            default:
                if (actionButton.getOnTap() != null) {
                    navigator.goToSDUI(null);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
