/*
 * View model for the dashboard. It maps the shared PrepaidModel into a DashboardModel, supplies
 * the row adapter and turns row taps into coordinator navigation. The nested Factory builds
 * instances from an elapsed timer, and DashboardViewModelFactory supplies one from the injection
 * module instead.
 */
package com.mercadopago.android.prepaid.mvvm.dashboard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.mercadopago.android.prepaid.common.adapters.AbstractListAdapter;
import com.mercadopago.android.prepaid.common.adapters.RowsAdapter;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.ListView;
import com.mercadopago.android.prepaid.common.dto.NotificationPanel;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.dto.Rows;
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback;
import com.mercadopago.android.prepaid.common.mvvm.BaseViewModel;
import com.mercadopago.android.prepaid.common.mvvm.ViewModelClassFactory;
import com.mercadopago.android.prepaid.tracking.ElapsedTimer;

public class DashboardViewModel extends BaseViewModel<DashboardModel> {

    public DashboardViewModel(final ElapsedTimer elapsedTimer) {
        super(elapsedTimer);
    }

    /**
     * Each call builds a new RowsAdapter wired to the given click callback.
     */
    public AbstractListAdapter getAdapter(final ObjectCallback clickCallback) {
        return new RowsAdapter(clickCallback, true);
    }

    public void onRowClickListener(final Rows row) {
        // Row taps are ignored while no prepaid model is set. The next-step configuration is
        // looked up on the row using the row's own id.
        if (prepaidModel != null) {
            getCoordinator().navigateToNextStep(prepaidModel, row.getNextStepConfiguration(row.getId()));
        }
    }

    public DashboardViewModel(final PrepaidCoordinator coordinator, final ElapsedTimer elapsedTimer) {
        super(coordinator, elapsedTimer);
    }

    @Override
    public DashboardModel mapPrepaidModelToModel(final PrepaidModel dataModel) {
        final DashboardModel data = new DashboardModel();
        // A null model, or one with no list view node, yields an empty DashboardModel, even when
        // it has buttons or a panel elsewhere.
        final ListView listViewNode = dataModel == null ? null : dataModel.getListViewNode();

        if (listViewNode == null) {
            return data;
        }

        data.rows = listViewNode.getRows();
        // Buttons come from the model's top-level buttons node, not from the list view.
        data.buttons = dataModel.getButtonsNode();

        final NotificationPanel notificationPanelNode = dataModel.getNotificationPanelNode();
        if (notificationPanelNode != null) {
            data.notificationPanel = notificationPanelNode;
        }

        // Copied from the model whenever a list view node exists.
        data.helpAvailable = dataModel.isHelpAvailable();

        return data;
    }

    public static class Factory implements ViewModelClassFactory {

        public final ElapsedTimer tracker;

        public Factory(final ElapsedTimer tracker) {
            this.tracker = tracker;
        }

        @Override
        public final Class getViewModelClass() {
            return DashboardViewModel.class;
        }

        @Override
        public final ViewModel create(final Class modelClass, final CreationExtras extras) {
            // CreationExtras are ignored, so both overloads return the same kind of instance.
            return create(modelClass);
        }

        @Override
        public final ViewModel create(final Class modelClass) {
            // modelClass is not checked, and each call returns a new view model that shares this
            // factory's timer.
            return new DashboardViewModel(tracker);
        }
    }
}
