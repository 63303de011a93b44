/*
 * Wraps an inflated print button layout with a LinearLayout root, exposing its text view and
 * thumbnail child. bind looks up the text first and then the thumbnail and throws on the first one
 * that is missing. inflate builds the layout without attaching it and then calls bind, and getRoot
 * returns the LinearLayout.
 */
package com.quanerex.android.instore.selling.pdv.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.instore.selling.pdv.congrats.CongratsResourceIds;
import com.quanerex.android.instore.selling.pdv.congrats.LayoutResourceIds;

public final class ViewPrintButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AndesTextView text;
    public final AndesThumbnail thumbnail;

    private ViewPrintButtonBinding(LinearLayout linearLayout, AndesTextView andesTextView, AndesThumbnail andesThumbnail) {
        this.rootView = linearLayout;
        this.text = andesTextView;
        this.thumbnail = andesThumbnail;
    }

    public static ViewPrintButtonBinding bind(View view) {
        // i2 follows the current lookup, so the error message names the text id if that lookup
        // fails, or the thumbnail id if the text is found but the thumbnail is not.
        int i2 = CongratsResourceIds.text;
        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
        if (andesTextView != null) {
            i2 = CongratsResourceIds.thumbnail;
            AndesThumbnail andesThumbnail = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
            if (andesThumbnail != null) {
                // The root cast requires a LinearLayout; any other root type throws
                // ClassCastException even though both children were found.
                return new ViewPrintButtonBinding((LinearLayout) view, andesTextView, andesThumbnail);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ViewPrintButtonBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResourceIds.isp_sf_pdv_congrats_view_print_button, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
