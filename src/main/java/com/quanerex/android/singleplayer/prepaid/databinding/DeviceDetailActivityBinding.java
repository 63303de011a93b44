/*
 * Binds the device detail screen layout, whose root is a NestedScrollView, to typed fields for its
 * card, notification panel, list and two text views. inflate creates the layout without a parent
 * and passes it to bind. bind finds the five children by id in a fixed order and constructs the
 * binding only when all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class DeviceDetailActivityBinding implements ViewBinding {

    public final CardView deviceDetailCardView;

    public final AndesMessage deviceDetailNotificationPanel;

    public final RecyclerView deviceDetailRecyclerView;

    public final AndesTextView subtitleDeviceDetailTextView;

    public final AndesTextView titleDeviceDetailTextView;

    /**
     * Scrolling root returned by getRoot; it is filled by casting the view given to bind, so bind
     * expects the layout's top-level view to be a NestedScrollView.
     */
    public final NestedScrollView rootView;

    private DeviceDetailActivityBinding(final NestedScrollView nestedScrollView, final CardView deviceDetailCardView, final AndesMessage deviceDetailNotificationPanel,
        final RecyclerView deviceDetailRecyclerView,
        final AndesTextView subtitleDeviceDetailTextView, final AndesTextView titleDeviceDetailTextView) {
        this.rootView = nestedScrollView;
        this.deviceDetailCardView = deviceDetailCardView;
        this.deviceDetailNotificationPanel = deviceDetailNotificationPanel;
        this.deviceDetailRecyclerView = deviceDetailRecyclerView;
        this.subtitleDeviceDetailTextView = subtitleDeviceDetailTextView;
        this.titleDeviceDetailTextView = titleDeviceDetailTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id is overwritten before each lookup, so on failure it names the first child not found. For
     * example, if the card view and notification panel exist but deviceDetailRecyclerView does
     * not, the exception names deviceDetailRecyclerView and the two text views are never searched.
     */
    public static DeviceDetailActivityBinding bind(View view) {
        int id = PrepaidIds.deviceDetailCardView;
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = PrepaidIds.deviceDetailNotificationPanel;
            AndesMessage andesMessage = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (andesMessage != null) {
                id = PrepaidIds.deviceDetailRecyclerView;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = PrepaidIds.subtitleDeviceDetailTextView;
                    AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = PrepaidIds.titleDeviceDetailTextView;
                        AndesTextView andesTextView2 = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            // The root is cast only after all five children are found, so a wrong
                            // root type surfaces as ClassCastException here rather than as the
                            // missing-view message.
                            return new DeviceDetailActivityBinding((NestedScrollView) view, cardView, andesMessage, recyclerView, andesTextView, andesTextView2);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DeviceDetailActivityBinding inflate(LayoutInflater layoutInflater) {
        // The null parent and false attach flag leave the root detached; the caller must add
        // getRoot() to its own hierarchy.
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_device_detail, null, false));
    }
}
