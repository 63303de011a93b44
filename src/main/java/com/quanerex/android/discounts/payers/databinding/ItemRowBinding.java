/*
 * Holds typed references to sixteen views of an item row: the root passed in plus fifteen required
 * children such as the amount, cover image, header, ranking and tag views. bind takes an already
 * inflated root and looks up each child by ID in a fixed order. It stops at the first absent child
 * and throws with that ID's resource name. Inflating the layout and attaching the root stay with
 * the caller, and getRoot returns the view given to bind.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.discounts.payers.commons.view.rankingView.ui.RankingViewImp;
import com.quanerex.android.discounts.payers.vsp.ui.skeleton.SkeletonRectangleView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.amountView.AmountView;
import com.quanerex.android.instore_ui_components.core.carousel.itemTag.ui.ItemTagContainerViewImp;
import com.quanerex.android.instore_ui_components.core.header.HeaderView;

public final class ItemRowBinding implements ViewBinding {
    public final AmountView amountView;
    public final CardView coverImageCardView;
    public final View coverImageStroke;
    public final CanvasImageView coverImageView;
    /**
     * Filled from the view with ID amount_skeleton_view.
     */
    public final SkeletonRectangleView imageViewAmountSkeleton;
    public final HeaderView itemRowHeader;
    public final ViewSwitcher itemRowSwitcher;
    public final ItemTagContainerViewImp itemTagContainerView;
    /**
     * Filled from the view with ID extraSpacing.
     */
    public final View rankingViewExtraSpacing;
    public final TextView quantityView;
    public final RankingViewImp rankingView;
    /**
     * Typed as plain View and given the argument of bind unchanged, with no cast, so a root of any
     * view class is accepted.
     */
    public final View rootView;
    public final View separator;
    public final TextView subtitle;
    public final LinearLayout tagsContainer;
    public final TextView title;

    /**
     * The parameters are positional and repeat types: four View and three TextView. Reordering the
     * arguments still compiles but binds the wrong view, so this order must match the constructor
     * call in bind.
     */
    private ItemRowBinding(View view, SkeletonRectangleView skeletonRectangleView, AmountView amountView, CardView cardView, View view2, CanvasImageView canvasImageView, HeaderView headerView, ViewSwitcher viewSwitcher, View view3, ItemTagContainerViewImp itemTagContainerViewImp, TextView textView, RankingViewImp rankingViewImp, View view4, TextView textView2, LinearLayout linearLayout, TextView textView3) {
        this.rootView = view;
        this.imageViewAmountSkeleton = skeletonRectangleView;
        this.amountView = amountView;
        this.coverImageCardView = cardView;
        this.coverImageStroke = view2;
        this.coverImageView = canvasImageView;
        this.itemRowHeader = headerView;
        this.itemRowSwitcher = viewSwitcher;
        this.rankingViewExtraSpacing = view3;
        this.itemTagContainerView = itemTagContainerViewImp;
        this.quantityView = textView;
        this.rankingView = rankingViewImp;
        this.separator = view4;
        this.subtitle = textView2;
        this.tagsContainer = linearLayout;
        this.title = textView3;
    }

    public static ItemRowBinding bind(View view) {
        // These three are declared without a value because they are assigned inside if conditions.
        // Java treats a variable assigned in the right operand of && as definitely assigned when
        // the whole condition is true, which lets the constructor call use them.
        View coverImageStroke;
        View extraSpacing;
        View separator;
        int i = PayersViewIds.amount_skeleton_view;
        SkeletonRectangleView skeletonRectangleView = (SkeletonRectangleView) ViewBindings.findChildViewById(view, i);
        if (skeletonRectangleView != null) {
            i = PayersViewIds.amount_view;
            AmountView amountView = (AmountView) ViewBindings.findChildViewById(view, i);
            if (amountView != null) {
                i = PayersViewIds.cover_image_card_view;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                // i is assigned inside the condition before ViewBindings.findChildViewById runs, so a missing stroke still
                // leaves its ID for the message. The && skips the lookup when the card view is
                // null.
                if (cardView != null && (coverImageStroke = ViewBindings.findChildViewById(view, (i = PayersViewIds.cover_image_stroke))) != null) {
                    i = PayersViewIds.cover_image_view;
                    CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
                    if (canvasImageView != null) {
                        i = PayersViewIds.discounts_payers_item_row_header;
                        HeaderView headerView = (HeaderView) ViewBindings.findChildViewById(view, i);
                        if (headerView != null) {
                            i = PayersViewIds.discounts_payers_item_row_switcher;
                            ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(view, i);
                            // The same assign-in-condition step as for the cover image stroke. If
                            // the switcher is found but extraSpacing is not, the message names
                            // extraSpacing. If the switcher is null, i still holds the switcher
                            // ID.
                            if (viewSwitcher != null && (extraSpacing = ViewBindings.findChildViewById(view, (i = PayersViewIds.extraSpacing))) != null) {
                                i = PayersViewIds.item_tag_container_view;
                                ItemTagContainerViewImp itemTagContainerViewImp = (ItemTagContainerViewImp) ViewBindings.findChildViewById(view, i);
                                if (itemTagContainerViewImp != null) {
                                    i = PayersViewIds.quantityView;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = PayersViewIds.rankingView;
                                        RankingViewImp rankingViewImp = (RankingViewImp) ViewBindings.findChildViewById(view, i);
                                        // The same step for separator: the message names the
                                        // ranking view ID or the separator ID, whichever lookup
                                        // failed first.
                                        if (rankingViewImp != null && (separator = ViewBindings.findChildViewById(view, (i = PayersViewIds.separator))) != null) {
                                            i = PayersViewIds.subtitle;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = PayersViewIds.tagsContainer;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout != null) {
                                                    i = PayersViewIds.title;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView3 != null) {
                                                        // Reached only when all fifteen lookups returned
                                                        // non-null. Each cast already ran at its own lookup,
                                                        // so a child of the wrong class would have thrown
                                                        // ClassCastException there rather than here.
                                                        return new ItemRowBinding(view, skeletonRectangleView, amountView, cardView, coverImageStroke, canvasImageView, headerView, viewSwitcher, extraSpacing, itemTagContainerViewImp, textView, rankingViewImp, separator, textView2, linearLayout, textView3);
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
        // Every failed check falls through to here with i naming the last ID tried. For example,
        // with subtitle present but tagsContainer absent, the message names tagsContainer.
        // getResourceName gives the full package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
