package com.mercadopago.payment.flow.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mercadopago.payment.flow.AppResources;

public class CoreCustomToast extends LinearLayout {
    private ImageView arrowView;
    private TextView textView;
    private String text;
    private Drawable arrowDrawable;
    private Drawable backgroundDrawable;

    public CoreCustomToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CoreCustomToast(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        // The toast starts GONE; setText, or a direct setVisibility call, shows it.
        setVisibility(GONE);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(AppResources.Layout2.core_custom_toast, this, true);

        arrowView = (ImageView) findViewById(AppResources.Id.toast_arrow);
        textView = (TextView) findViewById(AppResources.Id.toast_text);

        // The attrs go straight to obtainStyledAttributes, and neither constructor works without
        // them.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, AppResources.Styleable.CoreCustomToast, 0, 0);
        try {
            backgroundDrawable = ta.getDrawable(AppResources.Styleable.CoreCustomToast_core_toast_background);
            arrowDrawable = ta.getDrawable(AppResources.Styleable.CoreCustomToast_core_toast_arrow);
            text = ta.getString(AppResources.Styleable.CoreCustomToast_core_toast_text);
            // Without a background attribute the text view keeps the background from the inflated
            // layout. Text and arrow are applied even when missing, which leaves them empty.
            if (backgroundDrawable != null)
                textView.setBackgroundDrawable(backgroundDrawable);
            textView.setText(text);
            arrowView.setImageDrawable(arrowDrawable);
        } finally {
            // recycle sits in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            ta.recycle();
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        setVisibility(VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    /**
     * This overloads View.setBackground with a colour int and colours only the text view, not this
     * layout.
     */
    public void setBackground(int color) {
        textView.setBackgroundColor(color);
    }

    public void setArrowToast(Drawable arrowToast) {
        arrowView.setImageDrawable(arrowToast);
    }

    public void setTextColor(int color){
        textView.setTextColor(color);
    }
}
