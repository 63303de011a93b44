/*
 * Soft descriptor screen of the my-business flow, built on MyBusinessBaseActivity2. It fills the
 * inherited views with soft descriptor texts and an explanation image, and forces capital letters
 * in the input. It wires a presenter that follows MyBusinessBrandNamePresenterContract, and the
 * activity itself is the MyBusinessBrandNameView that this presenter talks to. Its help action
 * starts a screen through FlowNavigator. MyBusinessSoftDescriptorPaymentActivity extends it and
 * replaces the presenter, screen name and help target.
 */
package com.mercadopago.payment.flow.core.activities.mybusiness.base.softdescriptor;

import android.text.InputType;

import com.quanerex.android.uicomponents.a.d;
import com.quanerex.android.uicomponents.a.e;
import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.activities.mybusiness.MyBusinessRepository;
import com.mercadopago.payment.flow.core.activities.mybusiness.base.MyBusinessBaseActivity2;
import com.mercadopago.payment.flow.core.activities.mybusiness.base.MyBusinessBrandNamePresenterContract;
import com.mercadopago.payment.flow.core.activities.mybusiness.base.MyBusinessBrandNameView;
import com.mercadopago.payment.flow.core.activities.mybusiness.current.MyBusinessNewPresenter;
import com.mercadopago.payment.flow.core.activities.mybusiness.legacy.MyBusinessLegacyPresenter;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

public class MyBusinessSoftDescriptorActivity extends MyBusinessBaseActivity2 {

    @Override
    protected d createPresenter() {
        return buildPresenter();
    }

    /**
     * Picks the presenter by the inherited useNewPresenter flag; both choices get one repository
     * made from the application context. Subclasses override this to supply their own presenter.
     */
    protected MyBusinessBrandNamePresenterContract buildPresenter() {
        MyBusinessRepository repository =
                new MyBusinessRepository(getApplicationContext());
        if(useNewPresenter) {
            return new MyBusinessNewPresenter(repository);
        } else {
            return new MyBusinessLegacyPresenter(repository);
        }
    }

    @Override
    public e getView() {
        return getView2();
    }

    @Override
    public String getSource() {
        return "point_payment";
    }

    @Override
    public String getScreenName() {
        return "SOFT_DESCRIPTOR";
    }

    @Override
    protected void configureInput() {
        super.configureInput();
        // Runs after super so this input type replaces whatever the base set, since setInputType
        // overwrites the whole type.
        input.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }

    @Override
    protected void bindViews() {
        backgroundView.setImageResource(AppResources.Drawable.soft_descriptor_explanation_img);
        cartMenuItem.setText(AppResources.StringIds.core_softdescriptor_title);
        cartItemsText.setText(AppResources.StringIds.core_softdescriptor_subtitle);
        pagerItems.setText(AppResources.StringIds.core_soft_descriptor);
        // The two description strings are joined with a newline into one text.
        final String description =
                   getString(AppResources.StringIds.core_softdescriptor_input_description)
                +"\n"+getString(AppResources.StringIds.core_softdescriptor_input_description_2);
        tabContainer.setTextNoBlink(description);
    }

    @Override
    public void openSoftDescriptorHelp() {
        startActivity(FlowNavigator.getInstance().createIntent(this, 86));
    }

    public MyBusinessBrandNameView getView2() {
        return this;
    }
}
