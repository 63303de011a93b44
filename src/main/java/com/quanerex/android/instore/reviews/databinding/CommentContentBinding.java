/*
 * Binds a comment content block, a title, a subtitle and a text area, to typed fields for a view
 * the caller has already inflated. There is no inflate method, so the caller must supply the root,
 * which is kept as a plain View without any cast.
 */
package com.quanerex.android.instore.reviews.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextarea;
import com.quanerex.android.instore.reviews.ReviewsResourceIds;

public final class CommentContentBinding implements ViewBinding {
    public final TextView commentSubtitle;
    public final TextView commentTitle;
    public final View root;
    public final AndesTextarea textBox;

    /**
     * The parameters run subtitle then title, matching bind's lookup order; both are TextViews, so
     * only their position keeps them apart.
     */
    private CommentContentBinding(View rootView, TextView textView, TextView textView2, AndesTextarea andesTextarea) {
        this.root = rootView;
        this.commentSubtitle = textView;
        this.commentTitle = textView2;
        this.textBox = andesTextarea;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Looks up the subtitle, the title and the text box in that order, updating i before each
     * lookup so that the first missing one is the ID named in the thrown NullPointerException; for
     * example, if only text_box is absent, the message names text_box.
     */
    public static CommentContentBinding bind(View rootView) {
        int i = ReviewsResourceIds.comment_subtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = ReviewsResourceIds.comment_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                i = ReviewsResourceIds.text_box;
                AndesTextarea andesTextarea = (AndesTextarea) ViewBindings.findChildViewById(rootView, i);
                if (andesTextarea != null) {
                    return new CommentContentBinding(rootView, textView, textView2, andesTextarea);
                }
            }
        }
        String missingId2 = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
