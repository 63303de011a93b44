/*
 * A base screen that drives one checkout. Its view model supplies a configuration, and the
 * activity hands it back to start the payment with request code 2. The returned result code
 * decides where to go next. Codes 1928 and 1829 open the deep link of the primary or secondary
 * button that the view model kept from the payment result. Any other result that is not cancelled
 * opens a fallback URL, and each of these paths finishes this activity.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.singleplayer.cellphonerecharge.common.mvvm.BaseMvvmActivity;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.dto.Button;
import com.quanerex.android.singleplayer.cellphonerecharge.utils.CheckoutFallbackUrls;
import com.quanerex.android.singleplayer.core.buffer.DataBuffer;
import com.quanerex.android.singleplayer.core.navigation.DeepLinkIntentFactory;

public abstract class AbstractCheckoutActivity<T extends AbstractCheckoutViewModel> extends BaseMvvmActivity<T> {

    private static final String EXTRA_TRANSITION_ENABLED = "extra_transition_enabled";
    private static final int PX_CHECKOUT_REQUEST_CODE = 2;
    private static final int RESULT_CODE_PRIMARY = 1928;
    private static final int RESULT_CODE_SECONDARY = 1829;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the view model gets its saved checkout body back, while restoreState
        // resets its buttons.
        if (savedInstanceState != null) {
            getViewModel().restoreState(savedInstanceState);
        }

        // The extra defaults to true, so the transition animation is turned off only when a caller
        // explicitly passes false.
        if (getIntent().getExtras() != null && !getIntent().getExtras().getBoolean(EXTRA_TRANSITION_ENABLED, true)) {
            overridePendingTransition(0, 0);
        }

        getViewModel().getConfiguration().a(this, this::startCheckout);
    }

    private void startCheckout(final CheckoutConfiguration configuration) {
        getViewModel().startPayment(this, PX_CHECKOUT_REQUEST_CODE, configuration);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PX_CHECKOUT_REQUEST_CODE) {
            DataBuffer.getInstance().flush();

            // Buttons set by the payment result
            final Button primaryButton = getViewModel().getPrimaryButton();
            final Button secondaryButton = getViewModel().getSecondaryButton();

            // Primary button
            if (primaryButton != null && resultCode == RESULT_CODE_PRIMARY) {
                final Intent intent = DeepLinkIntentFactory.create(this, Uri.parse(primaryButton.getDeepLink()));
                launchIntent(intent);

            } else if (secondaryButton != null && resultCode == RESULT_CODE_SECONDARY) {
                // Secondary button
                launchIntent(DeepLinkIntentFactory.create(this, Uri.parse(secondaryButton.getDeepLink())));

            } else if (resultCode != RESULT_CANCELED) {
                // Fallback for any other result that was not cancelled
                launchIntent(DeepLinkIntentFactory.create(this, Uri.parse(CheckoutFallbackUrls.getDefaultUrl())));
            }
        }
    }

    /**
     * setFlags replaces any flags the factory set with CLEAR_TOP alone. Finishing afterwards
     * removes this checkout screen from the back stack.
     */
    private void launchIntent(final Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        getViewModel().saveState(outState);
        super.onSaveInstanceState(outState);
    }
}
