/*
 * From a ConfigurableTextBrickData and a Flox engine, builds up to three invokers for a text
 * component: one for its events, one for its copy events and one for its body links. Each invoker
 * is created only when the matching data is non-null, so any of the three fields can be null and
 * users must check before calling them.
 */
package com.quanerex.android.debit_credit_cards_eng.components.text.flox;

import com.quanerex.android.addresses.core.framework.flox.bricks.builders.EventsInvoker;
import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox.FloxActionInvoker;
import com.quanerex.android.debit_credit_cards_eng.components.text.model.ConfigurableTextBrickData;
import com.quanerex.android.debit_credit_cards_eng.components.text.nativeView.TextNativeView;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.util.List;

public final class TextFloxBricks implements TextNativeView {
    public final EventsInvoker copyEventsBrick;
    public final EventsInvoker eventsBrick;
    public final FloxActionInvoker textBodyLinksBrick;

    public TextFloxBricks(ConfigurableTextBrickData configurableTextBrickData, Flox flox) {
        List<FloxEvent<Object>> events = configurableTextBrickData.getEvents();
        this.eventsBrick = events != null ? new EventsInvoker(flox, events, 8) : null;
        List<FloxEvent<Object>> copyEvents = configurableTextBrickData.getCopyEvents();
        this.copyEventsBrick = copyEvents != null ? new EventsInvoker(flox, copyEvents, 9) : null;
        // The null check looks only at the text body links, but FloxActionInvoker receives the
        // whole data object.
        this.textBodyLinksBrick = configurableTextBrickData.getTextBodyLinks() != null ? new FloxActionInvoker(configurableTextBrickData, flox) : null;
    }
}
