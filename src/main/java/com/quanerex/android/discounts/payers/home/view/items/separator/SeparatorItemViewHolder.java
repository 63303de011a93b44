/*
 * Binds a separator item to a full-width FrameLayout. The background colour comes from the item's
 * colour string and the height from the item's dp height. bind does nothing when the item is null
 * or equal to the one last bound, which is kept in selectedModel.
 */
package com.quanerex.android.discounts.payers.home.view.items.separator;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;


import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.core.utils.DimensionUtils;
import com.quanerex.android.discounts.payers.home.domain.models.items.ItemModel;
import com.quanerex.android.discounts.payers.home.domain.models.items.separator.SeparatorItem;
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder;

public class SeparatorItemViewHolder extends ItemViewHolder {
    public SeparatorItem selectedModel;
    public final FrameLayout separatorView;

    public SeparatorItemViewHolder(View view) {
        super(view);
        this.separatorView = view.findViewById(PayersViewIds.discounts_payers_holder_separator_view);
    }

    @Override
    public final void bind(ItemModel itemModel) {
        // A null item passes this cast and is then skipped by the check below. Any other
        // non-SeparatorItem model throws ClassCastException here.
        SeparatorItem separatorItem = (SeparatorItem) itemModel;
        // Rebinding an equal model skips the colour parse and the new layout params. selectedModel
        // is replaced before parsing, so a bad colour is reported only once for that model.
        if (separatorItem != null && !separatorItem.equals(this.selectedModel)) {
            this.selectedModel = separatorItem;
            String separatorItemLabel = separatorItem.color;

            // A null or empty colour leaves the current background in place, so a recycled view
            // keeps whatever colour it had before.
            if (!TextUtils.isEmpty(separatorItemLabel)) {
                // Color.parseColor throws IllegalArgumentException for strings it cannot read. The
                // exception is reported rather than rethrown, so the height below is still
                // applied.
                try {
                    this.separatorView.setBackgroundColor(Color.parseColor(separatorItemLabel));
                } catch (IllegalArgumentException e) {
                    String message = "Error on parse this string as color: " + separatorItemLabel;
                    CrashReporter.report(new TrackableException(message));
                }
            }

            Context context = this.separatorView.getContext();
            // Converts the item's height from dp to pixels using this view's context.
            int sizePx = DimensionUtils.dpToPx(this.selectedModel.height, context);
            this.separatorView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, sizePx));
        }
    }

    @Override
    public final View getTrackedView() {
        return this.separatorView;
    }
}
