/*
 * Full-size, padded, vertical placeholder view for an empty result set, with a title and subtitle
 * that hide themselves when empty. init runs from every constructor, inflating the layout and
 * applying fixed layout params and styling; setTitleAndSubtitle then fills or hides the two text
 * views.
 */
package com.quanerex.android.maps.views.empty;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quanerex.android.maps.ColorRes;
import com.quanerex.android.maps.DimenRes;
import com.quanerex.android.maps.IdRes;
import com.quanerex.android.maps.MapsLayoutIds;

public class NoResultsView extends LinearLayout {

    public NoResultsView(Context context) {
        super(context);
        init();
    }

    public NoResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout params set here make the view fill its parent in both directions, replacing any
     * params it was built with.
     */
    public final void init() {
        final int padding = getResources().getDimensionPixelSize(DimenRes.maps_search_result_padding);
        inflate(getContext(), MapsLayoutIds.maps_no_results_view, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.maps_light_grey_background));
    }

    /**
     * Each view is hidden with GONE when its text is null or empty, so it takes no space and the
     * other line moves up; both views are looked up again on each call.
     */
    public final void setTitleAndSubtitle(final CharSequence title, final String subtitle) {
        final TextView titleView = (TextView) findViewById(IdRes.no_results_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        final TextView subTitleView = (TextView) findViewById(IdRes.no_results_subtitle);
        subTitleView.setText(subtitle);
        subTitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

}
