/*
 * Derives up to three handler objects from a ConfigurableTextBrickData and a Flox: one for its
 * events, one for its copy events and one for its body links. Each field is left null when the
 * matching data is absent.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle;

import com.quanerex.android.addresses.core.framework.flox.bricks.builders.EventsInvoker;
import com.quanerex.android.andesui.modal.full.adapter.DispatchFunction;
import com.quanerex.android.cardscomponents.components.generictext.GenericTextBehavior;
import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;

import java.util.List;

public final class TitleAndSubtitleActions implements GenericTextBehavior {
    public final EventsInvoker copyEventsAction;
    public final DispatchFunction linksAdapter;
    public final EventsInvoker eventsAction;

    public TitleAndSubtitleActions(ConfigurableTextBrickData data, Flox flox) {
        List<FloxEvent<Object>> events = data.getEvents();
        // A null list gives a null field, not an empty invoker, while an empty but non-null list
        // still gets an invoker.
        this.eventsAction = events != null ? new EventsInvoker(flox, events, 6) : null;
        List<FloxEvent<Object>> copyEvents = data.getCopyEvents();
        this.copyEventsAction = copyEvents != null ? new EventsInvoker(flox, copyEvents, 7) : null;
        this.linksAdapter = data.getTextBodyLinks() != null ? new DispatchFunction(flox, data, 24) : null;
    }

}
