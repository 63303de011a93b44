/*
 * Binds the multiple-options layout: a header, a recycler of options, a single option button, a
 * recycler of option buttons, and a scroll container. inflate expands the layout detached and
 * delegates to bind. bind looks up five children by ID in sequence and throws as soon as one is
 * missing. getRoot hands back the root ConstraintLayout.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFragmentMultipleOptionsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesButton multipleOptionButton;

    public final RecyclerView multipleOptionButtonList;

    public final HeaderBinding header;

    public final RecyclerView recycler;

    private RemedyFragmentMultipleOptionsBinding(ConstraintLayout rootView, AndesButton multipleOptionButton, RecyclerView multipleOptionButtonList, HeaderBinding header, RecyclerView recycler, NestedScrollView scrollableContent) {
        this.rootView = rootView;
        this.multipleOptionButton = multipleOptionButton;
        this.multipleOptionButtonList = multipleOptionButtonList;
        this.header = header;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RemedyFragmentMultipleOptionsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false means the returned root is not attached and lacks
        // parent-derived layout parameters.
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_multiple_options, null, false));
    }

    public static RemedyFragmentMultipleOptionsBinding bind(View rootView) {
        // Reassigned before every lookup, so a break leaves the missing view's ID here for the
        // message.
        int id;
        missingId: {
            // The lookup order matters for errors: when several views are absent, only the first
            // one checked, starting with this button, is named.
            id = RemedyResourceIds.multipleOptionButton;
            AndesButton multipleOptionButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (multipleOptionButton == null) {
                break missingId;
            }

            id = RemedyResourceIds.multipleOptionButtonList;
            RecyclerView multipleOptionButtonList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (multipleOptionButtonList == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_fragment_header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header child is wrapped in a HeaderBinding only after it is confirmed non-null.
            // The nested binding becomes the header field.
            HeaderBinding headerBinding = HeaderBinding.bind(header);

            id = RemedyResourceIds.remedy_fragment_multiple_options_recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The scroll container is required: its absence or wrong type stops binding even
            // though it is checked last.
            id = RemedyResourceIds.scrollableContent;
            NestedScrollView scrollableContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollableContent == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new RemedyFragmentMultipleOptionsBinding((ConstraintLayout) rootView, multipleOptionButton, multipleOptionButtonList, headerBinding, recycler, scrollableContent);
        }
        // getResourceName converts the failing numeric ID to its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
