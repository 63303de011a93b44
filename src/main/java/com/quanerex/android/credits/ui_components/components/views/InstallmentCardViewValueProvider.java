/*
 * Exposes twelve pieces of an InstallmentCardView's binding as Kotlin Function0 values, each
 * instance bound to one owner and one selector. invoke dispatches on the selector to a static
 * getter on InstallmentCardView, passing the owner. The result is returned untyped as Object, so
 * callers cast it to the type they expect.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class InstallmentCardViewValueProvider implements Function0 {

    public final int selector;
    public final InstallmentCardView owner;

    public InstallmentCardViewValueProvider(InstallmentCardView installmentCardView, int i) {
        this.selector = i;
        this.owner = installmentCardView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return InstallmentCardView.getAmountFromBinding(this.owner);
            case 1:
                return InstallmentCardView.getImageContainerFromBinding(this.owner);
            case 2:
                return InstallmentCardView.getButtonContainerFromBinding(this.owner);
            case 3:
                return InstallmentCardView.getImageViewFromBinding(this.owner);
            case 4:
                return InstallmentCardView.getTextLinkFromBinding(this.owner);
            case 5:
                return InstallmentCardView.getBorderLineFromBinding(this.owner);
            case 6:
                return InstallmentCardView.getControlStateFromBinding(this.owner);
            case 7:
                return InstallmentCardView.getConstraintLayoutTitleFromBinding(this.owner);
            case 8:
                return InstallmentCardView.getConstraintLayoutFromBinding(this.owner);
            case 9:
                return InstallmentCardView.getIconFromBinding(this.owner);
            case 10:
                return InstallmentCardView.getTitleThumbnailFromBinding(this.owner);
            // Selector 11, and any other value not matched above, negative or large, returns the
            // title. For example, 12 and -1 both do.
            default:
                return InstallmentCardView.getTitleFromBinding(this.owner);
        }
    }
}
