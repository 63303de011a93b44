/*
 * Captures a TextResponse and a TextWidgetView as a no-argument Kotlin function. Its invoke runs
 * one of two static binds on the view, and which one depends on the constructor that built the
 * object.
 */
package com.quanerex.android.multiwidget.widgets.text.view;

import com.quanerex.android.multiwidget.widgets.text.model.TextResponse;

import kotlin.jvm.functions.Function0;

public final class TextWidgetAction implements Function0 {

    // Selects which callback of the view is run; set by the constructor used
    public final int variant;

    public final TextResponse response;

    public final TextWidgetView view;

    /**
     * Argument order picks the behaviour: passing the response first sets variant 1, so invoke
     * calls bindTextOrHidden.
     */
    public TextWidgetAction(TextResponse response, TextWidgetView view) {
        this.variant = 1;
        this.response = response;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return TextWidgetView.bindMessageOrHidden(response, view);
            default:
                return TextWidgetView.bindTextOrHidden(response, view);
        }
    }

    /**
     * Passing the view first sets variant 0, so invoke calls bindMessageOrHidden. Swapping the
     * arguments switches the bind.
     */
    public TextWidgetAction(TextWidgetView view, TextResponse response) {
        this.variant = 0;
        this.view = view;
        this.response = response;
    }
}
