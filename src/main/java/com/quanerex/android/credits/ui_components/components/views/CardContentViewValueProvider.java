/*
 * Resolves one child view of a CardContentView per instance. The selector set in the constructor
 * chooses which static find method invoke calls on the stored owner, and the result is returned as
 * an Object for Function0 callers.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class CardContentViewValueProvider implements Function0 {

    public final int selector;
    public final CardContentView owner;

    public CardContentViewValueProvider(CardContentView cardContentView, int i) {
        this.selector = i;
        this.owner = cardContentView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CardContentView.findAction(this.owner);
            case 1:
                return CardContentView.findButton(this.owner);
            case 2:
                return CardContentView.findSecondButton(this.owner);
            case 3:
                return CardContentView.findTableHeader(this.owner);
            case 4:
                return CardContentView.findTable(this.owner);
            case 5:
                return CardContentView.findImage(this.owner);
            case 6:
                return CardContentView.findBody(this.owner);
            case 7:
                return CardContentView.findThumbnail(this.owner);
            // Selector 8, and any value outside 0 to 7, falls through to the linear layout. An
            // unknown index therefore yields a view instead of an error.
            default:
                return CardContentView.findLinearLayout(this.owner);
        }
    }
}
