/*
 * Handles a click on a view bound to an Event. It first reports the event's tracking key, along
 * with the stored tracking map, through the holder's tracker. It then asks the holder to build
 * actions from the event's action and hands them to ActionDispatcher.
 */
package com.mercadopago.android.prepaid.common.holders;

import android.view.View;

import com.mercadopago.android.prepaid.common.dto.Action;
import com.mercadopago.android.prepaid.common.dto.Event;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;
import com.mercadopago.android.prepaid.common.util.ActionDispatcher;

import java.util.Map;

public final class EventClickListener extends ThrottledClickListener {
    public final Map trackingData;

    public final BaseViewHolder2 holder;
    public final Event event;

    /**
     * The map reference is kept as given and read on every click, so later changes to that map
     * show up in tracked events.
     */
    public EventClickListener(Event event, BaseViewHolder2 holder, Map<String, ? extends Object> map) {
        this.trackingData = map;
        this.holder = holder;
        this.event = event;
    }

    @Override // com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
    public void onThrottledClick(View view) {
        Event event = this.event;
        String tracking = event.getTracking();
        BaseViewHolder2 holder = this.holder;
        // An event without a tracking key skips tracking but still dispatches its action.
        if (tracking != null) {
            holder.getTracker().trackEvent(tracking, this.trackingData);
        }
        Action action = event.getAction();
        int defaultValue = BaseViewHolder2.DEFAULT_VALUE;
        ActionDispatcher.dispatch(holder.buildActions(action, null));
    }
}
