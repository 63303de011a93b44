/*
 * Lets one Function0 class return any of five CheckboxView values. invoke hands the held view to
 * the static CheckboxView method chosen by kind and returns that method's result.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class ContainerStateSupplier implements Function0 {
    public final int kind;
    public final CheckboxView view;

    public ContainerStateSupplier(CheckboxView checkboxView, int i) {
        this.kind = i;
        this.view = checkboxView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 4 and every kind outside 0 to 4 yield fifthLazyValue.
        switch (this.kind) {
            case 0:
                return CheckboxView.firstLazyValue(this.view);
            case 1:
                return CheckboxView.secondLazyValue(this.view);
            case 2:
                return CheckboxView.thirdLazyValue(this.view);
            case 3:
                return CheckboxView.fourthLazyValue(this.view);
            default:
                return CheckboxView.fifthLazyValue(this.view);
        }
    }
}
