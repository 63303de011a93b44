/*
 * A single tier row. It inflates its own row layout into itself and exposes the amount, title and
 * description text views so SectionDetailView can fill them directly.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.tier;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.discounts.payers.IdRes;
import com.quanerex.android.discounts.payers.LayoutIds;

public class TierRow extends LinearLayout {
    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    public TierRow(@NonNull final Context context) {
        this(context, null);
    }

    public TierRow(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. The three fields are final and marked non-null, which relies on
     * the row layout containing each of the three ids.
     */
    public TierRow(@NonNull final Context context, @Nullable final AttributeSet attrs,
        final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, LayoutIds.discounts_payers_detail_tier_row, this);

        amountView = findViewById(IdRes.discounts_payers_detail_tier_row_amount);
        titleView = findViewById(IdRes.discounts_payers_detail_tier_row_title);
        descriptionView =
            findViewById(IdRes.discounts_payers_detail_tier_row_description);
    }
}
