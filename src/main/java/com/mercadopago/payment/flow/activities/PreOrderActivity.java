/*
 * Shows a pre-order screen with a device picture, a background picture and two buttons, and hands
 * the button clicks to a presenter taken from the flow navigator's factory. The presenter reaches
 * the screen through the PreOrderView callbacks: setDeviceImages, onBuyClicked and
 * onNewPaymentClicked. A buy leads to an external link for the current site. A new payment starts
 * the next flow screen and passes on the launching intent's payment data and flags. The analytics
 * screen name depends on the site value.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quanerex.android.authentication.f;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.a.d;
import com.quanerex.android.uicomponents.a.e;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BasePaymentMvpActivity;
import com.mercadopago.payment.flow.core.helpers.IntentUtils;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.links.BuyLinks;
import com.mercadopago.payment.flow.module.preorder.presenter.PreOrderPresenter;
import com.mercadopago.payment.flow.module.preorder.view.PreOrderView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.sdk.tracking.Tracker;

public class PreOrderActivity extends BasePaymentMvpActivity implements PreOrderView {

    private ImageView deviceImage;
    private ImageView backgroundImage;
    private MeliButton buyButton;
    private MeliButton newPaymentButton;
    /**
     * Read once in onCreate and used for the buy link, while getScreenName reads f.d() again on
     * each call.
     */
    private String siteId;

    @Override
    protected d createPresenter() {
        // The presenter comes from the application-wide factory, not from a constructor here.
        return createPreOrderPresenter();
    }

    @Override
    public e getPresenterView() {
        return getViewInstance();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        siteId = f.d();

        setHomeButtonEnabled(true);

        setTitle(getString(R.string.core_app_label));
        // Must run before the listeners are set, since the button fields stay null until then.
        bindViews();
        // The click goes to the presenter instead of opening anything here.
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((PreOrderPresenter) PreOrderActivity.this.getPresenter()).onActionButtonClick();
            }
        });
        newPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ((PreOrderPresenter) PreOrderActivity.this.getPresenter()).onActionTextClick();
            }
        });
    }

    protected void bindViews() {
        deviceImage = (ImageView) findViewById(R.id.deviceImage);
        backgroundImage = (ImageView) findViewById(R.id.pre_order_background);
        buyButton = (MeliButton) findViewById(R.id.action_button);
        newPaymentButton = (MeliButton) findViewById(R.id.action_text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_order;
    }

    @Override
    public String getScreenName() {
        final String siteId = f.d();
        // "MLB" gives FTU_PREORDER_PAX and "MLM" gives FTU_PREORDER_NEWLAND. Any other value, null
        // included, gives FTU_PREORDER_BBPOS, and the literal-first equals cannot throw on null.
        if ("MLB".equals(siteId)) {
            return "FTU_PREORDER_PAX";
        } else if ("MLM".equals(siteId)) {
            return "FTU_PREORDER_NEWLAND";
        } else {
            return "FTU_PREORDER_BBPOS";
        }
    }

    protected PreOrderPresenter createPreOrderPresenter() {
        return FlowNavigator.getPresenterFactory(getApplicationContext())
                .getPreOrderPresenter();
    }

    @Override
    public void onNewPaymentClicked() {
        openNewPayment();
    }

    @Override
    public void onBuyClicked() {
        openBuyLink();
    }

    @Override
    public void setDeviceImages(final int device, final int background) {
        deviceImage.setImageResource(device);
        backgroundImage.setImageResource(background);
    }

    private void openBuyLink() {
        // The same event category is used for both actions, and only the action label tells them
        // apart.
        Tracker.track("POINT_FTU_BBPOS", "BUY");
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(BuyLinks.buildBuyLink(siteId)));
        // When no installed app can handle the link, the click quietly does nothing instead of
        // throwing ActivityNotFoundException.
        if (IntentUtils.canResolve(intent, getApplicationContext())) {
            startActivity(intent);
        }
    }

    private void openNewPayment() {
        Tracker.track("POINT_FTU_BBPOS", "NEW_PAYMENT");
        // The navigator builds the next screen's intent from the current one, using the fixed code
        // 75.
        final Intent intent = FlowNavigator.getInstance()
                .createIntent(getApplicationContext(), 75, getIntent());

        // Payment extras are copied only when a PaymentData can be pulled from the extras, so a
        // null result starts the next screen without them.
        final PaymentData data = PaymentDataExtractor.fromBundle(getIntent().getExtras());
        if (data != null) {
            intent.putExtras(data.toBundle());
        }

        intent.putExtra("PaymentFlowState", getPaymentFlowState());

        // An absent flag is sent on as an explicit false.
        intent.putExtra("on_boarding", getIntent().getBooleanExtra("on_boarding", false));
        intent.putExtra("COMES_ONBOARDING", getIntent().getBooleanExtra("COMES_ONBOARDING", false));

        startActivity(intent);
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }

    /**
     * This activity is itself the view object that getPresenterView hands to the presenter.
     */
    public PreOrderView getViewInstance() {
        return this;
    }
}
