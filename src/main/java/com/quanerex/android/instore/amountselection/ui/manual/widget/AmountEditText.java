/*
 * Compound widget for entering an amount, made of an edit text whose cursor stays at the end and a
 * currency symbol label, both inflated from one layout. Nothing is filtered, reformatted or
 * resized until setCurrency runs, because that call stores the site id, installs
 * DecimalDigitsInputFilter and attaches AmountTextWatcher and TextSizeWatcher. On each edit the
 * filter first rejects text that does not fit the digit limits. AmountTextWatcher then reports the
 * change, rewrites the text with thousands separators and updates colors and the spoken
 * description, and TextSizeWatcher shrinks the font once a long amount fills the field. getAmount
 * and setAmount convert between this displayed text and number values using the site's Currency
 * from CurrencyRegistry.
 */
package com.quanerex.android.instore.amountselection.ui.manual.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.AndesColorTokens;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.utils.ColorTokenResolver;
import com.quanerex.android.cardform.presentation.ui.custom.FocusChangeDispatcher;
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils;
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.DispatchingClickListener;
import com.quanerex.android.instore.InStoreAnimations;
import com.quanerex.android.instore.ResourceIds;
import com.quanerex.android.instore.ResourceLayouts;
import com.quanerex.android.instore.StringResources;
import com.quanerex.android.instore.amountselection.ui.manual.ManualAmountActivity;
import com.quanerex.android.instore.core.utils.StringUtils;
import com.quanerex.android.instore.view.moneyamounteditcomponent.ui.MoneyAmountEditListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.regex.Pattern;

public class AmountEditText extends ConstraintLayout implements AmountInputView {
    public static final int MIN_VALUE_DIGITS = 0;
    public final NonSelectableEditText editText;
    public final AndesTextView currencySymbolView;
    /**
     * Receives validateAmount on every change the user makes; null means changes are not reported.
     * It must be a ManualAmountActivity, because onTextChanged casts it.
     */
    public MoneyAmountEditListener callback;
    /**
     * Key into CurrencyRegistry, null until setCurrency runs; while it is null getAmount returns
     * zero and setAmount empties the field.
     */
    public String siteId;
    /**
     * Kept so that setCurrency can detach the previous formatter before adding a new one.
     */
    public AmountTextWatcher textWatcher;

    /**
     * Edit text that always keeps the cursor at the end of the text.
     */
    @SuppressLint("AppCompatCustomView")
    public static final class NonSelectableEditText extends EditText {
        public NonSelectableEditText(Context context) {
            this(context, null);
        }

        @Override // android.widget.TextView
        public final void onSelectionChanged(int selStart, int selEnd) {
            super.onSelectionChanged(selStart, selEnd);
            // Moving the selection to the end after every change means edits only happen at the
            // tail, so the whole-text rewrite in AmountTextWatcher never leaves the cursor in the
            // middle.
            setSelection(getText().length());
        }

        public NonSelectableEditText(Context context, AttributeSet attributeSet) {
            this(context, attributeSet, android.R.attr.editTextStyle);
        }

        public NonSelectableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
            super(context, attributeSet, defStyleAttr);
        }
    }

    /**
     * Rewrites the text after each edit: drops a leading zero, resolves a trailing separator key,
     * removes and reinserts thousands separators, then writes the result back.
     */
    public class AmountTextWatcher implements TextWatcher {
        public AmountTextWatcher() {
        }

        @Override // android.text.TextWatcher
        public final void afterTextChanged(Editable editable) {
            // Detached during the rewrite so the setText below does not re-enter this watcher; it
            // is added back as the last step.
            AmountEditText.this.editText.removeTextChangedListener(this);
            Currency currency = CurrencyRegistry.getCurrency(AmountEditText.this.siteId);
            // Drops one leading zero once another character follows, e.g. 05 becomes 5; with ','
            // as the decimal separator, 0,5 becomes ,5, and the zero insertion below turns it back
            // into 0,5. A lone 0 stays.
            if (editable.length() > 1 && editable.charAt(0) == '0') {
                editable.delete(0, 1);
            }
            String text = editable.toString();
            // Either '.' or ',' typed last is resolved here: if the text has no decimal separator
            // before it, the last character is replaced by the currency's decimal separator, or
            // removed when the currency has no decimal places. If a decimal separator is already
            // present, the extra key is dropped. With ',' as decimal and '.' as thousands
            // separator, 1.234. becomes 1.234, and 12,5, becomes 12,5.
            if (text.endsWith(".") || text.endsWith(",")) {
                int indexOf = text.indexOf(currency.getDecimalSeparator().charValue());
                if (indexOf < 0 || indexOf >= text.length() - 1) {
                    StringBuilder builder = new StringBuilder(text.substring(0, editable.length() - 1));
                    builder.append(currency.getDecimalPlaces() == 0 ? "" : currency.getDecimalSeparator());
                    text = builder.toString();
                } else {
                    text = text.substring(0, editable.length() - 1);
                }
            }
            // All thousands separators are removed so grouping can be rebuilt from scratch.
            String digits = text.replaceAll(Pattern.quote(String.valueOf(currency.getThousandsSeparator())), "");
            StringBuilder sb = new StringBuilder(digits);
            // The last decimal separator marks the end of the integer part, and with none the
            // whole string is the integer part; a separator at index 0 gets a 0 in front, and the
            // index moves one place to the right.
            int lastIndexOf = digits.lastIndexOf(currency.getDecimalSeparator().charValue());
            if (lastIndexOf == -1) {
                lastIndexOf = digits.length();
            } else if (lastIndexOf == 0) {
                lastIndexOf++;
                sb.insert(0, '0');
            }
            // Group the integer part in thousands
            for (int i = lastIndexOf - 3; i > 0; i -= 3) {
                // Inserting from right to left keeps the lower positions valid; for 1234567 the
                // integer end is 7, so inserts happen at 4 and then 1, giving 1.234.567 when '.'
                // is the thousands separator.
                sb.insert(i, currency.getThousandsSeparator());
            }
            String formatted = sb.toString();
            boolean isEmpty = formatted.isEmpty();
            AndesTextView andesTextView = AmountEditText.this.currencySymbolView;
            TextView textView = AmountEditText.this.editText;
            CharSequence charSequence = formatted;
            // Empty text greys the symbol and uses the hint for the spoken description; any other
            // text turns the symbol dark.
            if (isEmpty) {
                andesTextView.setTextColor(ColorTokenResolver.getThemeAttributeData(AmountEditText.this.getContext(), AndesColorTokens.andesColorGray250));
                charSequence = textView.getHint();
            } else {
                BannerRightImageUtils.applyTextColor(ColorTokenResolver.INSTANCE, AmountEditText.this.getContext(), AndesColorTokens.andesColorGray900, andesTextView);
            }
            AmountEditText amountEditText = AmountEditText.this;
            amountEditText.setAmountContentDescription(charSequence);
            // The rewrite still passes through the input filter and the watchers that stay
            // attached, such as TextSizeWatcher.
            textView.setText(formatted);
            textView.addTextChangedListener(this);
        }

        @Override // android.text.TextWatcher
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // This runs before afterTextChanged, so the callback sees the text before it is
            // reformatted, and the rewrite itself is not reported because this watcher is detached
            // at that point.
            MoneyAmountEditListener moneyAmountEditListener = AmountEditText.this.callback;
            if (moneyAmountEditListener != null) {
                ((ManualAmountActivity) moneyAmountEditListener).validateAmount(charSequence);
            }
        }
    }

    /**
     * Shrinks the font so long amounts fit. onTextChanged decides whether a resize is needed by
     * setting a target width, and afterTextChanged binary-searches a pixel size whose measured
     * text width matches that target, then clears the target.
     */
    public static final class TextSizeWatcher implements TextWatcher {
        public final float baseTextSize;
        public final Context context;
        public final Currency currency;
        public final NonSelectableEditText editText;
        public final DisplayMetrics metrics;
        public final AndesTextView symbolView;
        /**
         * Zero means no resize is pending; onTextChanged sets it and afterTextChanged resets it
         * after each resize.
         */
        public int targetWidth;

        public TextSizeWatcher(Context context, float textSize, NonSelectableEditText nonSelectableEditText, AndesTextView andesTextView, String siteId) {
            this.context = context;
            this.baseTextSize = textSize;
            this.editText = nonSelectableEditText;
            this.symbolView = andesTextView;
            this.currency = CurrencyRegistry.getCurrency(siteId);
            this.metrics = context.getResources().getDisplayMetrics();
        }

        @Override // android.text.TextWatcher
        public final void afterTextChanged(Editable editable) {
            if (this.targetWidth > 0) {
                NonSelectableEditText nonSelectableEditText = this.editText;
                Paint paint = nonSelectableEditText.getPaint();
                DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
                float textSize = this.baseTextSize;
                int high = (int) textSize;
                // The search runs from 0 up to the size in pixels captured at construction and
                // starts at half of it.
                int size = (int) textSize / 2;
                boolean found = false;
                int low = 0;
                // Binary search for the text size whose width matches the target width
                while (!found) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so every size in this search is in raw
                    // pixels.
                    paint.setTextSize(TypedValue.applyDimension(0, size, displayMetrics));
                    float measureText = paint.measureText(nonSelectableEditText.getText().toString());
                    // The search stops when the measured width is within 0.1 px of the target or
                    // the range has closed. Text that is too narrow raises low and text that is
                    // too wide lowers high; e.g. with a base of 100 it starts at 50, and if 50 is
                    // too narrow, low becomes 51 and the next try is 75.
                    if (!(Math.abs(measureText - this.targetWidth) < 0.1f) && high > low) {
                        if (measureText < this.targetWidth) {
                            low = size + 1;
                        } else {
                            size--;
                            high = size;
                        }
                    } else {
                        found = true;
                    }
                    size = (high + low) / 2;
                }
                nonSelectableEditText.setTextSize(0, size);
                // The symbol is kept at two thirds of the amount size; e.g. 60 px text gives a 40
                // px symbol.
                float symbolSize = Float.parseFloat(String.valueOf(size)) / 1.5f;
                this.symbolView.setTextSize(0, symbolSize);
                this.targetWidth = 0;
            }
        }

        @Override // android.text.TextWatcher
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            String digits = charSequence.toString().replace(this.currency.getThousandsSeparator().toString(), "").replace(this.currency.getDecimalSeparator().toString(), "");
            NonSelectableEditText nonSelectableEditText = this.editText;
            // A resize is queued only for at least 5 digits, separators not counted, and only when
            // the field is wider than half the screen; e.g. 12.345 counts as 5 digits, and the
            // field's current width becomes the target.
            if (digits.length() >= 5 && nonSelectableEditText.getWidth() > this.metrics.widthPixels / 2) {
                this.targetWidth = nonSelectableEditText.getWidth();
            }
        }
    }

    public AmountEditText(Context context) {
        this(context, null);
    }

    @Override // com.quanerex.android.instore.amountselection.ui.manual.widget.AmountInputView
    public BigDecimal getAmount() {
        String text = this.editText.getText().toString();
        String str = this.siteId;
        Currency currency = (Currency) CurrencyRegistry.currencies.get(str);
        BigDecimal bigDecimal = null;
        if (currency != null) {
            // The symbol and thousands separators are removed and the decimal separator becomes a
            // dot; with ',' as decimal and '.' as thousands separator, "$ 1.234,50" becomes
            // 1234.50.
            String trim = text.replaceAll(Pattern.quote(currency.getSymbol()), "").replaceAll(Pattern.quote(String.valueOf(currency.getThousandsSeparator())), "").replaceAll(Pattern.quote(String.valueOf(currency.getDecimalSeparator())), ".").trim();
            // Only a non-empty string with at most one dot that StringUtils.isNumeric accepts is
            // parsed; anything else, or a site missing from the registry, yields zero.
            if (!trim.isEmpty() && trim.lastIndexOf(".") == trim.indexOf(".") && StringUtils.isNumeric(trim)) {
                // Parsing goes through double, so the result takes the double's shortest string
                // form; 1234.50 comes back as 1234.5.
                bigDecimal = BigDecimal.valueOf(Double.parseDouble(trim));
            }
        }
        return bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
    }

    public String getText() {
        return this.editText.getText().toString();
    }

    public void setText(String str) {
        this.editText.setText(str);
    }

    @Override // com.quanerex.android.instore.amountselection.ui.manual.widget.AmountInputView
    public final void disable() {
        setEnabled(false);
    }

    @Override // com.quanerex.android.instore.amountselection.ui.manual.widget.AmountInputView
    public final void enable() {
        setEnabled(true);
    }

    @Override // com.quanerex.android.instore.amountselection.ui.manual.widget.AmountInputView
    public final void focusAndShowKeyboard() {
        NonSelectableEditText nonSelectableEditText = this.editText;
        nonSelectableEditText.requestFocus();
        ((InputMethodManager) getContext().getSystemService("input_method")).showSoftInput(nonSelectableEditText, 1);
    }

    @Override // android.view.View
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Focus gained by the container is passed on to the inner edit text, so typing lands
        // there.
        if (gainFocus) {
            this.editText.requestFocus();
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override // com.quanerex.android.instore.amountselection.ui.manual.widget.AmountInputView
    public final void playEntryAnimation() {
        startAnimation(AnimationUtils.loadAnimation(getContext(), InStoreAnimations.instore_calculator_animation));
        this.editText.requestFocus();
    }

    public void setAmount(float amount) {
        int fractionDigits;
        // String.valueOf keeps the float's short decimal form instead of its binary expansion, and
        // setScale(2, 4) rounds half up to two places, so 12.5f becomes 12.50.
        BigDecimal scale = new BigDecimal(String.valueOf(amount)).setScale(2, 4);
        String str = this.siteId;
        String text = null;
        if (!CurrencyRegistry.currencies.containsKey(str)) {
            fractionDigits = 2;
        } else {
            fractionDigits = ((Currency) CurrencyRegistry.currencies.get(str)).getDecimalPlaces();
        }
        // Without a currency for the site the text stays null, and setText then empties the field.
        Currency currency = (Currency) CurrencyRegistry.currencies.get(str);
        if (currency != null) {
            Character decimalSeparator = currency.getDecimalSeparator();
            Character thousandsSeparator = currency.getThousandsSeparator();
            String symbol = currency.getSymbol();
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
            decimalFormatSymbols.setDecimalSeparator(decimalSeparator.charValue());
            decimalFormatSymbols.setGroupingSeparator(thousandsSeparator.charValue());
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
            decimalFormat.setMinimumFractionDigits(fractionDigits);
            decimalFormat.setMaximumFractionDigits(fractionDigits);
            // RoundingMode.DOWN cuts extra digits instead of rounding; for a currency with 0
            // decimal places, 12.50 is shown as 12.
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            if (StringUtils.isNullOrEmpty(symbol)) {
                text = decimalFormat.format(scale);
            } else {
                // With a symbol the text is the symbol, a space and the number, e.g. "$ 12,50"
                // when ',' is the decimal separator.
                StringBuilder builder = new StringBuilder(symbol).append(" ");
                builder.append(decimalFormat.format(scale));
                text = builder.toString();
            }
        }
        this.editText.setText(text);
    }

    public void setAmountContentDescription(CharSequence charSequence) {
        // The edit text and symbol are hidden from accessibility, so this description, the amount
        // or hint followed by the localized currency word, is what gets spoken for the widget.
        setContentDescription(((Object) charSequence) + " " + getResources().getString(StringResources.instore_accesible_amount_currency));
    }

    @Override // com.quanerex.android.instore.amountselection.ui.manual.widget.AmountInputView
    public void setCallback(MoneyAmountEditListener moneyAmountEditListener) {
        this.callback = moneyAmountEditListener;
    }

    @Override // com.quanerex.android.instore.amountselection.ui.manual.widget.AmountInputView
    public final void setCurrency(String str) {
        Currency currency = CurrencyRegistry.getCurrency(str);
        NonSelectableEditText nonSelectableEditText = this.editText;
        // maxDigits 9 allows up to 8 integer digits plus the currency's decimal places; setFilters
        // replaces any filters set before.
        nonSelectableEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, currency.getDecimalPlaces(), str)});
        this.currencySymbolView.setText(currency.getSymbol());
        setAmountContentDescription(nonSelectableEditText.getHint());
        // The old formatter is removed before siteId changes, so only one AmountTextWatcher, bound
        // to the new site, stays attached.
        AmountTextWatcher amountTextWatcher = this.textWatcher;
        if (amountTextWatcher != null) {
            nonSelectableEditText.removeTextChangedListener(amountTextWatcher);
        }
        this.siteId = str;
        AmountTextWatcher newTextWatcher = new AmountTextWatcher();
        this.textWatcher = newTextWatcher;
        nonSelectableEditText.addTextChangedListener(newTextWatcher);
        // The current text size becomes the upper bound that TextSizeWatcher shrinks from.
        nonSelectableEditText.addTextChangedListener(new TextSizeWatcher(getContext(), nonSelectableEditText.getTextSize(), this.editText, this.currencySymbolView, str));
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.editText.setEnabled(enabled);
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // Setting any click listener also focuses the field and opens the keyboard right away.
        focusAndShowKeyboard();
    }

    @Override // android.view.View
    public void setOnKeyListener(View.OnKeyListener onKeyListener) {
        // Key events are routed to the inner edit text, which holds the focus, rather than to the
        // container.
        this.editText.setOnKeyListener(onKeyListener);
    }

    public AmountEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AmountEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(ResourceLayouts.instore_calculator_amount_edit_text, this);
        NonSelectableEditText nonSelectableEditText = (NonSelectableEditText) findViewById(ResourceIds.sendMoneyAmount);
        this.editText = nonSelectableEditText;
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO; the container's own content description is spoken
        // instead, and the same holds for the symbol below.
        nonSelectableEditText.setImportantForAccessibility(2);
        AndesTextView andesTextView = (AndesTextView) findViewById(ResourceIds.currencySymbol);
        this.currencySymbolView = andesTextView;
        andesTextView.setImportantForAccessibility(2);
        nonSelectableEditText.setOnClickListener(new DispatchingClickListener(this, 20));
        nonSelectableEditText.setOnFocusChangeListener(new FocusChangeDispatcher(this, 8));
    }
}
