/*
 * Gives typed access to the views of a limits item: an action card, an item card with a title,
 * divider and detail list, and a tab strip with a pager. inflate creates the layout detached and
 * hands its root to bind. bind resolves each child by id in a fixed order and throws on the first
 * missing one. Only a complete set reaches the private constructor, which copies the views into
 * public final fields. getRoot exposes the root layout that inflate produced or bind received.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

/**
 * The constructor is private, so every instance is built by bind after all twelve views are
 * present.
 */
public final class LimitsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView actionCard;

    @NonNull
    public final ConstraintLayout actionContent;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final MaterialCardView itemCard;

    /**
     * Detail list under limits_item_detail; this class attaches no adapter or layout manager to
     * it.
     */
    @NonNull
    public final RecyclerView itemDetail;

    /**
     * Typed as plain View, so bind needs no cast and accepts any widget under limits_item_divider.
     */
    @NonNull
    public final View itemDivider;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final MaterialCardView tabsCard;

    /**
     * A TabLayout found under limits_tabs_view_pager, held apart from viewPager; this class does
     * not connect the two.
     */
    @NonNull
    public final TabLayout tabsViewPager;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow the same order as the fields, and bind passes them by position in that
     * order.
     */
    private LimitsItemBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView actionCard,
            @NonNull ConstraintLayout actionContent, @NonNull ImageView actionIcon, @NonNull TextView actionTitle,
            @NonNull MaterialCardView itemCard, @NonNull RecyclerView itemDetail, @NonNull View itemDivider,
            @NonNull TextView itemTitle, @NonNull MaterialCardView tabsCard, @NonNull TabLayout tabsViewPager,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.actionCard = actionCard;
        this.actionContent = actionContent;
        this.actionIcon = actionIcon;
        this.actionTitle = actionTitle;
        this.itemCard = itemCard;
        this.itemDetail = itemDetail;
        this.itemDivider = itemDivider;
        this.itemTitle = itemTitle;
        this.tabsCard = tabsCard;
        this.tabsViewPager = tabsViewPager;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * id is updated before every lookup, so the throw at the end names the first view missing in
     * this order. For example, if the action views and itemCard exist but limits_item_detail does
     * not, id still holds limits_item_detail when control reaches the throw. Later views are not
     * looked up.
     */
    @NonNull
    public static LimitsItemBinding bind(@NonNull View view) {
        int id = DaManagementIds.limits_action_card;
        MaterialCardView actionCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
        if (actionCard != null) {
            id = DaManagementIds.limits_action_content;
            ConstraintLayout actionContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (actionContent != null) {
                id = DaManagementIds.limits_item_action_icon;
                ImageView actionIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (actionIcon != null) {
                    id = DaManagementIds.limits_item_action_title;
                    TextView actionTitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (actionTitle != null) {
                        id = DaManagementIds.limits_item_card;
                        MaterialCardView itemCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                        if (itemCard != null) {
                            id = DaManagementIds.limits_item_detail;
                            RecyclerView itemDetail = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (itemDetail != null) {
                                id = DaManagementIds.limits_item_divider;
                                // No cast here, so this step can fail only by returning null.
                                View itemDivider = ViewBindings.findChildViewById(view, id);
                                if (itemDivider != null) {
                                    id = DaManagementIds.limits_item_title;
                                    TextView itemTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (itemTitle != null) {
                                        id = DaManagementIds.limits_tabs_card;
                                        MaterialCardView tabsCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                        if (tabsCard != null) {
                                            id = DaManagementIds.limits_tabs_view_pager;
                                            // The cast throws ClassCastException if another widget
                                            // type sits under this id, before the null check runs.
                                            TabLayout tabsViewPager = (TabLayout) ViewBindings.findChildViewById(view, id);
                                            if (tabsViewPager != null) {
                                                id = DaManagementIds.limits_view_pager;
                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                if (viewPager != null) {
                                                    // The passed view is cast to ConstraintLayout only
                                                    // here, so a root of another type fails with
                                                    // ClassCastException after every child was found.
                                                    return new LimitsItemBinding((ConstraintLayout) view, actionCard,
                                                            actionContent, actionIcon, actionTitle, itemCard, itemDetail,
                                                            itemDivider, itemTitle, tabsCard, tabsViewPager, viewPager);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the failing id for the message, and
        // throws Resources.NotFoundException if that id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached; the caller
     * must add it to a container.
     */
    @NonNull
    public static LimitsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.da_management_limits_item, null, false));
    }
}
