/*
 * Binds the moneyout_scheduled_flows_transfers layout, a NestedScrollView root holding two
 * RecyclerViews and a title TextView, to final typed fields. inflate creates the tree without a
 * parent and passes it to bind. bind looks up the three children in order and either returns the
 * binding or throws an exception naming the first missing id.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

@SuppressWarnings({"StaticFieldLeak", "Unused"})
public final class ScheduledFlowsTransfersBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final RecyclerView scheduledListRecycler;

    @NonNull
    public final TextView screenTitle;

    @NonNull
    public final RecyclerView transfersRecycler;

    private ScheduledFlowsTransfersBinding(@NonNull NestedScrollView rootView,
                                           @NonNull RecyclerView scheduledListRecycler,
                                           @NonNull TextView screenTitle,
                                           @NonNull RecyclerView transfersRecycler) {
        this.root = rootView;
        this.scheduledListRecycler = scheduledListRecycler;
        this.screenTitle = screenTitle;
        this.transfersRecycler = transfersRecycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ScheduledFlowsTransfersBinding bind(@NonNull View view) {
        // Holds the id of the lookup in progress, so the throw after the block names whichever
        // lookup returned null.
        int id;
        missingId:
        {
            id = ViewIds.scheduled_list_recycler;
            RecyclerView scheduledListRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (scheduledListRecycler == null) {
                break missingId;
            }

            id = ViewIds.screen_title;
            TextView screenTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (screenTitle == null) {
                break missingId;
            }

            id = ViewIds.transfers_recycler;
            RecyclerView transfersRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (transfersRecycler == null) {
                break missingId;
            }

            // The root cast comes after all three lookups, so a missing child is reported before a
            // root of the wrong type can raise ClassCastException.
            return new ScheduledFlowsTransfersBinding((NestedScrollView) view, scheduledListRecycler,
                    screenTitle, transfersRecycler);
        }
        // Example: with transfers_recycler absent, the two earlier lookups pass and the message
        // ends with the resource name for transfers_recycler.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScheduledFlowsTransfersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must attach it.
        final View view = layoutInflater.inflate(LayoutResources.moneyout_scheduled_flows_transfers, null, false);
        return bind(view);
    }
}
