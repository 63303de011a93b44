/*
 * Runs the click handler stored in a TextLinkView, reading view.event at invoke time so a handler
 * assigned after this action was built is still used.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextLinkClickAction implements Function0 {

    public final int kind;
    public final TextLinkView view;

    public TextLinkClickAction(TextLinkView view, int k) {
        this.kind = k;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Function0 function0 = view.event;
                // A null handler makes the click a no-op that still returns Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Same behaviour as kind 0, so every kind invokes the view's current event.
            default:
                Function0 function02 = view.event;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
