/*
 * Shows a detail section made of a title and one row per tier, using a ViewSwitcher to choose
 * between the filled tier layout and an alternative child. applyContent casts the content to
 * DetailSection. When the section is valid, it displays child 0 and fillTier inflates one TierRow
 * per Tier, copying in the tier's amount, title and description. Otherwise it displays child 1.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.tier;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.discounts.payers.IdRes;
import com.quanerex.android.discounts.payers.LayoutIds;
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent;
import com.quanerex.android.discounts.payers.detail.domain.model.content.tier.DetailSection;
import com.quanerex.android.discounts.payers.detail.domain.model.content.tier.Tier;
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout;

public class SectionDetailView extends SectionLayout<DetailSection> {
    @NonNull
    public final TextView tierTitle;

    @NonNull
    public final LinearLayout tierContainer;

    @NonNull
    public final ViewSwitcher tierSwitcher;

    public SectionDetailView(@NonNull final Context context) {
        this(context, null);
    }

    public SectionDetailView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here: it inflates the tier layout into this view and caches the
     * title, container and switcher that applyContent and fillTier use later.
     */
    public SectionDetailView(@NonNull final Context context, @Nullable final AttributeSet attrs,
        final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, LayoutIds.discounts_payers_detail_tier, this);

        tierTitle = findViewById(IdRes.discounts_payers_detail_tier_title);
        tierContainer = findViewById(IdRes.discounts_payers_detail_tier_container);
        tierSwitcher = findViewById(IdRes.discounts_payers_detail_tier_switcher);
    }

    @Override
    public final void applyContent(@Nullable final SectionContent content) {
        final DetailSection section = (DetailSection) content;
        if (section != null && section.isValid()) {
            // Child indexes follow the order of the switcher's children in the inflated layout: 0
            // holds the tiers, and 1 is shown for null or invalid content.
            tierSwitcher.setDisplayedChild(0);
            fillTier(section);
        } else {
            tierSwitcher.setDisplayedChild(1);
        }
        // The parent receives the cast section, which is null when null content came in.
        super.applyContent(section);
    }

    /**
     * Rows are created with this view's context and appended to the container in the order getTier
     * returns them, so a section with three tiers adds three rows.
     */
    private void fillTier(final DetailSection view) {
        final String title = view.getTitle();
        // Each text view is made VISIBLE explicitly, whatever visibility the layout declares for
        // it.
        tierTitle.setVisibility(VISIBLE);
        tierTitle.setText(title);

        for (final Tier tier : view.getTier()) {
            final TierRow row = new TierRow(getContext());

            final String amount = tier.getAmount();
            row.amountView.setText(amount);
            row.amountView.setVisibility(VISIBLE);

            final String titleString = tier.getTitle();
            row.titleView.setText(titleString);
            row.titleView.setVisibility(VISIBLE);

            final String description = tier.getDescription();
            row.descriptionView.setText(description);
            row.descriptionView.setVisibility(VISIBLE);

            tierContainer.addView(row);
        }
    }
}
