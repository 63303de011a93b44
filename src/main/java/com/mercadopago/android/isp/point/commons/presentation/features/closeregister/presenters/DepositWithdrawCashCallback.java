/*
 * Callbacks for a presenter's cash deposit and withdrawal requests, each branch of one `Function1`
 * class picked by an integer id fixed at construction. Ids 0 and 1 take an `ApiResult` and attach
 * new instances of this class as its success and error handlers: ids 2 and 3, or ids 4 and 5. A
 * success handler completes the progress button when the response status is "APPROVED" and
 * otherwise stops loading. An error handler only stops loading. The only shared state is the
 * presenter, whose view every branch casts to `PosDepositWithdrawCashActivity`, so the view must
 * be that activity or a `ClassCastException` follows.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters;

import com.mercadopago.payment.flow.pdv.vo.close_register.DepositWidthrawCashResponse;
import com.mercadopago.android.isp.point.commons.databinding.CashDepositWithdrawBinding;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.PosDepositWithdrawCashActivity;
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views.PosDepositWithdrawCashView;
import com.mercadopago.payment.flow.fcu.pdv.widgets.PointAnimatedProgressButton;
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult;
import com.mercadopago.payment.flow.fcu.utils.network.OutputKt;

import kotlin.jvm.functions.Function1;

public final class DepositWithdrawCashCallback implements Function1 {
    /**
     * Selects the branch of invoke; ids 0 to 4 have their own case, and 5 or any other value falls
     * to the default, which stops loading.
     */
    public final int classId;
    public final PosDepositWithdrawCashPresenter presenter;

    public DepositWithdrawCashCallback(PosDepositWithdrawCashPresenter posDepositWithdrawCashPresenter, int i) {
        this.classId = i;
        this.presenter = posDepositWithdrawCashPresenter;
    }

    // Cases 0 and 1 register result handlers; 2 to 5 handle the success and error results.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ApiResult returnedResult = (ApiResult) obj;
                final PosDepositWithdrawCashPresenter posDepositWithdrawCashPresenter = this.presenter;
                // The `getClass()` result is unused; the call throws `NullPointerException` at
                // once if the presenter is null.
                posDepositWithdrawCashPresenter.getClass();
                // Both handlers get this same presenter, so the success and error paths act on the
                // same view.
                OutputKt.onSuccess(returnedResult, new DepositWithdrawCashCallback(posDepositWithdrawCashPresenter, 2));
                OutputKt.onError(returnedResult, new DepositWithdrawCashCallback(posDepositWithdrawCashPresenter, 3));
                return null;
            case 1:
                ApiResult returnedResult2 = (ApiResult) obj;
                final PosDepositWithdrawCashPresenter posDepositWithdrawCashPresenter2 = this.presenter;
                posDepositWithdrawCashPresenter2.getClass();
                // Handlers 4 and 5 repeat the logic of 2 and 3 exactly, so either pair can be
                // registered.
                OutputKt.onSuccess(returnedResult2, new DepositWithdrawCashCallback(posDepositWithdrawCashPresenter2, 4));
                OutputKt.onError(returnedResult2, new DepositWithdrawCashCallback(posDepositWithdrawCashPresenter2, 5));
                return null;
            case 2:
                DepositWidthrawCashResponse depositWithdrawCashResponse = (DepositWidthrawCashResponse) obj;
                PosDepositWithdrawCashPresenter posDepositWithdrawCashPresenter3 = this.presenter;
                // A null response skips the status check and falls through to `stopLoading`.
                if (depositWithdrawCashResponse != null) {
                    posDepositWithdrawCashPresenter3.getClass();
                    // Calling `equals` on the literal keeps a null status from throwing: null, or
                    // any other value such as "REJECTED", is not approved and leads to
                    // `stopLoading`.
                    if ("APPROVED".equals(depositWithdrawCashResponse.getStatus())) {
                        CashDepositWithdrawBinding cashDepositWithdrawBinding = ((PosDepositWithdrawCashActivity) ((PosDepositWithdrawCashView) posDepositWithdrawCashPresenter3.getView())).binding;
                        PointAnimatedProgressButton pointAnimatedProgressButton;
                        // If the binding or its button is null, the branch returns with nothing
                        // done, not even `stopLoading`.
                        if (cashDepositWithdrawBinding != null && (pointAnimatedProgressButton = cashDepositWithdrawBinding.progressButton) != null) {
                            // The approved path ends here without calling `stopLoading`.
                            pointAnimatedProgressButton.completeProgressAndReset();
                            return null;
                        }
                        return null;
                    }
                }
                ((PosDepositWithdrawCashActivity) ((PosDepositWithdrawCashView) posDepositWithdrawCashPresenter3.getView())).stopLoading();
                return null;
            case 3:
                ((PosDepositWithdrawCashActivity) ((PosDepositWithdrawCashView) this.presenter.getView())).stopLoading();
                return null;
            case 4:
                // Same handling as case 2: approved completes the button, anything else stops
                // loading.
                DepositWidthrawCashResponse depositWithdrawCashResponse2 = (DepositWidthrawCashResponse) obj;
                PosDepositWithdrawCashPresenter posDepositWithdrawCashPresenter4 = this.presenter;
                if (depositWithdrawCashResponse2 != null) {
                    posDepositWithdrawCashPresenter4.getClass();
                    if ("APPROVED".equals(depositWithdrawCashResponse2.getStatus())) {
                        CashDepositWithdrawBinding cashDepositWithdrawBinding2 = ((PosDepositWithdrawCashActivity) ((PosDepositWithdrawCashView) posDepositWithdrawCashPresenter4.getView())).binding;
                        PointAnimatedProgressButton pointAnimatedProgressButton2;
                        if (cashDepositWithdrawBinding2 != null && (pointAnimatedProgressButton2 = cashDepositWithdrawBinding2.progressButton) != null) {
                            pointAnimatedProgressButton2.completeProgressAndReset();
                            return null;
                        }
                        return null;
                    }
                }
                ((PosDepositWithdrawCashActivity) ((PosDepositWithdrawCashView) posDepositWithdrawCashPresenter4.getView())).stopLoading();
                return null;
            default:
                ((PosDepositWithdrawCashActivity) ((PosDepositWithdrawCashView) this.presenter.getView())).stopLoading();
                return null;
        }
    }
}
