/*
 * Binds a header layout whose LinearLayout root holds a single required title text view. inflate
 * builds the layout and hands its root to bind, which looks up the title and returns the binding
 * or throws. getRoot returns the LinearLayout.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmHeaderComponentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AndesTextView headerTitle;

    private TcReviewandconfirmHeaderComponentBinding(@NonNull LinearLayout linearLayout, @NonNull AndesTextView andesTextView) {
        this.rootView = linearLayout;
        this.headerTitle = andesTextView;
    }

    @NonNull
    public static TcReviewandconfirmHeaderComponentBinding bind(@NonNull View view) {
        // This is the only lookup, so when the throw below runs, id can only be header_title.
        int id = ViewIds.header_title;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            // The root must be a LinearLayout; this cast runs only after the title is found.
            return new TcReviewandconfirmHeaderComponentBinding((LinearLayout) view, andesTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TcReviewandconfirmHeaderComponentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TcReviewandconfirmHeaderComponentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Returns the header's own root because attachToRoot is false. The parent, if any, is
        // added to below and must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(LayoutIds.tc_reviewandconfirm_header_component, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
