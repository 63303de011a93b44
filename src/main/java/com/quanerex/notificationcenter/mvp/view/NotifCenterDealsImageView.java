package com.quanerex.notificationcenter.mvp.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Modified ImageView with a fixed Aspect Ratio
 */
@Keep
public class NotifCenterDealsImageView extends AppCompatImageView {

    // Related to our own width once we've measured
    private static final double ASPECT_RATIO = 3.14;

    public NotifCenterDealsImageView(Context context) {
        this(context, null);
    }

    public NotifCenterDealsImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotifCenterDealsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The height spec is ignored, and the height is always width / 3.14. A 628 px width gives 200
     * px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec); // this is the width we want
        int height = (int) (width / ASPECT_RATIO); // keep the height at a fixed ratio of the width
        setMeasuredDimension(width, height);
    }
}
