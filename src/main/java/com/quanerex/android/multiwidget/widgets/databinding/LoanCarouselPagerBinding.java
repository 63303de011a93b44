/*
 * Wraps an already inflated pager layout and requires exactly one child, the ViewPager2, while
 * keeping the root as a plain View. There is no inflate method here, so the caller must supply the
 * view.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class LoanCarouselPagerBinding implements androidx.viewbinding.ViewBinding {

    public final View rootView;

    public final ViewPager2 pager;

    private LoanCarouselPagerBinding(View rootView, ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the pager id when the pager cannot be found under the
     * root; otherwise it returns a binding whose pager field is never null.
     */
    public static LoanCarouselPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = com.quanerex.android.multiwidget.widgets.WidgetIds.loan_carousel_view_pager;
            ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new LoanCarouselPagerBinding(rootView, pager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
