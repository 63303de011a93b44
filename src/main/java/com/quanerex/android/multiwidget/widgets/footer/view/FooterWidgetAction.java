/*
 * Adapts a FooterWidgetView to a no-argument Kotlin function. invoke calls runSetupHiddenFallback
 * when variant is 0 and runSetupShownFallback for every other value, then returns that static
 * call's result.
 */
package com.quanerex.android.multiwidget.widgets.footer.view;

import kotlin.jvm.functions.Function0;

public final class FooterWidgetAction implements Function0 {

    // Selects which callback of the view is run
    public final int variant;

    public final FooterWidgetView view;

    public FooterWidgetAction(FooterWidgetView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return FooterWidgetView.runSetupHiddenFallback(view);
            default:
                return FooterWidgetView.runSetupShownFallback(view);
        }
    }
}
