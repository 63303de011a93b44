/*
 * Handles taps on a cross-selling row by passing the row data's event list and the Flox instance
 * to performEventsAndTrack; the builder given to the constructor is not stored.
 */
package com.quanerex.android.ui_sections.bricks.builders.crosssellingflox;

import android.view.View;

import com.quanerex.android.flox.engine.Flox;
import com.quanerex.android.flox.engine.flox_models.FloxEvent;
import com.quanerex.android.ui_sections.utils.SectionUtilsKt;

import java.util.List;

public class CrossSellingClickListener implements View.OnClickListener {
    public final Flox flox;
    public final CrossSellingData data;

    public CrossSellingClickListener(final CrossSellingBrickBuilder crossSellingBrickBuilder, final Flox flox, final CrossSellingData data) {
        this.flox = flox;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Events are read from the held data object at click time.
        final List<FloxEvent<Object>> events = this.data.getEvents();
        SectionUtilsKt.performEventsAndTrack(this.flox, events);
    }
}
