/*
 * Implements CardInfoViewCallback, an interface with no methods, by holding the Flox instance
 * passed to the constructor.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view.CardInfoViewCallback;
import com.quanerex.android.flox.engine.Flox;

public final class CardInfoWidgetFlox implements CardInfoViewCallback {
    public final Flox flox;

    public CardInfoWidgetFlox(Flox flox2) {
        this.flox = flox2;
    }
}
