/*
 * Shows a dialog built from a NotificationDto passed as a serialized argument. It records a view
 * with both analytics trackers when the dialog is first created. onCreate stores the notification
 * in a field before onViewCreated reads it to fill the title and the item list. A missing
 * argument, blank title or null item list leaves that part of the view as the layout defines it.
 */
package com.quanerex.android.cart.scp.congrats.notification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.analytics.AnalyticsTracker;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.cart.manager.model.congrats.NotificationDto;
import com.quanerex.android.cart.manager.model.congrats.NotificationItemDto;
import com.quanerex.android.cart.scp.R;
import com.quanerex.android.commons.core.preferences.DeviceIdService;
import com.quanerex.android.melidata.MelidataTracker;
import com.quanerex.android.ui.widgets.MeliDialog;

import java.util.List;

public class CongratsNotificationFragment extends MeliDialog {

    public static final int DEFAULT_INT = 0;

    public NotificationDto notification;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Reading the argument here sets the field before onViewCreated runs; without
            // arguments it stays null and no content is bound.
            notification = (NotificationDto) getArguments().getSerializable("NOTIFICATION_EXTRA");
        }
        // Saved state is non-null only when the dialog is recreated, so each dialog is tracked
        // once rather than again on restore.
        if (savedInstanceState == null) {
            MelidataTracker.trackView("/cart/item_add/modifications_detail").send();
            final DeviceIdService deviceIdService = new DeviceIdService(getContext());
            final String deviceId = deviceIdService.getDeviceId();
            AnalyticsTracker.trackPage(getContext(), deviceId, "/CART/ITEM_ADD/MODIFICATIONS_DETAIL", AuthenticationFacade.getUserId());
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.cart_congrats_notification_fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final TextView title = view.findViewById(R.id.cart_congrats_notification_title);
        final RecyclerView recyclerView = view.findViewById(R.id.cart_congrats_notification_recycler_view);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // A RecyclerView lays out no rows without a layout manager, so it is set even when no
        // adapter follows.
        recyclerView.setLayoutManager(linearLayoutManager);
        if (notification != null) {
            // The title is made visible only for non-empty text; otherwise its layout visibility
            // stays.
            if (!TextUtils.isEmpty(notification.title)) {
                title.setText(notification.title);
                title.setVisibility(View.VISIBLE);
            }
            final List<NotificationItemDto> items = notification.items;
            // With null items no adapter is attached and the list stays empty.
            if (items != null) {
                recyclerView.setAdapter(new NotificationItemsAdapter(items));
            }
        }
    }
}
