/*
 * Wraps the carousel tags layout: a FrameLayout root holding one DiscountGrouperView. bind finds
 * that single child and builds the binding, or throws a NullPointerException naming its id.
 * inflate creates the layout detached and calls bind.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.R;
import com.quanerex.android.instore_ui_components.core.row.rating.DiscountGrouperView;

/**
 * Binds tags view.
 */
public final class DetailCarouselTagsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final DiscountGrouperView tagsView;

    private DetailCarouselTagsBinding(@NonNull final FrameLayout rootView,
                                      @NonNull final DiscountGrouperView tagsView) {
        this.root = rootView;
        this.tagsView = tagsView;
    }

    @NonNull
    public static DetailCarouselTagsBinding bind(@NonNull final View view) {
        // The lookup runs before the root cast, so a missing tags view is reported before a
        // non-FrameLayout root would throw ClassCastException.
        int id = PayersViewIds.discounts_payers_detail_discount_carousel_tags_container;
        DiscountGrouperView tagsView = (DiscountGrouperView) ViewBindings.findChildViewById(view, id);

        if (tagsView != null) {
            // The root is cast inline here, only after the tags view was found.
            return new DetailCarouselTagsBinding((FrameLayout) view, tagsView);
        }

        // With a single lookup, the message always names the tags container id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailCarouselTagsBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the returned root.
        View view = inflater.inflate(R.layout.discounts_payers_detail_carousel_tags, null, false);
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
