/*
 * Lazily returns a child of a SeparatorContainerView: selector 0 gives the brick view and any
 * other value gives the close icon. Each is looked up through a static finder on the owner every
 * time invoke runs.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class SeparatorContainerViewValueProvider implements Function0 {

    public final int selector;
    public final SeparatorContainerView owner;

    public SeparatorContainerViewValueProvider(SeparatorContainerView separatorContainerView, int i) {
        this.selector = i;
        this.owner = separatorContainerView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return SeparatorContainerView.findBrickView(this.owner);
            default:
                return SeparatorContainerView.findCloseIcon(this.owner);
        }
    }
}
