/*
 * Holds direct references to the child views of the store detail layout, so callers can set them
 * without repeated ID lookups. bind walks the inflated tree once and resolves each required ID in
 * a fixed order. It stops at the first ID that is absent and throws with that ID's resource name.
 * inflate creates the layout from LayoutIds.cash_rails_ui_component_store_detail without a parent
 * and hands it to bind. The resulting object does not change: every field is final and set once by
 * the private constructor, and getRoot returns the LinearLayout that bind received.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;
import com.quanerex.android.cash_rails.ui_component.store.detailbadgelist.StoreDetailBadgeList;

/**
 * Implements ViewBinding so code that handles any binding can reach the tree through getRoot. The
 * class is final and its constructor private, so bind is the only way to obtain an instance.
 */
public final class StoreDetailBinding implements ViewBinding {
    /**
     * The view passed to bind, cast there to LinearLayout, so the layout's top-level element must
     * be a LinearLayout or a ClassCastException is thrown.
     */
    public final LinearLayout rootView;
    /**
     * Both pills and the badge list are resolved first in bind, so when several views are missing
     * the error names one of these before any icon or text.
     */
    public final AndesBadgePill costMessagePill;
    public final AndesBadgePill highlightedStorePill;
    /**
     * The lookup result for badge_pill_list is cast to this custom type, so that layout entry must
     * be a StoreDetailBadgeList.
     */
    public final StoreDetailBadgeList badgeList;
    /**
     * The six ImageView fields are filled in constructor order from img_clock_icon, img_distance,
     * img_star_icon, img_star_icon_tab, img_thumbnail_pill_icon and img_verified_store_icon.
     */
    public final ImageView clockIcon;
    public final ImageView distanceIcon;
    public final ImageView starIcon;
    public final ImageView starIconTab;
    public final ImageView thumbnailPillIcon;
    public final ImageView verifiedStoreIcon;
    /**
     * Refers to the view found under ll_store_status, not to the root or to ll_store_detail,
     * because of how bind orders its constructor arguments.
     */
    public final LinearLayout storeStatusLayout;
    /**
     * The fifteen AndesTextView fields take textView through textView15 in declaration order, each
     * matching the tv_ ID looked up at the same position in bind.
     */
    public final AndesTextView costMessageText;
    public final AndesTextView distanceLabel;
    public final AndesTextView dotSignTab;
    public final AndesTextView dotSignThumbnailPillSeparator;
    public final AndesTextView dotStatus;
    public final AndesTextView maxTransactionLimit;
    public final AndesTextView ratingAverageLabel;
    public final AndesTextView ratingAverageLabelTab;
    public final AndesTextView ratingCounterLabel;
    public final AndesTextView ratingCounterLabelTab;
    public final AndesTextView statusLabel;
    public final AndesTextView storeAddress;
    public final AndesTextView storeInfoText;
    public final AndesTextView storeName;
    public final AndesTextView storeTypeLabelTab;

    /**
     * Arguments are purely positional. The four LinearLayout slots share a type, and so do the
     * fifteen AndesTextView slots, so swapping two of them still compiles and silently points a
     * field at the wrong view. Of the LinearLayout parameters, the first becomes rootView and the
     * fourth becomes storeStatusLayout.
     */
    private StoreDetailBinding(LinearLayout linearLayout, AndesBadgePill badge, AndesBadgePill badge2, StoreDetailBadgeList storeDetailBadgeList, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, AndesTextView textView,
                                  AndesTextView textView2, AndesTextView textView3, AndesTextView textView4, AndesTextView textView5, AndesTextView textView6, AndesTextView textView7, AndesTextView textView8, AndesTextView textView9, AndesTextView textView10, AndesTextView textView11, AndesTextView textView12, AndesTextView textView13, AndesTextView textView14, AndesTextView textView15) {
        this.rootView = linearLayout;
        this.costMessagePill = badge;
        this.highlightedStorePill = badge2;
        this.badgeList = storeDetailBadgeList;
        this.clockIcon = imageView;
        this.distanceIcon = imageView2;
        this.starIcon = imageView3;
        this.starIconTab = imageView4;
        this.thumbnailPillIcon = imageView5;
        this.verifiedStoreIcon = imageView6;
        this.storeStatusLayout = linearLayout4;
        this.costMessageText = textView;
        this.distanceLabel = textView2;
        this.dotSignTab = textView3;
        this.dotSignThumbnailPillSeparator = textView4;
        this.dotStatus = textView5;
        this.maxTransactionLimit = textView6;
        this.ratingAverageLabel = textView7;
        this.ratingAverageLabelTab = textView8;
        this.ratingCounterLabel = textView9;
        this.ratingCounterLabelTab = textView10;
        this.statusLabel = textView11;
        this.storeAddress = textView12;
        this.storeInfoText = textView13;
        this.storeName = textView14;
        this.storeTypeLabelTab = textView15;
    }

    /**
     * Resolves every required child of view and returns a binding over them, or throws
     * NullPointerException naming the first ID not found. Each lookup sits inside the null check
     * of the previous one, so no lookup runs after a failure and at most one error is produced.
     * view must already be the inflated store detail tree; passing any other layout makes the
     * first absent ID, or a cast, fail.
     */
    public static StoreDetailBinding bind(View view) {
        // id is reassigned before every lookup and read again only after the nested checks fall
        // through, so at that point it holds exactly the ID whose lookup returned null. For
        // example, if both pills and the badge list are found but img_clock_icon is not, control
        // leaves the nesting with id equal to img_clock_icon and the message names that resource.
        int id = ResourceIds.andes_badge_pill_cost_message;
        // findChildViewById returns null when view has no descendant with this ID. A found view
        // must also be an AndesBadgePill, otherwise a ClassCastException escapes instead of the
        // missing-view error.
        AndesBadgePill badge = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
        if (badge != null) {
            id = ResourceIds.andes_badge_pill_highlighted_store;
            AndesBadgePill badge2 = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
            if (badge2 != null) {
                id = ResourceIds.badge_pill_list;
                StoreDetailBadgeList storeDetailBadgeList = (StoreDetailBadgeList) ViewBindings.findChildViewById(view, id);
                if (storeDetailBadgeList != null) {
                    id = ResourceIds.img_clock_icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = ResourceIds.img_distance;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = ResourceIds.img_star_icon;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView3 != null) {
                                id = ResourceIds.img_star_icon_tab;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView4 != null) {
                                    id = ResourceIds.img_thumbnail_pill_icon;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView5 != null) {
                                        id = ResourceIds.img_verified_store_icon;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView6 != null) {
                                            // The root is cast only after all six icons are found,
                                            // and the cast is unchecked. A root that is not a
                                            // LinearLayout therefore fails here with
                                            // ClassCastException and never reaches the later
                                            // lookups.
                                            LinearLayout linearLayout = (LinearLayout) view;
                                            // ll_store_detail and ll_store_status are both
                                            // required here; a layout lacking either throws before
                                            // any text view is looked up.
                                            id = ResourceIds.ll_store_detail;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (linearLayout2 != null) {
                                                id = ResourceIds.ll_store_status;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (linearLayout3 != null) {
                                                    // The fifteen text views are checked in the same
                                                    // order as the AndesTextView constructor parameters,
                                                    // from tv_cost_message to tv_store_type_label_tab.
                                                    id = ResourceIds.tv_cost_message;
                                                    AndesTextView textView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView != null) {
                                                        id = ResourceIds.tv_distance_label;
                                                        AndesTextView textView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView2 != null) {
                                                            id = ResourceIds.tv_dot_sign_tab;
                                                            AndesTextView textView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView3 != null) {
                                                                id = ResourceIds.tv_dot_sign_thumbnail_pill_separator;
                                                                AndesTextView textView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView4 != null) {
                                                                    id = ResourceIds.tv_dot_status;
                                                                    AndesTextView textView5 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView5 != null) {
                                                                        id = ResourceIds.tv_max_transaction_limit;
                                                                        AndesTextView textView6 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView6 != null) {
                                                                            id = ResourceIds.tv_rating_average_label;
                                                                            AndesTextView textView7 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (textView7 != null) {
                                                                                id = ResourceIds.tv_rating_average_label_tab;
                                                                                AndesTextView textView8 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (textView8 != null) {
                                                                                    id = ResourceIds.tv_rating_counter_label;
                                                                                    AndesTextView textView9 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (textView9 != null) {
                                                                                        id = ResourceIds.tv_rating_counter_label_tab;
                                                                                        AndesTextView textView10 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (textView10 != null) {
                                                                                            id = ResourceIds.tv_status_label;
                                                                                            AndesTextView textView11 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (textView11 != null) {
                                                                                                id = ResourceIds.tv_store_address;
                                                                                                AndesTextView textView12 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (textView12 != null) {
                                                                                                    id = ResourceIds.tv_store_info_text;
                                                                                                    AndesTextView textView13 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (textView13 != null) {
                                                                                                        id = ResourceIds.tv_store_name;
                                                                                                        AndesTextView textView14 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (textView14 != null) {
                                                                                                            id = ResourceIds.tv_store_type_label_tab;
                                                                                                            AndesTextView textView15 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (textView15 != null) {
                                                                                                                // The root fills the first two LinearLayout slots,
                                                                                                                // ll_store_detail the third and ll_store_status the
                                                                                                                // fourth, so storeStatusLayout ends up as the
                                                                                                                // ll_store_status view. The other arguments follow
                                                                                                                // field order one to one.
                                                                                                                return new StoreDetailBinding(linearLayout, badge, badge2, storeDetailBadgeList, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id left at that lookup.
        // getResourceName gives the full package:type/entry form and throws
        // Resources.NotFoundException if the ID is not among the resources of view's context.
        String resourceName = view.getResources().getResourceName(id);
        // A NullPointerException is the failure signal here, so callers handling a bad layout must
        // catch it rather than a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates a fresh copy of the store detail layout on every call and binds it, so each call
     * returns a new, independent view tree.
     */
    public static StoreDetailBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back detached and its XML
        // layout_ attributes are not turned into LayoutParams. The caller must add getRoot() to a
        // parent itself.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_store_detail, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the same view that bind received, not a copy, so changes made through getRoot
        // affect the views referenced by the other fields.
        return this.rootView;
    }
}
