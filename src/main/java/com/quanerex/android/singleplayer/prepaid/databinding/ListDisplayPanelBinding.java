/*
 * Binds a single-device panel layout under a NestedScrollView: a button, a notification message, a
 * card, a recycler view and an included device card reached through PrepaidOneDeviceCardBinding.
 * bind looks up button_one_device, include, notification_panel_one_device, panel_one_device,
 * prepaid_cardView and recycler_one_device in that order. It constructs the binding only when all
 * are present; otherwise a NullPointerException names the first missing id. inflate creates the
 * layout detached and calls bind.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class ListDisplayPanelBinding implements ViewBinding {

    public final AndesButton buttonOneDevice;

    public final AndesMessage notificationPanelOneDevice;

    /**
     * Nested binding for the included device card; views inside that card are reached through this
     * object.
     */
    public final PrepaidOneDeviceCardBinding oneDeviceInfo;

    public final CardView panelOneDevice;

    public final RecyclerView recyclerOneDevice;

    public final NestedScrollView rootView;

    private ListDisplayPanelBinding(final NestedScrollView nestedScrollView, final AndesButton buttonOneDevice, final PrepaidOneDeviceCardBinding oneDeviceInfo,
        final AndesMessage notificationPanelOneDevice,
        final CardView panelOneDevice, final CardView cardView2, final RecyclerView recyclerOneDevice) {
        this.rootView = nestedScrollView;
        this.buttonOneDevice = buttonOneDevice;
        this.oneDeviceInfo = oneDeviceInfo;
        this.notificationPanelOneDevice = notificationPanelOneDevice;
        this.panelOneDevice = panelOneDevice;
        this.recyclerOneDevice = recyclerOneDevice;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ListDisplayPanelBinding bind(View view) {
        int id = PrepaidIds.button_one_device;
        AndesButton andesButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = PrepaidIds.include;
            // The include is fetched as a plain View and handed at once to
            // PrepaidOneDeviceCardBinding.bind, so an exception from that call ends this method
            // before the notification panel lookup.
            View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (findViewById != null) {
                PrepaidOneDeviceCardBinding bind = PrepaidOneDeviceCardBinding.bind(findViewById);
                id = PrepaidIds.notification_panel_one_device;
                AndesMessage andesMessage = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (andesMessage != null) {
                    id = PrepaidIds.panel_one_device;
                    CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        id = PrepaidIds.prepaid_cardView;
                        CardView cardView2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (cardView2 != null) {
                            id = PrepaidIds.recycler_one_device;
                            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                // The constructor takes the nested binding second, ahead of the
                                // notification panel, which differs from the lookup order.
                                // Arguments match by position and two of them are CardViews, so
                                // swapping panelOneDevice and cardView2 would compile silently
                                // while binding the wrong card.
                                return new ListDisplayPanelBinding((NestedScrollView) view, andesButton, bind, andesMessage, cardView, cardView2, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached with id set to the first missing view, for example prepaid_cardView when every
        // earlier lookup succeeded.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListDisplayPanelBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent; the caller attaches getRoot().
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_activity_list_display_panel, null, false));
    }
}
