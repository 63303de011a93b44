/*
 * Loads pages of cash activities for one store, point of sale and working day into the attached
 * activity screen. The three IDs are fixed at construction: they come from the current shift when
 * there is one, and otherwise from the repository's selected POS. The offset is the only state
 * that changes between requests.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters;

import android.view.View;

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosCashActivitiesActivity;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CashActivitiesModel;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.CloseRegisterSummaryView;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;

public class PosCashActivitiesPresenter extends
    MvpPointPresenter<CloseRegisterSummaryView> {

    public final CashActivitiesModel model;
    public final long workingDayId;
    public final long storeId;
    public final long posId;
    /**
     * Starts at 0 and is advanced only by PosActivitiesCallback after a successful page.
     */
    public int offset;

    public PosCashActivitiesPresenter(final PosShift currentShift, final CashActivitiesModel model) {
        this.model = model;

        if (currentShift != null) {
            this.workingDayId = currentShift.getWorkingDay().getWorkingDayId();
            this.storeId = currentShift.getRegister().getStoreId();
            this.posId = currentShift.getRegister().getPointOfSale();
        } else {
            // model.repository must be a PosRepositoryImpl, or this cast throws
            // ClassCastException.
            SavedPos pos = ((PosRepositoryImpl) model.repository).getNewSelectedPos();

            this.workingDayId = pos.getWorkingDayId();
            this.storeId = pos.getStoreId();
            this.posId = pos.getPosId();
        }
    }

    @Override
    public final void attachView(final CloseRegisterSummaryView view) {
        super.attachView(view);
        // super.attachView runs first so that getView returns this view when loadActivities casts
        // it.
        loadActivities();
    }

    public final void loadActivities() {
        PosCashActivitiesActivity view = (PosCashActivitiesActivity) getView();
        // Marked as loading before the request is sent; the callback clears the flag and hides the
        // spinner on both success and error.
        view.isLoading = true;
        view.loadingView.setVisibility(View.VISIBLE);

        model.fetchActivities(
            storeId,
            posId,
            workingDayId,
            offset,
            scope,
            new PosActivitiesCallback(this, 0));
    }
}
