/*
 * Shows a list of selectable rows with an action button and a notification panel, and reports user
 * actions for tracking. Widgets are bound in setupViews, and onCreate starts observing the view
 * model's model state. On screen view it sends a tracking event built from the prepaid model's
 * tracking node, with the row count and panel details. Row taps arrive through onEvent2 and go to
 * the view model for navigation; button and dialog callbacks only track. The options menu can
 * offer an info item that opens the help modal.
 */
package com.mercadopago.android.prepaid.mvvm.multipledevices;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.nfcpayments.flows.andesFeedback.presentation.view.ViewStateObserver;
import com.quanerex.android.singleplayer.prepaid.PrepaidDialogMenuIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dialogs.ButtonDialogListener;
import com.mercadopago.android.prepaid.common.dto.NotificationPanel;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.dto.Rows;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;
import com.mercadopago.android.prepaid.common.dto.TrackingNode;
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback;
import com.mercadopago.android.prepaid.common.mvvm.BaseActivity;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.common.util.TrackingUtils;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

import java.util.HashMap;

public class MultipleDeviceDisplayActivity extends BaseActivity<MultipleDevicesDisplayViewModel, MultipleDevicesDisplayModel>
        implements ObjectCallback, ButtonDialogListener {

    public static final int DEFAULT_INDEX = 0;

    public RecyclerView deviceList;

    public AndesButton actionButton;

    public AndesMessage notificationPanelView;

    /**
     * This flag is read only when the options menu is built; while false the menu stays empty.
     */
    public boolean showOptionsMenu;

    @Override
    public final ViewModelClassFactory createViewModelFactory(final ElapsedTimer tracker) {
        return new MultipleDevicesDisplayViewModel.MultipleDevicesDisplayViewModelFactory(tracker);
    }

    @Override
    public final void setupViews() {
        deviceList = findViewById(PrepaidIds.multiple_device_list);
        actionButton = findViewById(PrepaidIds.multiple_device_button);
        notificationPanelView = findViewById(PrepaidIds.multiple_device_notification_panel);
    }

    @Override
    public final void trackScreenView() {
        final PrepaidModel prepaidModel = viewModel.getPrepaidDataModel();
        // Nothing is tracked without both a prepaid model and its tracking node; each extra field
        // is added only when its source exists.
        if(prepaidModel != null && prepaidModel.getTrackingNode() != null){
            final TrackingNode trackingNode = prepaidModel.getTrackingNode();
            final HashMap<String, Object> trackingData = new HashMap<>();
            if(prepaidModel.getListViewNode() != null && prepaidModel.getListViewNode().getRows() != null) {
                // The quantity is one less than the row count, so 4 rows are sent as 3.
                trackingData.put("quantity", prepaidModel.getListViewNode().getRows().size() - 1);
            }

            final NotificationPanel panel = prepaidModel.getNotificationPanelNode();
            if(panel != null){
                // TrackingUtils turns the panel into a map so it can sit inside the tracking data.
                trackingData.put("notification_panel", TrackingUtils.panelToMap(panel));
            }

            // The view event goes through the coordinator singleton's tracking manager rather than
            // trackEvent, built from the node plus the collected data.
            PrepaidCoordinator.getInstance().trackingManager.track(TrackableFactory.createViewFromNode(trackingNode, trackingData));
        }
    }

    @Override
    public final void onButtonSelected(com.mercadopago.android.prepaid.common.dto.Button button) {
        // A dialog button selection is only tracked; no navigation starts here.
        trackEvent(button.getForceTrackAction(), button.getExtraData());
    }

    @Override
    public final int getLayoutResourceId() {
        return PrepaidLayoutIds.prepaid_activity_multiple_devices;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.getModelState().observe(this, new ViewStateObserver(this, 28));
    }

    /**
     * Method runs when the menu is being created
     */
    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // The info menu is inflated only when showOptionsMenu is set; returning true in both cases
        // lets whatever menu exists be shown.
        if (showOptionsMenu) {
            getMenuInflater().inflate(PrepaidDialogMenuIds.prepaid_dialog_type_1, menu);
        }
        return true;
    }

    @Override
    public final void onDismiss() {
        // Dismissing the dialog is tracked as a close event with no extra data.
        trackEvent("close", null);
    }

    /**
     * Method to execute an action in the selected menu item
     *
     * @param item selected item
     */
    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The info item tracks more_information before showing the help modal and consumes the
        // selection; every other item goes to the superclass.
        if (item.getItemId() == PrepaidIds.prepaid_menu_action_info) {
            trackEvent("more_information", null);
            showHelpModal();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onEvent2(Object object) {
        // The callback object is cast without a check, so it must be a Rows; its tracking data is
        // recorded before the view model navigates.
        final Rows rows = (Rows) object;
        trackEvent(rows.getForceTrackAction(), rows.getExtraData());
        viewModel.onRowClickListener(rows);
    }

    @Override
    public final void onButtonTapped(com.mercadopago.android.prepaid.common.dto.Button button) {
        trackEvent(button.getForceTrackAction(), button.getExtraData());
    }
}
