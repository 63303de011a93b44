/*
 * A view pager whose swiping can be switched off at run time; paging starts enabled in both
 * constructors.
 */
package com.mercadopago.payment.flow.fcu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled;

    public CustomViewPager(Context context) {
        super(context);
        pagingEnabled = true;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagingEnabled = true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Because of short-circuit evaluation the pager never sees the event while paging is off,
        // so the gesture is neither intercepted nor consumed here.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

}
