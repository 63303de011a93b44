/*
 * Turns one of two static accessors of OptionsCardView, title or text link, into a no-argument
 * function chosen by kind and evaluated against the owner on each invoke.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class OptionsStateGetter implements Function0 {

    public final int kind;
    public final OptionsCardView owner;

    public OptionsStateGetter(OptionsCardView owner, int k) {
        this.kind = k;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return OptionsCardView.titleOf(owner);
            // Every kind except 0 returns the text link.
            default:
                return OptionsCardView.textLinkOf(owner);
        }
    }
}
