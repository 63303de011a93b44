/*
 * Lets the user choose whether the buyer or the seller pays the installment cost. A tap on either
 * radio button, or on its surrounding row, disables all four controls, stores the choice and asks
 * the presenter to save it. The presenter updates the screen through showSellerSelected,
 * showBuyerSelected, showFaqLink and onClose. The FAQ link opens a web screen with the URL taken
 * from the presenter, and tracking params carry the flow name "settings".
 */
package com.mercadopago.payment.flow.module.installmentspreference;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.a.d;
import com.quanerex.android.uicomponents.a.e;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseActivity;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.payment.flow.utils.ui.UiUtils;

import java.util.HashMap;
import java.util.Map;

public class InstallmentsPreferencesActivity extends BaseActivity implements InstallmentsPreferencesView {

    private ViewGroup sellerContainer;
    private ViewGroup buyerContainer;
    private RadioButton sellerRadio;
    private RadioButton buyerRadio;
    /**
     * Null until the user taps an option, and savePreference passes it to the presenter as it is.
     */
    private String selectedPayer;
    private TextView faqLinkView;

    @Override
    protected d providePresenter() {
        return createPresenter();
    }

    @Override
    public e provideView() {
        return getView();
    }

    @Override
    public boolean isInstallmentsEnabled() {
        return com.quanerex.android.collaborators.b_2.a(new String[]{"settings_installment"});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiUtils.setupWindow(this);

        setBackVisible(true);
        setupToolbar();
        setTitle(R.string.core_custos_title);
        bindViews();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    protected InstallmentsPreferencesPresenter createPresenter() {
        InstallmentsPreferencesRepository installmentsPreferencesRepository =
                new InstallmentsPreferencesRepository(getApplicationContext());
        return new InstallmentsPreferencesPresenterImpl(installmentsPreferencesRepository);
    }

    public InstallmentsPreferencesView getView() {
        return this;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_installments_preferencies;
    }

    @Override
    public void savePreference() {
        ((InstallmentsPreferencesPresenter) getPresenter()).savePayer(selectedPayer);
    }

    @Override
    public void showSellerSelected() {
        // Both buttons are set explicitly, so only one of them shows as checked.
        sellerRadio.setChecked(true);
        buyerRadio.setChecked(false);
    }

    @Override
    public void showBuyerSelected() {
        buyerRadio.setChecked(true);
        sellerRadio.setChecked(false);
    }

    @Override
    public void onClose() {
        // Closing goes through the normal back navigation.
        onBackPressed();
    }

    @Override
    public void showFaqLink() {
        faqLinkView.setVisibility(View.VISIBLE);
    }

    private void bindViews() {
        sellerRadio = (RadioButton) findViewById(R.id.radio_seller);
        buyerRadio = (RadioButton) findViewById(R.id.radio_buyer);
        sellerContainer = (ViewGroup) findViewById(R.id.seller_container);
        buyerContainer = (ViewGroup) findViewById(R.id.buyer_container);
        faqLinkView = (TextView) findViewById(R.id.faqLink);

        // The same listener is attached to each radio button and to its row, so a tap anywhere in
        // the row selects that payer.
        final View.OnClickListener buyerListener = this::onBuyerSelected;
        final View.OnClickListener sellerListener = this::onSellerSelected;

        faqLinkView.setOnClickListener(this::openFaq);
        buyerRadio.setOnClickListener(buyerListener);
        sellerRadio.setOnClickListener(sellerListener);
        buyerContainer.setOnClickListener(buyerListener);
        sellerContainer.setOnClickListener(sellerListener);
    }

    private void onBuyerSelected(View v) {
        // All options are disabled before the save starts, so a second tap cannot send a competing
        // choice.
        disableOptions();
        selectedPayer = "buyer";
        ((InstallmentsPreferencesPresenter) getPresenter()).savePayer("buyer");
    }

    private void onSellerSelected(View v) {
        disableOptions();
        selectedPayer = "seller";
        ((InstallmentsPreferencesPresenter) getPresenter()).savePayer("seller");
    }

    private void openFaq(final View v) {
        // The web intent gets the presenter's FAQ URL and a localized title as its URL and TITLE
        // extras.
        final Intent intent =
                FlowNavigator.getInstance().createWebIntent(this, 98);
        intent.putExtra("URL", ((InstallmentsPreferencesPresenter) getPresenter()).getFaqUrl());
        intent.putExtra("TITLE", getApplicationContext().getString(R.string.installment_payments));
        startActivity(intent);
        // The web screen slides up while this screen stays in place.
        overridePendingTransition(R.anim.core_slide_in_up, R.anim.hold);
    }

    protected void disableOptions() {
        buyerRadio.setEnabled(false);
        buyerContainer.setEnabled(false);
        sellerRadio.setEnabled(false);
        sellerContainer.setEnabled(false);
    }

    @Override
    public Map<String, Object> getTrackingParams() {
        // A new map is built on each call and holds only the flow name.
        final Map<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("flow", getFlowName());
        return analyticsData;
    }

    @Override
    public String getScreenId() {
        return "POINT/INSTALLMENT_COST";
    }

    @Override
    public String getFlowName() {
        return "settings";
    }
}
