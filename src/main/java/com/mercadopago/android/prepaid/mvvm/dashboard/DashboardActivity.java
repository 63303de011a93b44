/*
 * Dashboard screen that renders a notification panel, a list of rows and action buttons from a
 * DashboardViewModel, and tracks each user action. A remote feature flag chooses between the
 * dependency-injection view-model factory and the timer-based one. Row taps arrive through
 * onEvent, where they are tracked and passed to the view model for navigation. Each action button
 * gets a DashboardButtonListener, and the info menu item tracks and opens a help modal.
 * Screen-view tracking adds the notification panel's data when one is present.
 */
package com.mercadopago.android.prepaid.mvvm.dashboard;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.singleplayer.prepaid.PrepaidDialogMenuIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.NotificationPanel;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.dto.Rows;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;
import com.mercadopago.android.prepaid.common.dto.TrackingNode;
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback;
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.common.util.ContentImageLoader;
import com.mercadopago.android.prepaid.common.util.ContentTextUtils;
import com.mercadopago.android.prepaid.common.util.StringUtils;
import com.mercadopago.android.prepaid.common.util.TrackingUtils;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;

import java.util.HashMap;
import java.util.Map;

public class DashboardActivity extends BaseActivity<DashboardViewModel, DashboardModel> implements ObjectCallback, ButtonDialogListener {

    public AndesMessage notificationPanel;
    public RecyclerView recycler;
    public View recyclerContainer;
    public View actionButtonContainer;
    public View firstButton;
    public View secondButton;
    /**
     * Read by onCreateOptionsMenu, and the info menu is inflated only when this is true.
     */
    public boolean showInfoMenu;
    /**
     * Read by DashboardTrackingListener at click time, which does nothing while this is null.
     */
    public Button infoButton;

    @Override
    public final ViewModelClassFactory createViewModelFactory(final ElapsedTimer elapsedTimer) {
        // The flag defaults to false, so without a remote value the timer-based factory is used.
        // The injected factory is not given elapsedTimer.
        if (FeatureFlagChecker.isFeatureEnabled("prepaid-is-crab-di-migration-enabled", false)) {
            return new DashboardViewModelFactory(this);
        } else {
            return new DashboardViewModel.Factory(elapsedTimer);
        }
    }

    @Override
    public final void setupViews() {
        notificationPanel = findViewById(PrepaidIds.dashboard_notification_panel);
        recycler = findViewById(PrepaidIds.dashboard_recycler);
        recyclerContainer = findViewById(PrepaidIds.dashboard_recycler_container);
        firstButton = findViewById(PrepaidIds.dashboard_first_button);
        actionButtonContainer = findViewById(PrepaidIds.dashboard_action_button_container);
        secondButton = findViewById(PrepaidIds.dashboard_second_button);
    }

    @Override
    public final void trackScreenView() {
        // When there is no model or no tracking node, no view event is sent at all.
        final PrepaidModel prepaidDataModel = viewModel.getPrepaidDataModel();
        if (prepaidDataModel != null && prepaidDataModel.getTrackingNode() != null) {
            final TrackingNode trackingNode = prepaidDataModel.getTrackingNode();
            final HashMap<String, Object> additionalDataMap = new HashMap<>();
            final NotificationPanel notificationPanelNode = prepaidDataModel.getNotificationPanelNode();
            if (notificationPanelNode != null) {
                // The panel is converted to a map under "notification_panel", and the view event
                // is sent without this key when there is no panel.
                additionalDataMap.put("notification_panel", TrackingUtils.panelToMap(notificationPanelNode));
            }
            final Trackable trackable = TrackableFactory.createView(trackingNode, additionalDataMap);
            PrepaidTracker.track(trackable);
        }
    }

    /**
     * Button content item 0 is read as the action text and also as the image source, and item 1 as
     * the label. For example, content [icon item, "Pay"] shows "Pay" with the image from item 0.
     * The view is made visible only when both texts are non-empty and both child views exist;
     * otherwise its visibility is left unchanged.
     */
    public final void bindActionButton(final Button button, final View view) {
        if (button != null && view != null) {
            final String text = ContentTextUtils.getTextAt(1, button.getContent());
            final String action = ContentTextUtils.getTextAt(0, button.getContent());
            final TextView textView = view.findViewById(PrepaidIds.dashboard_action_button_text);
            final ImageView imageView = view.findViewById(PrepaidIds.dashboard_action_button_image);
            if (!StringUtils.isNullOrEmpty(text) && !StringUtils.isNullOrEmpty(action) && textView != null && imageView != null) {
                textView.setText(text);
                ContentImageLoader.loadContentImage(imageView.getContext(), imageView, ContentTextUtils.getItemAt(0, button.getContent()), null, null);
                view.setVisibility(View.VISIBLE);
            }
            // The click listener is attached whenever the button and view are non-null, even if
            // the view stays hidden. It uses the activity's state field as its throttle state.
            view.setOnClickListener(new DashboardButtonListener(this, state, button));
        }
    }

    /**
     * Only tracks the selected button, and navigation is not triggered from here.
     */
    @Override
    public final void onButtonSelected(final Button button) {
        final String forceTrackAction = button.getForceTrackAction();
        final Map<String, Object> extraData = button.getExtraData();
        trackEvent(forceTrackAction, extraData);
    }

    @Override
    public final int getLayoutResourceId() {
        return PrepaidLayoutIds.prepaid_activity_dashboard;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getModelState().observe(this, this::render);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // With showInfoMenu false nothing is inflated, but returning true still lets the menu be
        // shown.
        if (showInfoMenu) {
            getMenuInflater().inflate(PrepaidDialogMenuIds.prepaid_dialog_type_1, menu);
        }
        return true;
    }

    @Override
    public final void onDismiss() {
        // Dismissing the dialog is tracked as a "close" event.
        trackEvent("close", null);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        // Only the info item is handled here, and every other item goes to the superclass.
        if (id == PrepaidIds.prepaid_menu_action_info) {
            trackEvent("more_information", null);
            showHelpModal();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onEvent(final Object event) {
        // The cast requires the event to be a Rows; any other object throws ClassCastException.
        final Rows selectedRow = (Rows) event;

        final String trackingId = selectedRow.getForceTrackAction();
        final Map<String, Object> extraData = selectedRow.getExtraData();
        // The tap is tracked before the view model navigates for the row.
        trackEvent(trackingId, extraData);

        viewModel.onRowClickListener(selectedRow);
    }

    @Override
    public final void onButtonTapped(final Button button) {
        final String forceTrackAction = button.getForceTrackAction();
        final Map<String, Object> extraData = button.getExtraData();
        // Only tracks the tapped button and does not navigate.
        trackEvent(forceTrackAction, extraData);
    }
}
