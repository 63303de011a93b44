/*
 * Adapts a SubproductsWidgetView and a SubproductsResponse, both captured at construction, to a
 * no-argument Kotlin function, so the bind call waits until invoke runs.
 */
package com.quanerex.android.multiwidget.widgets.subproducts.view;

import com.quanerex.android.multiwidget.widgets.subproducts.model.SubproductsResponse;

import kotlin.jvm.functions.Function0;

public final class SubproductsWidgetAction implements Function0 {

    // Selects which callback of the view is run
    public final int variant;

    public final SubproductsWidgetView view;

    public final SubproductsResponse response;

    public SubproductsWidgetAction(SubproductsWidgetView view, SubproductsResponse response, int variant) {
        this.variant = variant;
        this.view = view;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs onBindHidden. Any other value, such as 1 or -1, falls through to
        // onBindVisible, and the static call's result is returned.
        switch (variant) {
            case 0:
                return SubproductsWidgetView.onBindHidden(view, response);
            default:
                return SubproductsWidgetView.onBindVisible(view, response);
        }
    }
}
