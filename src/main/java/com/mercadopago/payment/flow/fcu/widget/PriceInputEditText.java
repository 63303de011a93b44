/*
 * A price entry widget that inflates a layout with an input field and an error label, caps the
 * input length from the site's maximum amount, and reformats the text as the user types.
 * updatePriceText strips the currency symbol and spaces, normalises the decimal separator and
 * trims extra decimals. It then writes the formatted value back, shows an error at or above the
 * site limit, and pushes the parsed price into the edit-product presenter. The currency symbol,
 * separator, decimal places and limit are looked up from the signed-in site id on each call.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.mercadopago.android.moneyin.v2.domi.presentation.monthly.FragmentListener;
import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.helpers.SiteLimits;
import com.mercadopago.payment.flow.fcu.pdv.catalog.activities.EditProductActivity;
import com.mercadopago.payment.flow.fcu.pdv.catalog.fragments.EditProductLandscapeFragment;
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductLandscapePresenter;
import com.mercadopago.payment.flow.fcu.utils.CurrencyInfo;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.regex.Pattern;

public class PriceInputEditText extends ConstraintLayout {
    public EditText priceInput;

    public AndesTextView errorView;

    public PriceChangedListener priceChangedListener;

    public PriceInputEditText(final Context context) {
        this(context, null);
    }

    public PriceInputEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceInputEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.point_price_text_input_layout, this);

        priceInput = findViewById(R.id.point_price_input);
        errorView = findViewById(R.id.point_price_input_error);

        // This replaces any filters set in the layout with a single length cap from
        // getMaxAmountAllowedLength.
        final InputFilter[] multiInputFilter = new InputFilter[]{
            new InputFilter.LengthFilter(getMaxAmountAllowedLength())
        };

        priceInput.setFilters(multiInputFilter);

        // A view created with only a Context arrives here with null attrs, so it gets neither the
        // Done action nor the reformatting watcher.
        if (attrs != null) {
            priceInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            priceInput.addTextChangedListener(new PriceTextWatcher(this));
        }
    }

    public int getMaxAmountAllowedLength() {
        final int decimalPlaces = CurrencyInfo.getCurrency(AuthenticationFacade.getSiteId()).getDecimalPlaces();
        // The length is the integer digits of the limit plus the decimal places: a limit of 100000
        // gives log10 of 5, plus 1 is 6 digits, plus 2 decimal places is 8 characters.
        return (int) Math.log10(getMaxAllowedAmount().doubleValue()) + 1 + decimalPlaces;
    }

    public void setError(final CharSequence error) {
        errorView.setText(error);
    }

    public void setImeOption(final int imeOption) {
        priceInput.setImeOptions(imeOption);
    }

    public void setInputHint(final int hint) {
        priceInput.setHint(hint);
    }

    public void setPrice(final BigDecimal price) {
        String formattedPrice = "";
        // Zero and negative prices append nothing; a positive price is appended to whatever text
        // the field already holds rather than replacing it.
        if (price.compareTo(BigDecimal.ZERO) > 0) {
            formattedPrice = String.format(Locale.getDefault(), "", price);
        }

        priceInput.append(formattedPrice);
    }

    public void setPriceAlignment(final int gravity) {
        priceInput.setGravity(gravity);
    }

    public void setPriceChangedListener(final PriceChangedListener priceChangedListener) {
        this.priceChangedListener = priceChangedListener;
    }

    public void setTextAppearance(final int resourceId) {
        priceInput.setTextAppearance(getContext(), resourceId);
    }

    private String getCurrencySymbol() {
        return CurrencyInfo.getCurrency(AuthenticationFacade.getSiteId()).getSymbol();
    }

    private String getDecimalSeparator() {
        return Character.toString(CurrencyInfo.getCurrency(AuthenticationFacade.getSiteId()).getDecimalSeparator());
    }

    public final void updatePriceText(final String currentText) {
        String text = currentText.replaceAll(Pattern.quote(getCurrencySymbol()), "")
            .replaceAll(Pattern.quote(" "), "")
            .replaceAll("", "");

        // a comma is taken as the decimal separator and normalized to a dot
        if ("".equals(text) || ",".equals(text) || ".".equals(text)) {
            text = "";
        } else {
            text = text.replace(',', '.');
            if (text.charAt(text.length() - 1) == '.' && org.apache.commons.lang3.StringUtils.countMatches(text, "") > 1) {
                text = org.apache.commons.lang3.StringUtils.chop(text);
            } else {
                // When the fractional part runs past two digits, only the last character is
                // dropped, so 12.345 becomes 12.34.
                String[] amountParte = text.split("\\.");
                if (amountParte.length > 1 && amountParte[1].length() > 2) {
                    text = org.apache.commons.lang3.StringUtils.chop(text);
                }
            }
        }

        final String formattedText = formatPrice(text);

        // Clearing and then appending rewrites the whole field with the formatted text.
        priceInput.setText("");
        priceInput.append(formattedText);

        // The error shows once the amount reaches the limit, not only above it: with a limit of
        // 1000, typing 1000 already shows the message with the formatted limit.
        if (!text.isEmpty() && new BigDecimal(text).compareTo(getMaxAllowedAmount()) >= 0) {
            final String maxAllowedError =
                getResources().getString(R.string.max_amount_allowed_error, formatPrice(getMaxAllowedAmount().toString()));
            errorView.setText(maxAllowedError);
        } else {
            errorView.setText("");
        }

        // The listener must be a FragmentListener whose target is an EditProductLandscapeFragment;
        // the parsed price is set on its presenter's product, and the hosting EditProductActivity
        // is flagged as having changes.
        if (priceChangedListener != null) {
            final BigDecimal price = new BigDecimal(text);
            final EditProductLandscapeFragment fragment =
                (EditProductLandscapeFragment) ((FragmentListener) priceChangedListener).target;
            ((EditProductLandscapePresenter) fragment.getPresenter()).product.setPrice(price);
            ((EditProductActivity) fragment.listener).hasChanges = true;
        }
    }

    public final BigDecimal getMaxAllowedAmount() {
        return SiteLimits.getLimits(AuthenticationFacade.getSiteId()).getMaxAllowedAmount();
    }

    public final String formatPrice(final String amount) {
        String formattedPrice = amount;
        // Empty text and exactly "0" are returned as is, so a cleared field shows no currency
        // symbol.
        if (!amount.isEmpty() && !"0".equals(amount)) {
            formattedPrice = String.format("", getCurrencySymbol(), amount);
            // Dots in the numeric string become the site's decimal separator, so 12.50 turns into
            // 12,50 where that separator is a comma.
            formattedPrice = formattedPrice.replaceAll("\\.", getDecimalSeparator());
        }

        return formattedPrice;
    }
}
