/*
 * Resolves one part of an InformativeMessageView on demand, chosen by a selector fixed at
 * construction: 0 the card view, 1 the text, 2 the text link, and any other value the icon. Each
 * call delegates to a static finder that takes the owner.
 */
package com.quanerex.android.credits.ui_components.components.views;

import kotlin.jvm.functions.Function0;

public final class InformativeMessageViewValueProvider implements Function0 {

    public final int selector;
    public final InformativeMessageView owner;

    public InformativeMessageViewValueProvider(InformativeMessageView informativeMessageView, int i) {
        this.selector = i;
        this.owner = informativeMessageView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return InformativeMessageView.findCardView(this.owner);
            case 1:
                return InformativeMessageView.findText(this.owner);
            case 2:
                return InformativeMessageView.findTextLink(this.owner);
            default:
                return InformativeMessageView.findIcon(this.owner);
        }
    }
}
