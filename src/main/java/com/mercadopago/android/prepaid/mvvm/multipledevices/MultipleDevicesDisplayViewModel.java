/*
 * Maps the shared PrepaidModel into a MultipleDevicesDisplayModel and turns taps into coordinator
 * navigation. Rows come from the list view node, and the action button is the first entry of the
 * buttons node. The notification panel and the help flag are taken as given. Row taps navigate
 * with the row's next-step configuration, and button taps go through SharedHelpers. The nested
 * factory builds the view model with the tracker only.
 */
package com.mercadopago.android.prepaid.mvvm.multipledevices;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import com.mercadopago.android.prepaid.common.adapters.RowsAdapter;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.ListView;
import com.mercadopago.android.prepaid.common.dto.NotificationPanel;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.dto.Rows;
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback;
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.common.util.ContentTextUtils;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

public class MultipleDevicesDisplayViewModel extends BaseViewModel<MultipleDevicesDisplayModel> {

    /**
     * Only the first button of the buttons node is used on this screen.
     */
    private static final int BUTTON_INDEX = 0;

    public MultipleDevicesDisplayViewModel(final ElapsedTimer tracker) {
        super(tracker);
    }

    public MultipleDevicesDisplayViewModel(final PrepaidCoordinator coordinator, final ElapsedTimer tracker) {
        super(coordinator, tracker);
    }

    @Override
    public MultipleDevicesDisplayModel mapPrepaidModelToModel(final PrepaidModel prepaidModel) {
        final MultipleDevicesDisplayModel deviceModel = new MultipleDevicesDisplayModel();
        // With no prepaid model, the result keeps a new model's defaults: null rows, button and
        // panel, and helpAvailable false.
        if (prepaidModel == null) {
            return deviceModel;
        }

        final Button button = (Button) ContentTextUtils.getItemAt(BUTTON_INDEX, prepaidModel.getButtonsNode());
        // These null checks only skip assigning null to a field that is already null.
        if (button != null) {
            deviceModel.button = button;
        }

        final ListView listViewNode = prepaidModel.getListViewNode();
        if (listViewNode != null) {
            deviceModel.rows = listViewNode.getRows();
        }

        final NotificationPanel notificationPanelNode = prepaidModel.getNotificationPanelNode();
        if (notificationPanelNode != null) {
            deviceModel.notificationPanel = notificationPanelNode;
        }

        // helpAvailable is set whenever a prepaid model exists, whatever the other nodes hold.
        deviceModel.helpAvailable = prepaidModel.isHelpAvailable();

        return deviceModel;
    }

    public void onRowClickListener(final Rows rows) {
        if (null != rows) {
            // The next step is looked up on the row by the row's own id, and navigation uses the
            // prepaidModel held by the base view model.
            getCoordinator().navigateToNextStep(prepaidModel, rows.getNextStepConfiguration(rows.getId()));
        }
    }

    public void onButtonClickListener(final Button button) {
        if (null != button) {
            // This follows the same path as the modal screen's buttons: a null button is ignored,
            // otherwise SharedHelpers.navigateNextStep handles it.
            SharedHelpers.navigateNextStep(button, getCoordinator(), prepaidModel);
        }
    }

    public void showError(final String message, final Integer requestType) {
        // The message and request type are handed to the coordinator in reversed order.
        getCoordinator().showBlockingError(requestType, message);
    }

    public RowsAdapter getAdapter(final ObjectCallback clickListener) {
        // Each call builds a new adapter that reports clicks to the given callback.
        return new RowsAdapter(clickListener, false);
    }

    public static class MultipleDevicesDisplayViewModelFactory implements ViewModelClassFactory {

        public final ElapsedTimer tracker;

        public MultipleDevicesDisplayViewModelFactory(final ElapsedTimer tracker) {
            this.tracker = tracker;
        }

        @Override
        public final Class getViewModelClass() {
            return MultipleDevicesDisplayViewModel.class;
        }

        @Override
        public final ViewModel create(Class modelClass, CreationExtras extras) {
            return create(modelClass);
        }

        @Override
        public final ViewModel create(Class modelClass) {
            return new MultipleDevicesDisplayViewModel(tracker);
        }
    }
}
