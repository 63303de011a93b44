/*
 * Hosts the share-social step of the payment flow. It builds a ShareModule as its content and
 * places one PaymentFlowFragment in the container. When the launching intent carries a FeeInfo, it
 * shows a fee or free-fee message both on the toolbar amount view and through showMessage. The
 * text depends on the payment amount read from the flow state and on the session's site id.
 */
package com.mercadopago.payment.flow.activities;

import android.os.Bundle;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.mvp.ContentView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.view.fragment.PaymentFlowFragment;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.vo.FeeInfo;
import com.mercadopago.payment.flow.module.share.presenter.ShareModule;
import com.mercadopago.payment.flow.utils.FeatureFlags;

public class ShareActivity extends BasePaymentActivity {

    /**
     * Created lazily by getFragment, so repeated calls reuse the same fragment instance.
     */
    private PaymentFlowFragment mFragment;

    @Override
    protected ContentView getContentView() {
        return createShareModule();
    }

    @Override
    public boolean isLinkCollectDisabled() {
        // Link collect counts as disabled unless the "collect_link" flag under "collect" is on;
        // the negation turns the flag's enabled answer into a disabled answer.
        return !FeatureFlags.isEnabled("collect_link", "collect");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getString(AppResources.StringIds.core_share_social));
        FlowPreferences.setScreenFlag(this, true);
        addFragment(getFragment(), AppResources.Id.pm_container);

        // Both checks guard the cast below: a missing extra or a null parcel skips the fee message
        // entirely.
        if (getIntent().hasExtra("FeeInfo") && getIntent().getParcelableExtra("FeeInfo") != null) {
            showFeeInfo((FeeInfo) getIntent().getParcelableExtra("FeeInfo"));
        }

    }

    @Override
    protected ShareModule createShareModule() {
        return new ShareModule();
    }

    private PaymentFlowFragment getFragment() {
        if (mFragment == null) mFragment = new PaymentFlowFragment();
        return mFragment;
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    public void showFeeInfo(FeeInfo feeInfo) {
        // The amount comes from the shared flow state, so getFlowState must already hold a payment
        // when this runs.
        final double amount = getFlowState().getPayment().getMonto();
        if (feeInfo.hasFreeFee(amount)) {
            // Site "MLB" gets its own free-fee string; every other site uses the link free-fee
            // label.
            String freeLabel = getString(AuthSession.getSiteId().equals("MLB") ? AppResources.StringIds.core_qr_no_comission : AppResources.StringIds.free_fee_label_link);
            toolbar.getAmountView().setMessage(freeLabel, AppResources.Color2.ui_components_success_color);
            showMessage(freeLabel, AppResources.Color2.ui_components_success_color);
        } else {
            String message = feeInfo.getFeeMessage(amount, AuthSession.getSiteId());
            toolbar.getAmountView().setMessage(message, AppResources.Color2.gray_light);
            showMessage(message, AppResources.Color2.gray_light);
            // Only the non-free branch attaches a fee deep link to the amount view.
            toolbar.getAmountView().setDeeplinkFee(feeInfo.getDeepLink());
        }
    }

    @Override
    public String getScreenName() {
        return "LINK_SHARE";
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }
}
