/*
 * Loads the cash activities of one register's working day, page by page. The store, point-of-sale
 * and working-day ids are fixed at construction: they come from the PosShift when one is given,
 * otherwise from the repository's selected point of sale. Attaching a view starts the first load,
 * and later loads come from the scroll listener. Each load marks the activity busy, shows its
 * spinner and calls the model with the current offset. Advancing the offset and resetting the UI
 * are left to PosCashActivitiesResultHandler.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters;

import android.view.View;

import androidx.annotation.Nullable;

import com.mercadopago.mpos.fcu.features.closeregister.activities.PosCashActivitiesActivity;
import com.mercadopago.mpos.fcu.features.closeregister.models.CashActivitiesModel;
import com.mercadopago.mpos.fcu.features.closeregister.views.CloseRegisterDialogView;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;

public class PosCashActivitiesPresenter extends MvpPointPresenter<CloseRegisterDialogView> {

    public final CashActivitiesModel repository;
    public final long storeId;
    public final long posId;
    public final long workingDayId;
    /**
     * Starts at 0 and grows by each page's limit in the result handler; nothing here resets it.
     */
    public int offset;

    public PosCashActivitiesPresenter(
        @Nullable final PosShift posShift,
        final CashActivitiesModel repository
    ) {
        this.repository = repository;
        if (posShift != null) {
            this.workingDayId = posShift.getWorkingDay().getWorkingDayId();
            this.storeId = posShift.getRegister().getStoreId();
            this.posId = posShift.getRegister().getPointOfSale();
        } else {
            // Without a shift, the ids come from the selected point of sale, which must exist when
            // the presenter is built.
            final SavedPos pos = ((PosRepositoryImpl) this.repository.posRepository).getSelectedPos();
            this.workingDayId = pos.getWorkingDayId();
            this.storeId = pos.getStoreId();
            this.posId = pos.getPosId();
        }

    }

    //region lifecycle

    @Override
    public void attachView(final CloseRegisterDialogView activitiesView) {
        super.attachView(activitiesView);
        // The first page is requested as soon as a view attaches, so that view must already have
        // its spinner and adapter set.
        loadActivities();
    }

    //endregion

    //region activities loading

    public void loadActivities() {
        // The cast requires the attached view to be a PosCashActivitiesActivity; any other
        // CloseRegisterDialogView throws ClassCastException here.
        final PosCashActivitiesActivity activitiesDialog =
            (PosCashActivitiesActivity) getView();
        activitiesDialog.isLoading = true;
        activitiesDialog.loadingSpinner.setVisibility(View.VISIBLE);
        // The mode 0 handler receives the raw ApiResult and splits it into success and error
        // handling.
        repository.loadPosActivities(storeId, posId, workingDayId, offset, scope, new PosCashActivitiesResultHandler(this, 0));
    }

    //endregion
}
