/*
 * Supplies one part of a MessageButtonsView on demand, chosen by variant. Variants 0 to 3 give the
 * message, title, subtitle and secondary button in that order.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ViewStateFunction implements Function0 {
    public final int variant;
    public final MessageButtonsView owner;

    public ViewStateFunction(MessageButtonsView messageButtonsView, int i) {
        this.variant = i;
        this.owner = messageButtonsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MessageButtonsView.messageViewOf(this.owner);
            case 1:
                return MessageButtonsView.titleViewOf(this.owner);
            case 2:
                return MessageButtonsView.subtitleViewOf(this.owner);
            case 3:
                return MessageButtonsView.secondaryButtonOf(this.owner);
            // Any variant other than 0 to 3, including negative ones, returns the primary button.
            default:
                return MessageButtonsView.primaryButtonOf(this.owner);
        }
    }
}
