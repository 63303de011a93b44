/*
 * Click handler that reads the event from the stored MessageAction when clicked and passes it to
 * Flox.performEvent.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo;

import android.view.View;

import com.quanerex.android.flox.engine.Flox;

public final class MessageActionClickListener implements View.OnClickListener {
    public final int type;
    public final Flox flox;
    public final MessageAction action;

    public MessageActionClickListener(Flox flox, MessageAction action, int type) {
        this.type = type;
        this.flox = flox;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getEvent() is called on every click rather than captured once at construction.
        this.flox.performEvent(this.action.getEvent());
    }
}
