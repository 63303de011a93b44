/*
 * Compound row that inflates a title TextView and an amount TextView into this LinearLayout, and
 * lets callers set their text and colors through setters that return the view for chaining. The
 * two-argument constructor, used for XML inflation, also reads label, amount and both colors from
 * the AmountDetailView styleable, with a grey taken in init as the fallback. Every setter
 * reapplies the regular font to both views.
 */
package com.mercadopago.commons.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.ui.font.FontStyle;
import com.quanerex.android.ui.font.TextFontApplier;
import com.mercadopago.commons.R;

public class AmountDetailView extends LinearLayout {

    TextView mTitle;
    TextView mAmount;

    /**
     * Grey fallback for both text colors; it stays null until init runs.
     */
    Integer mDefaultColor;

    public AmountDetailView(final Context context) {
        super(context);
        init(context);
    }

    public AmountDetailView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // init must come first because it sets mDefaultColor, which is unboxed as the getColor
        // fallback below and would throw while still null.
        init(context);
        final TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.AmountDetailView,
                0, 0);

        try {
            String description = styledAttributes.getString(R.styleable.AmountDetailView_label);
            String amount = styledAttributes.getString(R.styleable.AmountDetailView_amount);
            Integer titleColor = styledAttributes.getColor(R.styleable.AmountDetailView_title_color, mDefaultColor);
            Integer amountColor = styledAttributes.getColor(R.styleable.AmountDetailView_amount_color, mDefaultColor);

            setText(
                    description,
                    amount
            );

            setColor(titleColor, amountColor);

        } finally {
            // Done in finally so the TypedArray is returned even when reading or applying an
            // attribute throws.
            styledAttributes.recycle();
        }

    }

    /**
     * Neither this constructor nor the one-argument form reads styled attributes, so text and
     * colors stay as the layout file defines them.
     */
    public AmountDetailView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        final LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.view_amount_detail_text, this, true);

        this.mTitle = (TextView) findViewById(R.id.detail_title);
        this.mAmount = (TextView) findViewById(R.id.detail_amount);

        mDefaultColor = this.getResources().getColor(R.color.design_mp_grey20);
    }

    public AmountDetailView setText(final String description, final String amount) {
        mTitle.setText(description);
        mAmount.setText(amount);

        setTypeFace();

        return this;
    }

    public AmountDetailView setText(final Spanned description, final Spanned amount) {
        mTitle.setText(description);
        mAmount.setText(amount);

        setTypeFace();

        return this;
    }

    /**
     * Both Integers are unboxed, so a null color throws; the font is reapplied here as it is in
     * setText.
     */
    public AmountDetailView setColor(final Integer titleColor, final Integer amountColor) {
        mTitle.setTextColor(titleColor);
        mAmount.setTextColor(amountColor);

        setTypeFace();

        return this;
    }

    private void setTypeFace()
    {
        TextFontApplier.apply(mTitle, FontStyle.REGULAR);
        TextFontApplier.apply(mAmount, FontStyle.REGULAR);
    }
}
