/*
 * A ViewPager whose height is computed from its measured width times a ratio, which the ratio
 * attribute of RatioViewPager can override in XML. onMeasure ignores the height spec it receives.
 * It sets both dimensions itself, measures the children at exactly that size, then lets ViewPager
 * measure with the same exact specs.
 */
package com.quanerex.android.discounts.payers.list.view.items.main_slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.quanerex.android.discounts.payers.R;

public class MainSliderViewPager extends ViewPager {

    // Ratio = picture height / picture width
    private float ratio = 2.186666F;

    /**
     * This constructor does not read attributes, so the default ratio applies.
     */
    public MainSliderViewPager(Context context) {
        super(context);
    }

    public MainSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        // With no attribute set, the default ratio is kept.
        if (attributeSet != null) {
            final TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.RatioViewPager);

            ratio = attributes.getFloat(R.styleable.RatioViewPager_ratio, ratio);

            // The TypedArray must be recycled once the value has been read.
            attributes.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The cast truncates: a width of 300 px gives 300 * 2.186666 = 655.99, so the height is
        // 655 px.
        final int height = (int) (width * ratio);

        setMeasuredDimension(width, height);

        measureChildren(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

        final int newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        final int newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        // Passing exact specs makes ViewPager's own measuring keep the computed width and height.
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
    }

}
