/*
 * Compound amount field that inflates a layout holding an edit text and a currency symbol.
 * Formatting starts only once setCurrency has run: it installs a decimal input filter and the
 * symbol, then a watcher that rewrites the text with thousands separators and one decimal
 * separator, and a watcher that shrinks the font once the value fills the screen. getAmount parses
 * the text back with the stored currency code. A click on the container opens the keyboard, and a
 * click on the inner input, or its gaining focus, plays a scale animation.
 */
package com.mercadopago.android.moneyin.widgets.amountedittext;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.android.moneyin.R;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public final class AmountEditText extends LinearLayout {

    /**
     * Boxed so it can be compared with charAt through unboxing when formatText prunes a leading
     * zero.
     */
    private static final Character ZERO_CHAR = '0';

    public final NonSelectableEditText amountInput;
    final TextView currencySymbol;
    /**
     * Null until setCurrency runs. AmountFormatWatcher and getAmount read it to look up separators
     * and parse the text.
     */
    String currencyCode;

    private final LinearLayout amountContainer;

    /**
     * The format watcher that is currently attached. It is kept so that a later setCurrency can
     * detach it before attaching a new one.
     */
    private TextWatcher textWatcher;

    public AmountEditText(final Context context) {
        this(context, null);
    }

    public AmountEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.moneyin_amount_edit_text, this);
        amountContainer = findViewById(R.id.amount_text_container);
        amountInput = findViewById(R.id.sendMoneyAmount);
        currencySymbol = findViewById(R.id.currencySymbol);

        // Clicks on the surrounding layout open the keyboard on the inner input. Clicks on the
        // input, or the input gaining focus, only animate it.
        setOnClickListener(this::onContainerClick);
        amountInput.setOnClickListener(this::onAmountClick);
        amountInput.setOnFocusChangeListener(this::onAmountFocusChange);
    }

    private void onContainerClick(final View v) {
        showKeyboard();
    }

    private void onAmountClick(final View v) {
        animateScale();
    }

    private void onAmountFocusChange(final View v, final boolean hasFocus) {
        if (hasFocus) {
            animateScale();
        }
    }

    void animateScale() {
        startAnimation(R.anim.moneyin_amount_scale);
    }

    private void startAnimation(final int animationId) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), animationId);
        amountContainer.startAnimation(animation);
    }

    public String getText() {
        return amountInput.getText().toString();
    }

    /**
     * setText fires the attached watchers, so a value set here is formatted the same way as typed
     * text.
     */
    public void setAmount(final int amount) {
        amountInput.setText(String.valueOf(amount));
    }

    public void setText(final String amount) {
        amountInput.setText(amount);
    }

    public void setCurrency(final String currencyCode) {
        Currency currency = CurrencyFormatter.getCurrency(currencyCode);

        // Replaces any existing filters with a single DecimalInputFilter built from this
        // currency's decimal places and code.
        amountInput.setFilters(
            new InputFilter[] {
                new DecimalInputFilter(
                    10,
                    currency.getDecimalPlaces(),
                    currencyCode)});

        currencySymbol.setText(currency.getSymbol());

        // Detaching the old format watcher stops two format watchers from rewriting each edit
        // after repeated setCurrency calls.
        TextWatcher textWatcher = this.textWatcher;

        if(textWatcher != null) {
            amountInput.removeTextChangedListener(textWatcher);
        }

        this.currencyCode = currencyCode;
        this.textWatcher = new AmountFormatWatcher();
        amountInput.addTextChangedListener(this.textWatcher);
        // Uses the input's current text size as the largest size the auto-size watcher may pick.
        amountInput.addTextChangedListener(new AutoSizeTextWatcher(getContext(), amountInput.getTextSize(), amountInput, currencySymbol, currencyCode));
    }

    @Override
    protected void onFocusChanged(final boolean gainFocus, final int direction, final Rect previouslyFocusedRect) {
        // Passes focus on to the inner input so that focusing the compound view lands the cursor
        // in the edit text.
        if (gainFocus) {
            amountInput.requestFocus();
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    public BigDecimal getAmount() {
        BigDecimal parsedAmount = CurrencyFormatter.parseAmount(amountInput.getText().toString(), currencyCode);
        // A null result from parsing, for example on empty text, becomes zero, so callers never
        // receive null.
        return parsedAmount == null ? BigDecimal.ZERO : parsedAmount;
    }

    @Override
    public void setOnKeyListener(final View.OnKeyListener l) {
        amountInput.setOnKeyListener(l);
    }

    public void showKeyboard() {
        amountInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 1 is the platform's SHOW_IMPLICIT flag.
        imm.showSoftInput(amountInput, 1);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        amountInput.setEnabled(enabled);
    }

    /**
     * Shrinks the input and symbol font as the value grows. onTextChanged records the input width
     * once the value has more than five digits (separators removed) and the input is wider than
     * half the screen. afterTextChanged then searches for a pixel size whose measured text width
     * matches that width, applies it, and clears the record. When nothing was recorded, the size
     * is left unchanged.
     */
    private static final class AutoSizeTextWatcher implements TextWatcher {

        private final Context context;
        private final float baseTextSize;
        private final NonSelectableEditText input;
        private final TextView symbolView;
        private final DisplayMetrics metrics;
        private final Currency currency;

        private int maxWidth;

        AutoSizeTextWatcher(final Context context, final float baseTextSize, final NonSelectableEditText input, final TextView symbolView, final String currencyCode) {
            this.context = context;
            this.baseTextSize = baseTextSize;
            this.input = input;
            this.symbolView = symbolView;
            this.currency = CurrencyFormatter.getCurrency(currencyCode);
            this.metrics = context.getResources().getDisplayMetrics();
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            String value  = s.toString();
            // Strips both separators so that only digits are counted: with '.' for thousands and
            // ',' for decimals, "1.234,56" counts as 6.
            String cleanValue  = value.replace(currency.getThousandsSeparator().toString(), "")
                .replace(currency.getDecimalSeparator().toString(), "");

            if (cleanValue.length() > 5 && input.getWidth() > metrics.widthPixels / 2) {
                maxWidth = input.getWidth();
            }
        }

        @Override
        public void afterTextChanged(final Editable s) {
            if (maxWidth > 0) {
                Paint textPaint = input.getPaint();
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();

                boolean saveTextSize = false;

                int valueTextSizeInPx = (int) baseTextSize / 2;
                int minimumPossible = 0;
                int maximumPossible = (int) baseTextSize;

                // Binary search for the text size whose rendered width matches maxWidth
                while (!saveTextSize) {
                    // With COMPLEX_UNIT_PX, applyDimension returns the pixel value unchanged.
                    textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, valueTextSizeInPx, metrics));
                    String newAmountStr = input.getText().toString();
                    float textWidth = textPaint.measureText(newAmountStr);

                    // The search stops when the width is within 0.1 px or the range has collapsed.
                    // For example, with a base of 100 the first try is 50; if that is too narrow,
                    // the lower bound becomes 51 and the next try is (100+51)/2 = 75.
                    if (Math.abs(textWidth - maxWidth) < 0.1f || (maximumPossible <= minimumPossible)) {
                        saveTextSize = true;
                    } else if (textWidth < maxWidth) {
                        valueTextSizeInPx++;
                        minimumPossible = valueTextSizeInPx;
                    } else {
                        valueTextSizeInPx--;
                        maximumPossible = valueTextSizeInPx;
                    }
                    valueTextSizeInPx = (maximumPossible + minimumPossible) / 2;
                }

                // The size comes from the searched paint measurement, so the input and the symbol
                // get the same pixel size.
                input.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSizeInPx);
                symbolView.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSizeInPx);

                // Reset so that later edits resize only if they again meet the width condition in
                // onTextChanged.
                maxWidth = 0;
            }
        }
    }

    /**
     * Edit text whose selection always collapses to a cursor after the last character, so typing
     * and deleting happen only at the end of the amount.
     */
    public static final class NonSelectableEditText extends AppCompatEditText {

        public NonSelectableEditText(final Context context) {
            this(context, null);
        }

        public NonSelectableEditText(final Context context, final AttributeSet attrs) {
            this(context, attrs, android.R.attr.editTextStyle);
        }

        public NonSelectableEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onSelectionChanged(final int selStart, final int selEnd) {
            setSelection(getText().length());
        }

    }

    /**
     * Reformats the text after each change. formatText normalizes the raw input, then
     * afterTextChanged inserts thousands separators before the decimal separator and recolours the
     * currency symbol.
     */
    private class AmountFormatWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Detached during the rewrite so that the setText below does not call this watcher
            // again; it is reattached at the end.
            amountInput.removeTextChangedListener(this);

            Currency currency = CurrencyFormatter.getCurrency(currencyCode);

            String text = formatText(s, currency);

            StringBuilder sb = new StringBuilder(text);
            int positionToInsert = text.lastIndexOf(currency.getDecimalSeparator());

            // Without a decimal separator, grouping runs over the whole text. A leading separator
            // gets a zero in front, so "," becomes "0,".
            if (positionToInsert == -1) {
                positionToInsert = text.length();
            } else if (positionToInsert == 0) {
                positionToInsert++;
                sb.insert(0, '0');
            }

            // Groups of three are counted back from the decimal point, for example "1234567"
            // becomes "1.234.567" with '.' as the thousands separator.
            for (int i = positionToInsert - 3; i > 0; i -= 3) {
                sb.insert(i, currency.getThousandsSeparator());
            }

            String formatted = sb.toString();

            // A grey symbol marks an empty field and a black symbol marks a field that holds an
            // amount.
            if(formatted.isEmpty()){
                currencySymbol.setTextColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.ui_meli_mid_grey));
            } else {
                currencySymbol.setTextColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.ui_meli_black));
            }
            amountInput.setText(formatted);
            amountInput.addTextChangedListener(this);
        }

        private String formatText(final Editable s, final Currency currency) {
            // Drops a single leading zero once another character follows, so "05" becomes "5".
            if (s.length() > 1 && s.charAt(0) == ZERO_CHAR) {
                s.delete(0, 1);
            }

            String text = s.toString();

            // Either '.' or ',' at the end counts as a decimal key. If the currency's separator
            // already appears earlier, the new key is dropped, so "1234,5," becomes "1234,5".
            // Otherwise it is replaced by the currency's separator, so "12." becomes "12,", or it
            // is dropped entirely when the currency has no decimal places.
            if (text.endsWith(".") || text.endsWith(",")) {
                int decimalPointPosition = text.indexOf(currency.getDecimalSeparator());

                if (decimalPointPosition >= 0 && decimalPointPosition < text.length() - 1) {
                    text = text.substring(0, s.length() - 1);
                } else {
                    text = text.substring(0, s.length() - 1) +
                        (currency.getDecimalPlaces() == 0 ? "" : currency.getDecimalSeparator());
                }
            }
            // Removes the existing thousands separators so that afterTextChanged can regroup the
            // digits from scratch.
            return text.replaceAll(Pattern.quote(currency.getThousandsSeparator() + ""), "");
        }
    }
}
