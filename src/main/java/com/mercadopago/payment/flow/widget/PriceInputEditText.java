package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.utils.PayerCostResolver;
import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.sdk.utils.CurrencyProvider;
import com.mercadopago.sdk.utils.CurrencyUtils;

import org.apache.commons.lang3.StringUtils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Compound view around an EditText that shows the typed price with the site's currency symbol in
 * front, keeps at most two decimal digits, and reports the parsed amount to a
 * PriceChangedListener.
 */
public class PriceInputEditText extends ConstraintLayout {

    private EditText priceInput;
    private TextView errorText;

    private PriceChangedListener priceChangedListener;

    public PriceInputEditText(Context context) {
        this(context, null);
    }

    public PriceInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public void setPriceChangedListener(PriceChangedListener priceChangedListener) {
        this.priceChangedListener = priceChangedListener;
    }

    public interface PriceChangedListener {
        void onPriceChanged(double amount);
    }

    public void setTextAppearance(final int resId) {
        priceInput.setTextAppearance(getContext(), resId);
    }

    public void setInputHint(final int hint) {
        priceInput.setHint(hint);
    }

    public void setImeOption(final int actionId) {
        priceInput.setImeOptions(actionId);
    }

    public void setPrice(final double amount) {
        // Zero and negative amounts give empty text. The text is appended, so it lands at the
        // cursor after any existing text. The default locale may format 12.5 as "12,50", which is
        // why normalizePrice turns commas into periods.
        final String price = (amount > 0 ? String.format(Locale.getDefault(), "%.2f", amount) : "");
        priceInput.append(price);
    }

    public void setError(final CharSequence error) {
        errorText.setText(error);
    }

    public void setPriceAlignment(final int gravity) {
        priceInput.setGravity(gravity);
    }

    private void initView(final AttributeSet attrs) {
        inflate(getContext(), AppResources.Layout2.point_price_text_input_layout, this);

        priceInput = (EditText) findViewById(AppResources.Id.point_price_input);
        errorText = (TextView) findViewById(AppResources.Id.point_price_input_error);

        // The default max length of price input.
        InputFilter[] filters = new InputFilter[1];
        // The limit counts every character in the field. For a max amount of 50000 with 2 decimal
        // places: (int) log10(50000) = 4, so 4 + 1 + 2 = 7.
        filters[0] = new InputFilter.LengthFilter(getMaxAmountAllowedLength());
        priceInput.setFilters(filters);

        // A view built from code without attributes gets no IME action and no text watcher. Its
        // text is then never masked and the listener is never notified.
        if (attrs == null) {
            return;
        }

        priceInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        addPriceTextWatcher();
    }

    /**
     * Watcher when price text changes.
     */
    private void addPriceTextWatcher() {
        priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Temporarily removes the listener, so the text set below does not trigger it again
                priceInput.removeTextChangedListener(this);
                errorText.setText("");

                // The listener is detached at this point, so the text rewrite inside
                // applyPriceText does not call back into this method.
                applyPriceText(s.toString());

                // Adds the listener back
                priceInput.addTextChangedListener(this);
            }
        });
    }

    /**
     * Applies the edited price text to widget. Notifies the price changed to listener.
     *
     * @param priceText The edited price text.
     */
    private void applyPriceText(final String priceText) {
        String normalizePrice = normalizePrice(priceText);
        String displayPrice = formatDisplayPrice(normalizePrice);

        // Clearing and then appending leaves the cursor at the end of the rewritten text.
        priceInput.setText("");
        priceInput.append(displayPrice);

        updateErrorMessage(normalizePrice);

        if (priceChangedListener != null) {
            // An empty normalized price reaches the listener as 0.0, because parsePrice falls back
            // to zero.
            priceChangedListener.onPriceChanged(parsePrice(normalizePrice));
        }
    }

    /**
     * Parses string to double. Returns zero when the string cannot be parsed.
     *
     * @param price The price string to be parsed.
     */
    private double parsePrice(final String price) {
        // For "" the parse throws, and the method returns 0.0.
        double priceAmount = 0.0;

        try {
            priceAmount = Double.parseDouble(price);
        } catch (Exception ignored) {
            // no - op
        }

        return priceAmount;
    }

    /**
     * Shows or clear error message in text input if price higher than limit.
     *
     * @param price The edited price text.
     */
    private void updateErrorMessage(final String price) {
        // The error appears when the price reaches the limit, not only when it passes it.
        if (!price.isEmpty() && Double.valueOf(price) >= getMaxAllowedAmount()) {
            // Double.toString gives, for example, "50000.0". That is shown as the symbol, a space,
            // then "50000", the site's separator and "0".
            final String formattedAmount = formatDisplayPrice(getMaxAllowedAmount().toString());

            String errorMessage = getResources().getString(AppResources.StringIds.max_amount_allowed_error, formattedAmount);

            errorText.setText(errorMessage);

        } else {
            errorText.setText("");
        }
    }

    /**
     * Normalizes the price text, removing the currency mask and limiting the decimal digits.
     * This value is used to notify the listener.
     *
     * @param priceText The price text from edittext.
     * @return The normalized price from edittext.
     */
    private String normalizePrice(final String priceText) {
        // Removes currency symbol.
        String normalizedText = priceText.replaceAll(Pattern.quote(getCurrencySymbol()), "");

        // Removes the blank spaces.
        normalizedText = normalizedText.replaceAll(Pattern.quote(" "), "");

        // Removes the zero-padding of price.
        normalizedText = normalizedText.replaceAll("^0+(?=\\d)", "");

        // A lone separator, or text that held only the symbol, spaces or zeros, counts as no
        // price. Leading zeros were stripped just above, for example "007.5" to "7.5", while "0.5"
        // stays as it is.
        if (normalizedText.isEmpty() || ",".equals(normalizedText) || ".".equals(normalizedText)) {
            return "";
        }

        // Replace comma to period to parse in floating.
        normalizedText = normalizedText.replace(',', '.');

        // A second separator typed at the end is dropped, for example "12.5." becomes "12.5".
        if (normalizedText.charAt(normalizedText.length() - 1) == '.'
                && StringUtils.countMatches(normalizedText, ".") > 1) {
            normalizedText = StringUtils.chop(normalizedText);

        } else {
            String[] splittedValues = normalizedText.split("\\.");

            // A third decimal digit is dropped, for example "12.345" becomes "12.34". Only one
            // character is removed per pass, so pasting "1.2345" leaves "1.234".
            if (splittedValues.length > 1 && splittedValues[1].length() > 2) {
                normalizedText = StringUtils.chop(normalizedText);
            }
        }

        return normalizedText;
    }

    /**
     * Appends currency symbol at the collected price by user.
     *
     * @param priceText The collected price by user to be formatted.
     * @return The formatted price with currency symbol mask.
     */
    private String formatDisplayPrice(final String priceText) {
        String formattedText = priceText;
        // Empty text and a bare "0" are shown without the currency symbol.
        if (!priceText.isEmpty() && !"0".equals(priceText)) {
            formattedText = String.format("%s %s", getCurrencySymbol(), priceText);
            // Formats the number according to decimal separator's country.
            formattedText = formattedText.replaceAll("\\.", getDecimalSeparator());
        }

        return formattedText;
    }

    /**
     * @return The currency symbol by country.
     */
    private String getCurrencySymbol() {
        // The site is read from AuthSession on every call, so the symbol follows the current
        // session.
        return CurrencyUtils.getCurrency(AuthSession.getSiteId()).getSymbol();
    }

    private String getDecimalSeparator() {
        return Character.toString(CurrencyUtils.getCurrency(AuthSession.getSiteId()).getDecimalSeparator());
    }

    /**
     * @return The max amount allowed by country.
     */
    final Double getMaxAllowedAmount() {
        return PayerCostResolver.resolve(AuthSession.getSiteId()).getMaxAllowedAmount();
    }

    /**
     * Gets how many digits it is necessary to the max amount allowed + decimal places and part of
     * the decimal value after decimal separator.
     *
     * @return The numeric length of max amount allowed.
     */
    public int getMaxAmountAllowedLength() {
        String siteId = AuthSession.getSiteId();
        int zeroAfterDecimal = CurrencyProvider.forSite(siteId).getCurrency().getDecimalPlaces();
        // Math.log10 of the max amount, truncated, plus one, gives the number of integer digits.
        return (int) Math.log10(getMaxAllowedAmount()) + 1 + zeroAfterDecimal;
    }
}
