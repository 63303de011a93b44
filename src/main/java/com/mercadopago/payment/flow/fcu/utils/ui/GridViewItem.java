/*
 * Image view that measures itself square: the width spec is passed for both dimensions, so its
 * height follows its width rather than the height its layout asks for.
 */
package com.mercadopago.payment.flow.fcu.utils.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GridViewItem extends AppCompatImageView {

    public GridViewItem(final Context context) {
        super(context);
    }

    public GridViewItem(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewItem(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // For example, an exact width spec of 120 pixels measures the view at 120 by 120.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
