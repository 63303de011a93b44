/*
 * Binds a suggestion row layout, giving direct access to its start and end icons and its title and
 * subtitle texts. bind looks these up one at a time, each lookup nested inside the previous
 * success, and throws a NullPointerException naming the first ID it cannot find. inflate creates
 * the views detached from any parent and passes them to bind.
 */
package com.quanerex.android.autosuggest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.autosuggest.LayoutIds;
import com.quanerex.android.autosuggest.R;

public final class AutosuggestItemComponentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same view as rootView; bind passes the root for both.
     */
    public final ConstraintLayout container;
    public final ImageView endIcon;
    public final ImageView startIcon;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Arguments are positional: end icon, start icon, subtitle, title, in that order, matching how
     * bind supplies them; swapping the two ImageViews or the two TextViews would still compile but
     * wire the wrong views.
     */
    private AutosuggestItemComponentBinding(final ConstraintLayout rootView, final ConstraintLayout rootView2,
            final ImageView imageView, final ImageView imageView2, final TextView textView,
            final TextView textView2) {
        this.rootView = rootView;
        container = rootView2;
        endIcon = imageView;
        startIcon = imageView2;
        subtitle = textView;
        title = textView2;
    }

    public static AutosuggestItemComponentBinding bind(final View rootView) {
        // Cast up front, so a root of another type fails with ClassCastException before any child
        // is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.suggestion_end_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.suggestion_start_icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.suggestion_subtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.suggestion_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        return new AutosuggestItemComponentBinding(constraintLayout, constraintLayout, imageView, imageView2, textView,
                                textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AutosuggestItemComponentBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.autosuggest_item_component, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
