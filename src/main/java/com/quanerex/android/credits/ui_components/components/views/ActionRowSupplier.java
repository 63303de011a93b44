/*
 * Wraps one ActionRowView and a kind number as a no-argument Function0, so a single class can
 * stand for any of fifteen ActionRowView values. invoke passes the held view to the static
 * ActionRowView method that kind picks and returns that method's result. Both fields are fixed at
 * construction and nothing is stored between calls, so every invoke runs the chosen method again.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ActionRowSupplier implements Function0 {
    public final int kind;
    public final ActionRowView view;

    public ActionRowSupplier(ActionRowView actionRowView, int i) {
        this.kind = i;
        this.view = actionRowView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 13 map one-to-one to the first through fourteenth methods. Any other kind,
        // such as 14, 99 or -1, falls to the default and yields fifteenthLazyValue.
        switch (this.kind) {
            case 0:
                return ActionRowView.firstLazyValue(this.view);
            case 1:
                return ActionRowView.secondLazyValue(this.view);
            case 2:
                return ActionRowView.thirdLazyValue(this.view);
            case 3:
                return ActionRowView.fourthLazyValue(this.view);
            case 4:
                return ActionRowView.fifthLazyValue(this.view);
            case 5:
                return ActionRowView.sixthLazyValue(this.view);
            case 6:
                return ActionRowView.seventhLazyValue(this.view);
            case 7:
                return ActionRowView.eighthLazyValue(this.view);
            case 8:
                return ActionRowView.ninthLazyValue(this.view);
            case 9:
                return ActionRowView.tenthLazyValue(this.view);
            case 10:
                return ActionRowView.eleventhLazyValue(this.view);
            case 11:
                return ActionRowView.twelfthLazyValue(this.view);
            case 12:
                return ActionRowView.thirteenthLazyValue(this.view);
            case 13:
                return ActionRowView.fourteenthLazyValue(this.view);
            default:
                return ActionRowView.fifteenthLazyValue(this.view);
        }
    }
}
