/*
 * FrameLayout that inflates the coupon layout-state layout as its own children and starts hidden.
 * It also keeps a reference to a separately supplied content view in a public field.
 */
package com.quanerex.android.coupon.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.coupon.CouponLayouts;

public class LayoutStateView extends FrameLayout {
    public View contentView;

    public LayoutStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing attachToRoot as true adds the inflated views directly under this FrameLayout
        // instead of returning a detached tree.
        inflater.inflate(CouponLayouts.coupon_view_layout_state, this, true);
        // GONE means the view takes no layout space until something makes it visible.
        setVisibility(GONE);
    }

    public LayoutStateView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(CouponLayouts.coupon_view_layout_state, this, true);
        setVisibility(GONE);
    }

    public int getCurrentLayoutState() {
        return 0;
    }

    public void setContentLayout(View view) {
        contentView = view;
    }

    public void setOnErrorListener(OnClickListener onErrorListener) {

    }
}
