/*
 * Lets the user type a payment amount and submits it within the limits of the inherited config.
 * The continue button and input start disabled. Each onAmountChanged enables both only for a
 * strictly positive amount and resets the title colour. Submitting by button or keyboard done
 * checks the amount against config.minPrice and config.maxPrice. A valid amount goes through the
 * inherited autoSubmit or continue path; an invalid one disables the button and colours the title
 * as an error.
 */
package com.mercadopago.instore.miniapps.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.melidata.Tracker;
import com.mercadopago.instore.miniapps.R;
import com.mercadopago.instore.miniapps.utils.AmountFormatter;
import com.mercadopago.instore.miniapps.utils.NumberFormatter;
import com.mercadopago.instore.miniapps.utils.StringUtils;
import com.mercadopago.instore.miniapps.site.SiteConfigs;
import com.mercadopago.instore.miniapps.views.AmountEditTextInput;
import com.mercadopago.instore.miniapps.views.BackListenerEditText;

import java.math.BigDecimal;

public class ManualPriceActivity extends ActivityIntents implements AmountEditTextInput.AmountInputListener {

    AmountEditTextInput amountInput;
    private Button continueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.instore_miniapps_activity_manual_price);
        getComponent(NavigationComponent.class).setStyle(NavigationComponent.Style.BACK);
        setupViews();

        // The event path embeds the inherited miniAppName.
        Tracker.trackEvent(String.format("/miniapps/%s/amount/calculator", miniAppName)).send();
    }

    @Override
    public boolean onDone() {
        // The keyboard action submits only when the button is enabled, so it follows the same
        // positivity gate as a tap.
        if(continueButton.isEnabled()) {
            submitAmount(amountInput.getAmount());
        }
        return false;
    }

    @Override
    public void onAmountChanged() {
        // compareTo returns 1 only when the amount is strictly greater, so 0.00 disables and 0.01
        // enables. The title colour resets on every change, clearing an error colour set by
        // submitAmount.
        boolean isValid = amountInput.getAmount().compareTo(BigDecimal.ZERO) == 1;
        continueButton.setEnabled(isValid);
        amountInput.setEnabled(isValid);
        setTitleColor(true);
    }

    /**
     * Without a minimum the accepted range is (0, maxPrice]; with one it is [minPrice, maxPrice].
     * With min 10 and max 500, 9.99 fails, 10 and 500 pass, and 500.01 fails. maxPrice must be
     * non-null, since BigDecimal.compareTo throws on null.
     */
    private boolean isAmountValid() {
        BigDecimal amount = amountInput.getAmount();
        if(config.minPrice == null) {
            return amount.compareTo(BigDecimal.ZERO) == 1
                    && amount.compareTo(config.maxPrice) <= 0;
        } else {
            return amount.compareTo(config.minPrice) >= 0
                    && amount.compareTo(config.maxPrice) <= 0;
        }
    }

    private void setupViews() {
        if(StringUtils.isEmpty(config.title)) {
            setTitle(R.string.instore_miniapps_title_select_amount);
        } else {
            setTitle(config.title);
        }
        String siteId = AuthSession.getSiteId();

        amountInput = (AmountEditTextInput)findViewById(R.id.amount_text);
        amountInput.setKeyDownListener(this);
        amountInput.setCurrencySymbol(AmountFormatter.getCurrency(siteId).getSymbol());
        // Decimal places come from the site's currency. Without decimals the decimal part is
        // hidden and 0 places allow only whole amounts.
        if(hasDecimals) {
            amountInput.setDecimalPlaces(SiteConfigs.getConfig(siteId).getCurrency().getDecimalPlaces());
        } else {
            amountInput.setVisibilityDecimalPlace(View.GONE);
            amountInput.setDecimalPlaces(0);
        }
        amountInput.setBackListener(new BackListenerEditText.BackListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        amountInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountInput.focusAndOpenKeyboard();
            }
        });

        // With no minimum the title shows the formatted maximum inside a string resource;
        // otherwise it shows the inherited subtitle.
        if(config.minPrice == null) {
            ((TextView) findViewById(R.id.title)).setText(
                    getString(R.string.instore_miniapps_vending_select_amount,
                            NumberFormatter.format(config.maxPrice.floatValue(), true)));
        } else {
            ((TextView) findViewById(R.id.title)).setText(subtitle);
        }

        continueButton = (Button)findViewById(R.id.continue_button);
        // Both stay disabled until the first onAmountChanged sees a positive amount.
        continueButton.setEnabled(false);
        amountInput.setEnabled(false);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAmount(amountInput.getAmount());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focuses on every resume, so the keyboard reopens after returning to this screen.
        amountInput.focusAndOpenKeyboard();
    }

    /**
     * An invalid amount leaves the screen in an error state until the next amount change calls
     * onAmountChanged, which re-enables the button.
     */
    void submitAmount(BigDecimal amount) {
        if(isAmountValid()) {
            if(autoSubmit) {
                autoSubmitAmount(amount);
            } else {
                continueWithAmount(amount);
            }
        } else {
            continueButton.setEnabled(false);
            setTitleColor(false);
        }
    }

    /**
     * Uses mid grey for a valid state and the error colour otherwise.
     */
    private void setTitleColor(boolean valid) {
        ((TextView)findViewById(R.id.title)).setTextColor(ContextCompat.c(this,
                valid ? R.color.ui_meli_mid_grey : R.color.ui_meli_error));
    }
}
