package com.quanerex.android.credits.rud.components.views;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one of the text link view's lazily created values, selected by {@link #id}.
 */
public final class TextLinkSupplier implements Function0 {
    public final int id;
    public final TextLinkView textLinkView;

    public TextLinkSupplier(TextLinkView textLinkView, int i) {
        this.id = i;
        this.textLinkView = textLinkView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only id 0 selects the text view. Every other id, not just 1, returns the background
        // layout.
        switch (this.id) {
            case 0:
                return TextLinkView.getTextView(this.textLinkView);
            default:
                return TextLinkView.getBackgroundLayout(this.textLinkView);
        }
    }
}
