/*
 * Shows an arrow image above a text bubble, both inflated from a layout into this vertical,
 * centred linear layout, which starts hidden. The background, arrow and text can come from XML
 * attributes, and setText both changes the text and makes the whole view visible.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.StyleableRes;

public class CoreCustomToast extends LinearLayout {

    public ImageView arrowView;
    public AndesTextView textView;

    public CoreCustomToast(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CoreCustomToast(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(final Context context, final AttributeSet attrs) {
        setOrientation(VERTICAL);
        setVisibility(GONE);
        setGravity(Gravity.CENTER);

        // Attaches the inflated children to this layout, so the lookups right after find them;
        // init runs from every constructor.
        LayoutInflater.from(context).inflate(LayoutRes.core_custom_toast, this, true);

        arrowView = findViewById(FcuViewIds.toast_arrow);
        textView = findViewById(FcuViewIds.toast_text);

        final TypedArray toastAttrsTypedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableRes.CoreCustomToast, 0, 0);

        // The finally block recycles the attribute array even when reading a value throws.
        try {
            Drawable background = toastAttrsTypedArray.getDrawable(StyleableRes.CoreCustomToast_core_toast_background);
            Drawable arrow = toastAttrsTypedArray.getDrawable(StyleableRes.CoreCustomToast_core_toast_arrow);
            String text = toastAttrsTypedArray.getString(StyleableRes.CoreCustomToast_core_toast_text);

            // The background replaces the text view's own only when the attribute is given, while
            // the text and the arrow are applied even when they are null.
            if (background != null) {
                textView.setBackgroundDrawable(background);
            }
            textView.setText(text);
            arrowView.setImageDrawable(arrow);
        } finally {
            toastAttrsTypedArray.recycle();
        }
    }

    public void setArrowToast(Drawable drawable) {
        arrowView.setImageDrawable(drawable);
    }

    public void setText(CharSequence text) {
        this.textView.setText(text);
        this.setVisibility(VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * Takes a colour value and paints only the text view, not this layout.
     */
    public void setBackground(int color) {
        textView.setBackgroundColor(color);
    }

}
