/*
 * Binds a spending row whose stored views are a progress bar, a title, a subtitle, a hint, an item
 * icon and three chevron images, all under a FrameLayout root. inflate creates the layout and
 * passes its root to bind. bind looks up eleven children by ID in a fixed order and throws through
 * missingId at the first one that is absent. The footer icon and both shimmer frames must also
 * exist in the layout for bind to succeed.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout;

public final class ActivitiesSpendingItemViewBinding implements ViewBinding {
    public final ImageView bottomChevron;
    /**
     * Refers to the same FrameLayout as root, since bind passes the cast root view for both.
     */
    public final FrameLayout container;
    public final AndesTextView hint;
    public final ImageView itemIcon;
    public final ImageView middleChevron;
    public final ProgressBar progressBar;
    public final FrameLayout root;
    public final AndesTextView subtitle;
    public final AndesTextView title;
    public final ImageView topChevron;

    /**
     * Arguments arrive in the order bind found the views. root and container receive the same
     * object.
     */
    private ActivitiesSpendingItemViewBinding(
            FrameLayout root,
            ProgressBar progressBar,
            ShimmerFrameLayout shimmerIcon,
            ShimmerFrameLayout shimmerStatusBadge,
            ImageView footerIcon,
            ImageView itemIcon,
            ImageView bottomChevron,
            FrameLayout container,
            AndesTextView hint,
            ImageView middleChevron,
            AndesTextView subtitle,
            AndesTextView title,
            ImageView topChevron
    ) {
        this.root = root;
        this.progressBar = progressBar;
        this.itemIcon = itemIcon;
        this.bottomChevron = bottomChevron;
        this.container = container;
        this.hint = hint;
        this.middleChevron = middleChevron;
        this.subtitle = subtitle;
        this.title = title;
        this.topChevron = topChevron;
    }

    /**
     * A non-null result means all eleven IDs resolved and every cast matched; a view of the wrong
     * class under any ID throws ClassCastException.
     */
    public static ActivitiesSpendingItemViewBinding bind(View view) {
        // The progress bar is checked first, so if its ID and the title ID are both absent, only
        // the progress bar ID is reported.
        int id = ViewIds.spending_progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar == null) {
            return missingId(view, id);
        }
        // The shimmer frames are looked up and checked like the stored views. Removing either one
        // from the layout makes bind throw.
        id = ViewIds.ui_shimmer_activities_icon;
        ShimmerFrameLayout shimmerIcon = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
        if (shimmerIcon == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_shimmer_activities_item_status_badge;
        ShimmerFrameLayout shimmerStatusBadge = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
        if (shimmerStatusBadge == null) {
            return missingId(view, id);
        }
        // The footer icon is required as well: an absent ID throws here, and a non-ImageView fails
        // the cast.
        id = ViewIds.ui_sort_activities_footer_icon;
        ImageView footerIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (footerIcon == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_item_icon;
        ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (itemIcon == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_spending_bottom_chevron;
        ImageView bottomChevron = (ImageView) ViewBindings.findChildViewById(view, id);
        if (bottomChevron == null) {
            return missingId(view, id);
        }
        // The root is cast here, between lookups. A root that is not a FrameLayout is only
        // detected after the first six child checks pass.
        FrameLayout root = (FrameLayout) view;
        id = ViewIds.ui_sort_activities_spending_hint;
        AndesTextView hint = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (hint == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_spending_middle_chevron;
        ImageView middleChevron = (ImageView) ViewBindings.findChildViewById(view, id);
        if (middleChevron == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_spending_subtitle;
        AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_spending_title;
        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (title == null) {
            return missingId(view, id);
        }
        id = ViewIds.ui_sort_activities_spending_top_chevron;
        ImageView topChevron = (ImageView) ViewBindings.findChildViewById(view, id);
        if (topChevron == null) {
            return missingId(view, id);
        }
        // root is passed twice, filling both the root and container fields.
        return new ActivitiesSpendingItemViewBinding(root, progressBar, shimmerIcon, shimmerStatusBadge, footerIcon, itemIcon, bottomChevron, root, hint, middleChevron, subtitle, title, topChevron);
    }

    /**
     * Never returns normally; it exists so bind can use return missingId(...) in each branch.
     */
    private static ActivitiesSpendingItemViewBinding missingId(View view, int id) {
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivitiesSpendingItemViewBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are not applied and the
        // caller must attach getRoot() itself.
        View root = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_activities_spending_item_view, null, false);
        return bind(root);
    }

    /**
     * Returns the same object as container.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
