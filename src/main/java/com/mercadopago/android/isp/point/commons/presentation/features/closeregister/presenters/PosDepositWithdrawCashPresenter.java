/*
 * Submits a cash deposit or withdrawal for a saved point of sale, showing progress on the screen's
 * submit button while it runs. The cashEntry flag picks model.deposit or model.withdraw. The
 * result goes to a DepositWithdrawCashCallback built with this presenter and a type code, and the
 * button setup is the same in both branches.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.mercadopago.android.isp.point.commons.databinding.CashDepositWithdrawBinding;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosDepositWithdrawCashActivity;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterOverviewModel;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.PosDepositWithdrawCashView;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker;
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos;
import com.mercadopago.payment.flow.fcu.pdv.widgets.PointAnimatedProgressButton;
import com.mercadopago.payment.flow.fcu.utils.ui.ProgressBarAnimation;

import java.math.BigDecimal;

public class PosDepositWithdrawCashPresenter extends
    MvpPointPresenter<PosDepositWithdrawCashView> {

    public final PosSellerTracker tracker;
    public final CloseRegisterOverviewModel model;

    public PosDepositWithdrawCashPresenter(final CloseRegisterOverviewModel model,
        final PosSellerTracker tracker) {
        super();
        this.model = model;
        this.tracker = tracker;
    }

    /**
     * All parameters are annotated non-null; the store and POS IDs come from savedPos, while
     * amount and concept are passed through unchanged.
     */
    public final void submitCashOperation(
        @NonNull final SavedPos savedPos,
        @NonNull final BigDecimal amount,
        @NonNull final String concept,
        final boolean cashEntry){

        // True sends a deposit with callback type 1; false sends a withdrawal with callback type
        // 0.
        if (cashEntry) {
            // The view must be a PosDepositWithdrawCashActivity; if its binding or submit button
            // is null, the animation is skipped but the request is still sent.
            CashDepositWithdrawBinding binding = ((PosDepositWithdrawCashActivity) getView()).binding;
            if (binding != null) {
                PointAnimatedProgressButton submitButton = binding.submitButton;
                if (submitButton != null) {
                    submitButton.progressBar.setVisibility(View.VISIBLE);
                    // Fills the progress bar from 0 to 100 over a fixed 4000 ms, whatever the
                    // request's actual duration.
                    Animation animation = new ProgressBarAnimation(submitButton.progressBar, 0.0F, 100.0F);
                    animation.setDuration(4000L);
                    submitButton.progressBar.startAnimation(animation);
                }
            }
            model.deposit(savedPos.getStoreId(),
                savedPos.getPosId(),
                amount,
                concept,
                scope,
                new DepositWithdrawCashCallback(this, 1));
        } else {
            CashDepositWithdrawBinding binding = ((PosDepositWithdrawCashActivity) getView()).binding;
            if (binding != null) {
                PointAnimatedProgressButton submitButton = binding.submitButton;
                if (submitButton != null) {
                    submitButton.progressBar.setVisibility(View.VISIBLE);
                    Animation animation = new ProgressBarAnimation(submitButton.progressBar, 0.0F, 100.0F);
                    animation.setDuration(4000L);
                    submitButton.progressBar.startAnimation(animation);
                }
            }
            model.withdraw(savedPos.getStoreId(),
                savedPos.getPosId(),
                amount,
                concept,
                scope,
                new DepositWithdrawCashCallback(this, 0));
        }
    }
}
