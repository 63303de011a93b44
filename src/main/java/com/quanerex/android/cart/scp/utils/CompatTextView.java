/*
 * Both constructors that take attributes call loadDrawableAttributes after the base view is built,
 * so the custom drawable attributes override what the base constructor applied. The context-only
 * constructor reads no attributes and leaves compound drawables unset.
 */
package com.quanerex.android.cart.scp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quanerex.android.cart.layout.ScpStyleableAttrs;

/**
 * {@link android.widget.TextView} that reads its start, top, end and bottom compound drawables
 * from custom attributes.
 */
public class CompatTextView extends AppCompatTextView {

    public CompatTextView(Context context) {
        super(context);
    }

    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDrawableAttributes(context, attrs);
    }

    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadDrawableAttributes(context, attrs);
    }

    /**
     * A null attribute set leaves the view unchanged. Otherwise all four relative drawables are
     * replaced at their intrinsic sizes, so a side with no attribute is set to null and cleared;
     * start and end follow the layout direction. The TypedArray is recycled only after every
     * drawable has been read from it.
     */
    public final void loadDrawableAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, ScpStyleableAttrs.CompatTextView);
            Drawable startCompatTextView = typedArray.getDrawable(ScpStyleableAttrs.CompatTextView_drawableStartCompat);
            Drawable endCompatTextView = typedArray.getDrawable(ScpStyleableAttrs.CompatTextView_drawableEndCompat);
            Drawable topCompatTextView = typedArray.getDrawable(ScpStyleableAttrs.CompatTextView_drawableTopCompat);
            Drawable bottomCompatTextView = typedArray.getDrawable(ScpStyleableAttrs.CompatTextView_drawableBottomCompat);
            setCompoundDrawablesRelativeWithIntrinsicBounds(startCompatTextView, topCompatTextView, endCompatTextView, bottomCompatTextView);
            typedArray.recycle();
        }
    }
}
