/*
 * Binds a seller block that shows a store logo, a seller label and an official-store label with
 * their visibility groups, and two nested product items. bind walks the required ids in a fixed
 * order. At first_item and second_item it passes the found view to DcaRabbitHoleItemBinding.bind,
 * so each item must pass that class's own child and root-type checks before the outer walk goes
 * on. The result exposes the two items as bindings rather than raw views. Spaces, guidelines and
 * the item container are only checked for presence and are not kept.
 */
package com.quanerex.android.advertising.adn.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.advertising.adn.ResourceIds;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;

/**
 * Instances exist only through bind, and every field is final.
 */
public final class DcaSellerItemsBinding implements ViewBinding {
    public final AndesBadgeIconPill dcaInfo;
    /**
     * firstItem and secondItem are full bindings, so item children are reached through them, for
     * example firstItem.coupon. Their roots are the views found under first_item and second_item.
     */
    public final DcaRabbitHoleItemBinding firstItem;
    public final ImageView logo;
    public final AndesTextView officialStore;
    /**
     * Group is a ConstraintLayout helper whose visibility is applied to the views it references.
     * Setting visibility on officialStoreGroup or sellerNameGroup therefore shows or hides several
     * views at once.
     */
    public final Group officialStoreGroup;
    public final ImageView officialStoreIcon;
    public final View rootView;
    public final DcaRabbitHoleItemBinding secondItem;
    public final AndesTextView sellerName;
    public final Group sellerNameGroup;

    /**
     * Twenty-one arguments: the root, then the found views and the two item bindings in the same
     * order as bind's lookups. The Space, Guideline and FrameLayout arguments are dropped.
     */
    private DcaSellerItemsBinding(View view, AndesBadgeIconPill andesBadgeIconPill, Space space, DcaRabbitHoleItemBinding dcaRabbitHoleItemBinding, Guideline guideline, Guideline guideline2, FrameLayout frameLayout, ImageView imageView, Space space2, AndesTextView andesTextView, Space space3, Group group, ImageView imageView2, DcaRabbitHoleItemBinding dcaRabbitHoleItemBinding2, AndesTextView andesTextView2, Group group2, Space space4, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6) {
        this.rootView = view;
        this.dcaInfo = andesBadgeIconPill;
        this.firstItem = dcaRabbitHoleItemBinding;
        this.logo = imageView;
        this.officialStore = andesTextView;
        this.officialStoreGroup = group;
        this.officialStoreIcon = imageView2;
        this.secondItem = dcaRabbitHoleItemBinding2;
        this.sellerName = andesTextView2;
        this.sellerNameGroup = group2;
    }

    /**
     * Checks each required id in a fixed order and stops at the first null result from
     * ViewBindings.findChildViewById. Before each lookup id is set to the id being checked, so the exception below
     * names exactly the first missing view. Reordering the steps changes which id is reported when
     * several are missing.
     */
    public static DcaSellerItemsBinding bind(View view) {
        int id = ResourceIds.dca_info;
        AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, id);
        if (andesBadgeIconPill != null) {
            id = ResourceIds.dca_info_margin;
            Space space = (Space) ViewBindings.findChildViewById(view, id);
            if (space != null) {
                id = ResourceIds.first_item;
                View firstItemView = ViewBindings.findChildViewById(view, id);
                if (firstItemView != null) {
                    // If this nested bind fails, it throws its own NullPointerException naming an
                    // id from the item layout rather than first_item, and none of the outer
                    // lookups after this point run. Example: first_item is present but its
                    // sell_count child is missing, so the message names sell_count.
                    DcaRabbitHoleItemBinding firstItemBinding = DcaRabbitHoleItemBinding.bind(firstItemView);
                    // id is reassigned only after the nested bind returns, because that call
                    // reports its own failures.
                    id = ResourceIds.horizontal_guideline_item_bottom_margin;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline != null) {
                        id = ResourceIds.horizontal_guideline_top_margin;
                        Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline2 != null) {
                            id = ResourceIds.item_container;
                            // item_container must exist, but it is not exposed.
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout != null) {
                                id = ResourceIds.logo;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = ResourceIds.logo_space;
                                    Space space2 = (Space) ViewBindings.findChildViewById(view, id);
                                    if (space2 != null) {
                                        id = ResourceIds.official_store;
                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (andesTextView != null) {
                                            id = ResourceIds.official_store_bottom_space;
                                            Space space3 = (Space) ViewBindings.findChildViewById(view, id);
                                            if (space3 != null) {
                                                id = ResourceIds.official_store_group;
                                                Group group = (Group) ViewBindings.findChildViewById(view, id);
                                                if (group != null) {
                                                    id = ResourceIds.official_store_icon;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView2 != null) {
                                                        id = ResourceIds.second_item;
                                                        View secondItemView = ViewBindings.findChildViewById(view, id);
                                                        if (secondItemView != null) {
                                                            // Same nested rule as for first_item. Both items are
                                                            // bound with the same class, so each must contain
                                                            // every id that DcaRabbitHoleItemBinding.bind
                                                            // requires and have a ConstraintLayout root.
                                                            DcaRabbitHoleItemBinding secondItemBinding = DcaRabbitHoleItemBinding.bind(secondItemView);
                                                            id = ResourceIds.seller_name;
                                                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                            if (andesTextView2 != null) {
                                                                id = ResourceIds.seller_name_group;
                                                                Group group2 = (Group) ViewBindings.findChildViewById(view, id);
                                                                if (group2 != null) {
                                                                    id = ResourceIds.seller_name_space;
                                                                    Space space4 = (Space) ViewBindings.findChildViewById(view, id);
                                                                    if (space4 != null) {
                                                                        id = ResourceIds.vertical_guideline_end_image;
                                                                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                        if (guideline3 != null) {
                                                                            id = ResourceIds.vertical_guideline_end_margin;
                                                                            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                            if (guideline4 != null) {
                                                                                id = ResourceIds.vertical_guideline_start_image;
                                                                                Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                if (guideline5 != null) {
                                                                                    id = ResourceIds.vertical_guideline_start_margin;
                                                                                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(view, id);
                                                                                    if (guideline6 != null) {
                                                                                        // Reached only after all twenty outer lookups and
                                                                                        // both nested binds have succeeded.
                                                                                        return new DcaSellerItemsBinding(view, andesBadgeIconPill, space, firstItemBinding, guideline, guideline2, frameLayout, imageView, space2, andesTextView, space3, group, imageView2, secondItemBinding, andesTextView2, group2, space4, guideline3, guideline4, guideline5, guideline6);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id here is the last outer id assigned, which is the one whose lookup returned null.
        // Failures inside the items never reach this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the view passed to bind without a cast, so the root of the seller block may be
        // any View.
        return this.rootView;
    }
}
