/*
 * Binds the compact banner layout, whose root is itself a LinearLayout that also serves as the
 * container field, along with a chevron image and a title text. inflate creates the layout
 * unattached and hands it to bind, which resolves the children and throws naming the first one it
 * cannot find.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.multiwidget.widgets.WidgetIds;
import com.quanerex.android.multiwidget.widgets.WidgetLayouts;

public final class CompactBannerBinding implements ViewBinding {
    public final AppCompatImageView chevron;
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final LinearLayout container;
    public final LinearLayout rootView;
    public final AndesTextView title;

    private CompactBannerBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, LinearLayout linearLayout2, AndesTextView andesTextView) {
        this.rootView = linearLayout;
        this.chevron = appCompatImageView;
        this.container = linearLayout2;
        this.title = andesTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CompactBannerBinding bind(View view) {
        int id = WidgetIds.wallet_home_compact_banner_chevron;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            // The root is cast only after the chevron is found, so a root that has a chevron but
            // is not a LinearLayout fails here with ClassCastException before the title lookup.
            LinearLayout linearLayout = (LinearLayout) view;
            id = WidgetIds.wallet_home_compact_banner_title;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                return new CompactBannerBinding(linearLayout, appCompatImageView, linearLayout, andesTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CompactBannerBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the new view unattached, so its layout_
        // attributes are not turned into LayoutParams and the caller must add it to a parent.
        return bind(layoutInflater.inflate(WidgetLayouts.multiwidget_widgets_compact_banner, null, false));
    }
}
