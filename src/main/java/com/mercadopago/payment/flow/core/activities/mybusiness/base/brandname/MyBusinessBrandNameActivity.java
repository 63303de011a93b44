/*
 * A brand name step that picks its presenter from comesFromError: the edit presenter when set,
 * otherwise the setup one. It fills the shared base layout with brand name image and texts. The
 * input hint depends on whether the session country code is "MLB". After the base class applies a
 * pending result, the input switches to sentence capitalization.
 */
package com.mercadopago.payment.flow.core.activities.mybusiness.base.brandname;

import android.os.Bundle;
import android.text.InputType;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.mybusiness.MyBusinessRepository;
import com.mercadopago.payment.flow.core.activities.mybusiness.base.MyBusinessBaseActivity2;
import com.mercadopago.payment.flow.core.activities.mybusiness.base.MyBusinessBrandNamePresenterContract;
import com.mercadopago.payment.flow.core.activities.mybusiness.base.MyBusinessBrandNameView;
import com.mercadopago.payment.flow.core.activities.mybusiness.edit.MyBusinessBrandNameEditPresenter;
import com.mercadopago.payment.flow.core.activities.mybusiness.setup.MyBusinessBrandNamePresenter;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

public class MyBusinessBrandNameActivity extends MyBusinessBaseActivity2 {

    @Override
    protected MvpPresenter createPresenter() {
        return createBrandNamePresenter();
    }

    @Override
    public MvpView createView() {
        return getViewInterface();
    }

    @Override
    protected void applyPendingResult() {
        // Runs after the base behaviour, so this input type is the one left on the field;
        // setInputType replaces the previous type rather than adding a flag.
        super.applyPendingResult();
        brandNameInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    protected MyBusinessBrandNamePresenterContract createBrandNamePresenter() {
        final MyBusinessRepository repository = new MyBusinessRepository(getApplicationContext());
        // The inherited comesFromError value is read when the presenter is created, so it decides
        // the presenter for the activity's lifetime.
        return comesFromError ? new MyBusinessBrandNameEditPresenter(repository) : new MyBusinessBrandNamePresenter(repository);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(AppResources.StringIds.core_my_business);
    }

    @Override
    protected void bindBrandNameViews() {
        backgroundView.setImageResource(AppResources.Drawable2.brand_name_explanation_img);
        cartMenuItem.setText(AppResources.StringIds.core_brandname_title);
        cartItemsText.setText(AppResources.StringIds.core_brandname_subtitle);
        pagerItems.setText(AppResources.StringIds.core_brand_name);
        // The input is reset before its hint is set, so the hint chosen below is the one shown.
        brandNameInput.reset();
        final int hintRes = isMlbCountry() ? AppResources.StringIds.core_brandname_input_hint_mlb : AppResources.StringIds.core_brandname_input_hint;
        brandNameInput.setHint(getString(hintRes));
    }

    @Override
    public void openBrandNameStep() {
        // Step 85 is started without a request code, so no result comes back to this screen.
        startActivity(FlowNavigator.getInstance().buildIntent(this, 85));
    }

    private boolean isMlbCountry() {
        return "MLB".equals(AuthSession.getCountryCode());
    }

    public MyBusinessBrandNameView getViewInterface() {
        return this;
    }

    @Override
    public String getTrackingPath() {
        return "COMPANY_INFO/BRAND_NAME";
    }
}
