/*
 * Builds the send-money amount input: a currency symbol next to an inner field whose text is
 * regrouped with thousands separators as the user types. setCurrency is the setup step. It
 * installs the digit/decimal filter, the symbol and the formatting AmountTextWatcher, and it
 * stores currencyId, which setAmount, getAmount and the watcher all read. Tapping the layout opens
 * the keyboard, while tapping or focusing the field plays a scale animation on the amount
 * container.
 */
package com.mercadopago.android.multiplayer.commons.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;
import com.mercadopago.android.multiplayer.commons.R;
import com.mercadopago.android.multiplayer.commons.utils.AmountInputFilter;
import com.mercadopago.android.multiplayer.commons.utils.DecimalPlacesUtils;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.dto.Currency;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class SendMoneyAmountEditText extends LinearLayout {

    private final LinearLayout amountContainer;
    private final TextView currencySymbolView;
    private final NonSelectableEditText amountEditText;
    private TextWatcher amountWatcher;
    private String currencyId;

    public SendMoneyAmountEditText(final Context context) {
        this(context, null);
    }

    public SendMoneyAmountEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendMoneyAmountEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its parent, so the lookups below find its
        // children. They must resolve before applyFonts and the listeners use those fields.
        LayoutInflater.from(context).inflate(R.layout.multiplayer_commons_send_money_amount, this);
        amountContainer = (LinearLayout) findViewById(R.id.send_money_amount_text_container);
        currencySymbolView = (TextView) findViewById(R.id.send_money_currencySymbol);
        amountEditText = (NonSelectableEditText) findViewById(R.id.send_money_sendMoneyAmount_widget);
        applyFonts();
        setOnClickListener(this::onContainerClick);
        amountEditText.setOnClickListener(this::onEditTextClick);
        amountEditText.setOnFocusChangeListener(this::onEditTextFocusChanged);
    }

    private void onContainerClick(final View view) {
        showKeyboard();
    }

    private void onEditTextClick(final View view) {
        animateAmountScale();
    }

    private void onEditTextFocusChanged(final View view, final boolean hasFocus) {
        if (hasFocus) {
            animateAmountScale();
        }
    }

    private void animateAmountScale() {
        animateView(R.anim.multiplayer_commons_amount_scale);
    }

    private void animateView(int animation) {
        final Animation scaleAnimation = AnimationUtils.loadAnimation(getContext(), animation);
        amountContainer.startAnimation(scaleAnimation);
    }

    public String getText() {
        return amountEditText.getText().toString();
    }

    /**
     * Reads currencyId, which is null until setCurrency runs. Once the watcher is installed, the
     * written text is regrouped: 1234.5f gives "1234.5", then "1234,5" with comma decimals, then
     * "1.234,5" with dot thousands.
     */
    public void setAmount(final float value) {

        final Currency currency = CurrencyUtils.getCurrency(currencyId);

        String amountString = String.valueOf(value);
        if (!".".equals(currency.getDecimalSeparator().toString())) {
            amountString = amountString.replaceAll(Pattern.quote("."), String.valueOf(currency.getDecimalSeparator()));
        }

        amountEditText.setText(amountString);
    }

    public void setText(final String text) {
        amountEditText.setText(text);
    }

    public void setCurrency(final String currencyId) {
        final Currency currency = CurrencyUtils.getCurrency(currencyId);

        final int maxDigits =
                DecimalPlacesUtils.getMaxDigits(AuthSession.getSiteId()) + 1;
        final int maxDecimalPlaces = currency.getDecimalPlaces();
        // setFilters replaces any earlier filter, so after a currency switch only the new
        // currency's limits apply.
        amountEditText.setFilters(new InputFilter[]{
                new AmountInputFilter(maxDigits, maxDecimalPlaces, currencyId)});

        currencySymbolView.setText(currency.getSymbol());

        // The previous watcher is dropped so that only one formatting watcher runs on the text.
        if (amountWatcher != null) {
            amountEditText.removeTextChangedListener(amountWatcher);
        }

        // currencyId is stored before the new watcher is added, because the watcher looks it up on
        // every change.
        this.currencyId = currencyId;
        amountWatcher = new AmountTextWatcher();
        amountEditText.addTextChangedListener(amountWatcher);
    }

    @Override
    protected void onFocusChanged(final boolean gainFocus, final int direction, final Rect previouslyFocusedRect) {
        if (gainFocus) {
            // Hands outer-layout focus to the inner field.
            amountEditText.requestFocus();
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * Extra watchers run next to the formatting one and are also notified by its setText, so they
     * see both the raw keystroke and the regrouped text.
     */
    public void addAmountTextWatcher(final TextWatcher textWatcher) {
        amountEditText.addTextChangedListener(textWatcher);
    }

    public BigDecimal getAmount() {
        final BigDecimal amount = CurrencyUtils.parseAmount(amountEditText.getText().toString(), currencyId);
        return amount == null ? BigDecimal.ZERO : amount;
    }

    @Override
    public void setOnKeyListener(final View.OnKeyListener l) {
        amountEditText.setOnKeyListener(l);
    }

    public void setInputMode(final int inputMode) {
        // mode 1 accepts digits only
        if (1 == inputMode) {
            amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            amountEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
    }

    /**
     * Regroups the amount after each edit. normalizeInput trims a leading zero, settles a trailing
     * separator and strips the old thousands separators. afterTextChanged then inserts new
     * separators to the left of the decimal separator.
     */
    private class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // DO NOTHING
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // DO NOTHING
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher unhooks itself first; otherwise its own setText would call
            // afterTextChanged again without end. It is re-added after the text is written.
            amountEditText.removeTextChangedListener(this);

            final Currency currency = CurrencyUtils.getCurrency(currencyId);
            final String stringInput = normalizeInput(s, currency);

            final StringBuilder builder = new StringBuilder(stringInput);
            int decimalPlacesSeparatorIndex = stringInput.lastIndexOf(currency.getDecimalSeparator());

            // For example, with ',' decimals the input ",5" has its separator at index 0, so it
            // becomes "0,5" and grouping starts at index 1.
            if (decimalPlacesSeparatorIndex == -1) {
                // value has no decimal separator.
                decimalPlacesSeparatorIndex = stringInput.length();
            } else if (decimalPlacesSeparatorIndex == 0) {
                // value starts with the decimal separator. Add a 0 at the beginning
                decimalPlacesSeparatorIndex++;
                builder.insert(0, '0');
            }

            // Separators are inserted every three digits, counting back from the end of the
            // integer part and working right to left, so earlier insert positions stay valid. For
            // "1234567" the index is 7: inserting at 4 gives "1234.567", then at 1 gives
            // "1.234.567". The loop stops before 0, so no leading separator appears.
            for (int i = decimalPlacesSeparatorIndex - 3; i > 0; i -= 3) {
                builder.insert(i, currency.getThousandsSeparator());
            }

            amountEditText.setText(builder.toString());
            amountEditText.addTextChangedListener(this);
        }

        private String normalizeInput(final Editable s, final Currency currency) {

            // Drops one leading zero once more text follows, so "05" becomes "5" while a lone "0"
            // stays. This edits the live Editable directly, which does not re-enter this watcher
            // because it is already unhooked.
            if (s.length() > 1 && s.charAt(0) == '0') {
                s.delete(0, 1);
            }

            String stringInput = s.toString();

            // A trailing '.' or ',' counts as a typed decimal separator, whichever of the two keys
            // was used.
            if (stringInput.endsWith(".") || stringInput.endsWith(",")) {
                final int decimalSeparatorPosition = stringInput.indexOf(currency.getDecimalSeparator());
                // If the currency's separator already appears earlier, the new one is dropped, so
                // "1,5," becomes "1,5". Otherwise it is replaced by the currency's separator, or
                // removed for zero-decimal currencies; for example "12." becomes "12,".
                if (decimalSeparatorPosition >= 0 && decimalSeparatorPosition < stringInput.length() - 1) {
                    stringInput = stringInput.substring(0, s.length() - 1);
                } else {
                    stringInput =
                            stringInput.substring(0, s.length() - 1) + (currency.getDecimalPlaces() == 0 ? "" : currency.getDecimalSeparator());
                }
            }

            // Thousands separators are stripped last, after the trailing key has already become
            // the decimal separator, so a typed '.' survives even where '.' is the thousands
            // separator.
            return stringInput.replaceAll(Pattern.quote(String.valueOf(currency.getThousandsSeparator())), "");
        }
    }

    public static final class NonSelectableEditText extends AppCompatEditText {

        public NonSelectableEditText(Context context) {
            this(context, null);
        }

        public NonSelectableEditText(Context context, AttributeSet attrs) {
            this(context, attrs, android.R.attr.editTextStyle);
        }

        public NonSelectableEditText(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected void onSelectionChanged(final int selStart, final int selEnd) {
            // Pinning the caret to the end keeps new digits appending, so the watcher's full-text
            // rewrite never has to track a cursor in the middle.
            setSelection(getText().length());
        }
    }

    public void showKeyboard() {
        amountEditText.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so that the keyboard attaches to the amount field.
        // SHOW_IMPLICIT marks the request as not explicitly made by the user.
        inputMethodManager.showSoftInput(amountEditText, InputMethodManager.SHOW_IMPLICIT);

    }

    private void applyFonts() {
        FontHelper.setTypeface(amountEditText, Font.THIN);
        FontHelper.setTypeface(currencySymbolView, Font.LIGHT);
    }
}
