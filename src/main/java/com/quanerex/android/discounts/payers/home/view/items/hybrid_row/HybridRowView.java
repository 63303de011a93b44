/*
 * Exposes the tracking of the hybrid row model it holds to Trackable consumers. Beyond
 * FrameLayout, it adds no layout or drawing of its own. HybridRowHolder assigns the model directly
 * on each valid bind.
 */
package com.quanerex.android.discounts.payers.home.view.items.hybrid_row;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.discounts.payers.home.domain.models.items.hybrid_row.HybridRowModel;
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking;
import com.quanerex.android.discounts.payers.home.tracking.print.Trackable;

public class HybridRowView extends FrameLayout implements Trackable {

    public HybridRowModel model;

    public HybridRowView(@NonNull final Context context) {
        this(context, null);
    }

    public HybridRowView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HybridRowView(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Tracking getTracking() {
        // Returns null until a model has been assigned.
        return model == null ? null : model.getTracking();
    }
}
