/*
 * Resolves one part of a ControlStateView on demand: the $id chosen at construction selects among
 * five static accessors, each given the owner view.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ControlStateGetter implements Function0 {

    public final int $id;
    public final ControlStateView owner;

    public ControlStateGetter(ControlStateView controlStateView, int i) {
        this.$id = i;
        this.owner = controlStateView;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Cases 0 to 3 return directly while the default assigns obj and breaks. Both paths return
        // the accessor's result unchanged, and every id from 4 upward, or below 0, yields
        // controlRowOf.
        switch (this.$id) {
            case 0:
                return ControlStateView.stateTextOf(this.owner);
            case 1:
                return ControlStateView.stateIconOf(this.owner);
            case 2:
                return ControlStateView.stateIconLinkOf(this.owner);
            case 3:
                return ControlStateView.controlContainerOf(this.owner);
            default:
                obj = ControlStateView.controlRowOf(this.owner);
                break;
        }
        return obj;
    }
}
