/*
 * Serves seven ContainerListView values through one Function0 class. Kinds 0 to 5 forward the held
 * view to static ContainerListView methods, and any other kind builds a ViewVisibilityController
 * around the view.
 */
package com.quanerex.android.credits.ui_components.components.views;

import com.quanerex.android.credits.ui_components.components.utils.ViewVisibilityController;

import kotlin.jvm.functions.Function0;

public final class ContainerListSupplier implements Function0 {
    public final int kind;
    public final ContainerListView view;

    public ContainerListSupplier(ContainerListView containerListView, int i) {
        this.kind = i;
        this.view = containerListView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ContainerListView containerListView = this.view;
        // Kind 6 and any out-of-range value, for example 42, reach the default branch.
        switch (this.kind) {
            case 0:
                return ContainerListView.firstLazyValue(containerListView);
            case 1:
                return ContainerListView.secondLazyValue(containerListView);
            case 2:
                return ContainerListView.thirdLazyValue(containerListView);
            case 3:
                return ContainerListView.fourthLazyValue(containerListView);
            case 4:
                return ContainerListView.fifthLazyValue(containerListView);
            case 5:
                return ContainerListView.sixthLazyValue(containerListView);
            default:
                // reading ZERO makes sure the view class is initialized
                int i = ContainerListView.ZERO;
                // A new controller is created on every call in this branch, so two invokes return
                // two distinct objects over the same view.
                return new ViewVisibilityController(containerListView);
        }
    }
}
