/*
 * Success screen that shows a done title and an icon drawn with an icon font loaded from assets.
 * Back, including the toolbar home button, first reports a step result to the flow navigator and
 * then runs the default back handling.
 */
package com.mercadopago.payment.flow.fcu.module.customercare.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.activities.MPPointMVPBacklogActivity;
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;

public class CustomerCareSuccessActivity extends MPPointMVPBacklogActivity {
    /**
     * Shared by all instances and loaded on first use, so the asset is read once per process
     * rather than on each screen.
     */
    private static Typeface mFontAwesome;
    AndesTextView icon;

    /**
     * A null text view is tolerated: the font still loads, but nothing is set on a view.
     */
    private void setFontAwesomeToTextView(AndesTextView andesTextView) {
        if (mFontAwesome == null) {
            mFontAwesome = Typeface.createFromAsset(getApplicationContext().getAssets(), "fontawesome_webfont.ttf");
        }
        if (andesTextView != null) {
            andesTextView.setTypeface(mFontAwesome);
        }
    }

    private void setUpView() {
        this.icon = (AndesTextView) findViewById(FcuViewIds.icon_ok);
    }

    @Override
    public String getFlowCategory() {
        return "point_payment";
    }

    @Override
    public int getLayoutResourceId() {
        return LayoutRes.activity_customer_care_success;
    }

    @Override
    public String getScreenName() {
        return "CUSTOMER_CARE_SUCCESS";
    }

    @Override
    public void onBackPressed() {
        ((FlowNavigator) ServiceLocator.get(FlowNavigator.class)).onStepResult(3, 268468224, null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(false);
        setUpView();
        setTitle(getString(FcuStringIds.core_done));
        setFontAwesomeToTextView(this.icon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only home is handled here; any other item goes to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
