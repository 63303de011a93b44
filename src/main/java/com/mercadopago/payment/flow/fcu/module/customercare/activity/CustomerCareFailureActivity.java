/*
 * Error screen for the customer-care flow that offers retry and cancel. onCreate binds the views,
 * keeps the message extra, and sets the texts and the click handlers. Retry, back and toolbar home
 * all start the flow navigator's intent for result 28 with that message attached, while cancel
 * asks the navigator for 3 and finishes.
 */
package com.mercadopago.payment.flow.fcu.module.customercare.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuStringIds;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.activities.MPPointMVPBacklogActivity;
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator;
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator;
import com.mercadopago.payment.flow.fcu.utils.extensions.RemoteResourcesExtensionsKt;

public class CustomerCareFailureActivity extends MPPointMVPBacklogActivity {
    /**
     * The same key CustomerCareActivity reads and writes for the typed text.
     */
    public static final String MESSAGE = "message";
    AndesButton buttonCancel;
    AndesButton buttonRetry;
    /**
     * Null when the launching intent has no message extra; it is forwarded unchanged.
     */
    private String message;
    AndesTextView textError;
    AndesTextView textErrorDetail;

    /**
     * Static bridges let CustomerCareClickListener reach the private click handlers.
     */
    public static void retryFromClick(CustomerCareFailureActivity activity, View view) {
        activity.onRetryClicked(view);
    }

    public static void cancelFromClick(CustomerCareFailureActivity activity, View view) {
        activity.onCancelClicked(view);
    }

    /**
     * Navigation is requested first, then this screen finishes so it does not stay in the back
     * stack.
     */
    private void onCancelClicked(View view) {
        ((FlowNavigator) ServiceLocator.get(FlowNavigator.class)).navigateTo(3, null);
        finish();
    }

    private void onRetryClicked(View view) {
        goBackToCustomerCare();
    }

    /**
     * Must run before the text and listener setup in onCreate, which uses these fields; the icon
     * is loaded by name through the remote resources helper.
     */
    private void setUpView() {
        this.textError = (AndesTextView) findViewById(FcuViewIds.pr_text);
        this.textErrorDetail = (AndesTextView) findViewById(FcuViewIds.pr_text2);
        this.buttonCancel = (AndesButton) findViewById(FcuViewIds.pr_cancel);
        this.buttonRetry = (AndesButton) findViewById(FcuViewIds.pr_retry);
        RemoteResourcesExtensionsKt.loadImageByNameFromODR((ImageView) findViewById(FcuViewIds.icon_img), "wrong_card_refund");
    }

    @Override
    public int getLayoutResourceId() {
        return LayoutRes.activity_customer_care_failure;
    }

    @Override
    public String getScreenName() {
        return "CUSTOMER_CARE_FAILURE";
    }

    /**
     * Does not finish: a retry click leaves this screen under the new one, while onBackPressed
     * calls this and then lets the default handling close the screen.
     */
    public void goBackToCustomerCare() {
        Intent buildResultIntent = ((FlowNavigator) ServiceLocator.get(FlowNavigator.class)).buildResultIntent(28, null);
        buildResultIntent.putExtra("message", this.message);
        startActivity(buildResultIntent);
    }

    @Override
    public void onBackPressed() {
        // Back also starts the result-28 intent with the message, and only then runs the default
        // back handling.
        goBackToCustomerCare();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(false);
        setUpView();
        this.message = getIntent().getStringExtra("message");
        setTitle(getString(FcuStringIds.core_customer_care));
        this.textError.setText(getString(FcuStringIds.core_customer_care_error));
        this.textErrorDetail.setText(getString(FcuStringIds.core_customer_care_error_detail));
        this.buttonRetry.setText(getString(FcuStringIds.core_try_again_button));
        // Index 0 sends the click to retry and index 1 to cancel, matching
        // CustomerCareClickListener's switch.
        this.buttonRetry.setOnClickListener(new CustomerCareClickListener(this, 0));
        this.buttonCancel.setVisibility(0);
        this.buttonCancel.setText(getString(FcuStringIds.core_cancel));
        this.buttonCancel.setOnClickListener(new CustomerCareClickListener(this, 1));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Toolbar home is handled as back, so it follows the same retry route; any other item goes
        // to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
