/*
 * Binds the typification section, a title, a subtitle and a tags view, to typed fields for a root
 * view supplied by the caller, and reports the first missing child by its resource name.
 */
package com.quanerex.android.instore.reviews.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.instore.reviews.ReviewsResourceIds;
import com.quanerex.android.instore.reviews.ask.typification.tags.TypificationTagsView;

public final class TypificationBinding implements ViewBinding {
    /**
     * Named rootView rather than root, unlike the other bindings here, and returned unchanged by
     * getRoot; no cast is applied, so any View type is accepted.
     */
    public final View rootView;
    public final TextView typificationSubtitle;
    public final TypificationTagsView typificationTags;
    public final TextView typificationTitle;

    private TypificationBinding(View rootView2, TextView textView, TypificationTagsView typificationTagsView, TextView textView2) {
        this.rootView = rootView2;
        this.typificationSubtitle = textView;
        this.typificationTags = typificationTagsView;
        this.typificationTitle = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The IDs carry an instore_reviews_typification_ prefix. bind resolves the subtitle, the tags
     * and the title in that order, and if one is null, the thrown message names the resource held
     * in i; for example, the tags ID when only the tags view is missing.
     */
    public static TypificationBinding bind(View rootView2) {
        int i = ReviewsResourceIds.instore_reviews_typification_subtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, i);
        if (textView != null) {
            i = ReviewsResourceIds.instore_reviews_typification_tags;
            TypificationTagsView typificationTagsView = (TypificationTagsView) ViewBindings.findChildViewById(rootView2, i);
            if (typificationTagsView != null) {
                i = ReviewsResourceIds.instore_reviews_typification_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                if (textView2 != null) {
                    return new TypificationBinding(rootView2, textView, typificationTagsView, textView2);
                }
            }
        }
        String missingId2 = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
