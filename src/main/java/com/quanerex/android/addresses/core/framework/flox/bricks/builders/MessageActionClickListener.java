/*
 * Click listener that, on each click, reads the onClicked events of its MessageData.Action and
 * passes them with its Flox to T3.b.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.builders;

import android.view.View;

import com.google.android.gms.internal.mlkit_vision_common.T3;
import com.quanerex.android.addresses.core.framework.flox.bricks.data.MessageData;
import com.quanerex.android.flox.engine.Flox;

import java.util.List;

public final class MessageActionClickListener implements View.OnClickListener {
    public final int type;
    public final MessageData.Action action;
    public final Flox flox;
    public MessageActionClickListener(MessageData.Action action, Flox flox, int type) {
        this.type = type;
        this.action = action;
        this.flox = flox;
    }
    @Override
    public final void onClick(View view) {
        // Type 0 and every other value run the same steps.
        switch (this.type) {
            case 0 -> {
                MessageData.Action action = this.action;
                // The events are read per click, not at construction, so they come from the action
                // as it stands when clicked. A null action throws NullPointerException here.
                List events = action.getOnClicked();
                Flox flox = this.flox;
                T3.b(flox, events);
            }
            default -> {
                MessageData.Action action = this.action;
                List events = action.getOnClicked();
                Flox flox = this.flox;
                T3.b(flox, events);
            }
        }
    }
}
