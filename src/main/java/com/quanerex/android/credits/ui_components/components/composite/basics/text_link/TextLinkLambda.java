/*
 * No-argument action bound to a TextLinkBasicView. Type 0 runs the view's link click handler and
 * any other type runs its text click handler. The handler's result is returned as the lambda's
 * value.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.text_link;

import kotlin.jvm.functions.Function0;

/**
 * Action of a text link view; the type selects which action runs.
 */
public final class TextLinkLambda implements Function0 {
    public final int type;
    public final TextLinkBasicView view;

    public TextLinkLambda(TextLinkBasicView textLinkBasicView, int i) {
        this.type = i;
        this.view = textLinkBasicView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return TextLinkBasicView.onLinkClick(this.view);
            default:
                return TextLinkBasicView.onTextClick(this.view);
        }
    }
}
