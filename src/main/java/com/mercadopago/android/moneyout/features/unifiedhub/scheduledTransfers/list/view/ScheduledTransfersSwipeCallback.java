/*
 * Supplies the swipe buttons for the scheduled transfers list. The superclass is set up with an
 * activity and the RecyclerView, and fillButtons appends one delete button to the list it is
 * given.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.moneyout.MoneyoutDrawable;

import java.util.ArrayList;

public final class ScheduledTransfersSwipeCallback extends SwipeButtonsCallback {
    /**
     * The two activity references may be different objects. This one owns the delete action and is
     * passed to the superclass; iconActivity serves only as the context for loading the icon.
     */
    public final ScheduledTransfersActivity deleteActivity;
    public final ScheduledTransfersActivity iconActivity;

    public ScheduledTransfersSwipeCallback(ScheduledTransfersActivity scheduledTransfersActivity, RecyclerView recyclerView, ScheduledTransfersActivity scheduledTransfersActivity2) {
        super(scheduledTransfersActivity, recyclerView);
        this.deleteActivity = scheduledTransfersActivity;
        this.iconActivity = scheduledTransfersActivity2;
    }

    // Adds the red delete button shown when a row is swiped.
    @Override
    public final void fillButtons(RecyclerView.u viewHolder, ArrayList arrayList) {
        Drawable drawable = AppCompatResources.getDrawable(this.iconActivity, MoneyoutDrawable.moneyout_delete_icon);
        // A new delete action tied to deleteActivity is built on every call, and the color string
        // is parsed again each time.
        arrayList.add(new SwipeButtonsCallback.SwipeButton(drawable, Color.parseColor("#F23D4F"), new ScheduledTransfersDeleteAction(this.deleteActivity)));
    }
}
