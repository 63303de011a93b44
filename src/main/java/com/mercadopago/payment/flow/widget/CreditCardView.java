/*
 * Shows one of three card faces (common, amex, expired) from a single inflated layout and exposes
 * the text view of the current face. setCardType makes the chosen face visible, hides the other
 * two and repoints textView to that face's text view. getTextView therefore returns a different
 * view after each type change.
 */
package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.payment.flow.AppResources;

public class CreditCardView extends FrameLayout {

    public enum CardType { COMMON, AMEX, EXPIRED }

    private TextView textView;
    private ImageView image;

    public CreditCardView(Context context) {
        super(context);
        init();
    }

    public CreditCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * A null type throws NullPointerException at the switch.
     */
    public void setCardType(CardType type){
        View common = findViewById(AppResources.Id.common_card);
        View amex = findViewById(AppResources.Id.amex_card);
        View expired = findViewById(AppResources.Id.expired_card);

        switch (type){
            case AMEX:
                common.setVisibility(GONE);
                expired.setVisibility(GONE);
                amex.setVisibility(VISIBLE);
                textView = (TextView) findViewById(AppResources.Id.text_from_imgtxt_amex);
                break;
            case EXPIRED:
                common.setVisibility(GONE);
                amex.setVisibility(GONE);
                expired.setVisibility(VISIBLE);
                textView = (TextView) findViewById(AppResources.Id.text_from_imgtxt_expired);
                textView.setText("**/**");
                textView.setTextColor(ContextCompat.c(getContext(), AppResources.Color2.bg));
                textView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case COMMON:
            default:
                amex.setVisibility(GONE);
                expired.setVisibility(GONE);
                common.setVisibility(VISIBLE);
                textView = (TextView) findViewById(AppResources.Id.text_from_imgtxt);
                break;
        }
    }

    private void init() {
        inflate(getContext(), AppResources.Layout2.credit_card_view, this);
        // The text view defaults to the common face, which matches COMMON before any setCardType
        // call.
        textView = (TextView) findViewById(AppResources.Id.text_from_imgtxt);
    }

    /**
     * A reference fetched earlier keeps pointing at the old face after a type change, so callers
     * should fetch it again.
     */
    public TextView getTextView() {
        return textView;
    }

    public ImageView getImage() {
        return image;
    }
}
