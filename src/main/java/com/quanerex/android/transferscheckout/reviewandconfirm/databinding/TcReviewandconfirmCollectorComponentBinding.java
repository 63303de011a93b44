/*
 * Wraps the root of the collector layout and thirteen of its descendant views in one object, so
 * callers reach each view through a typed final field instead of repeated ID lookups. Control
 * enters through inflate, which builds the view tree from the layout resource, optionally adds it
 * to a parent, and hands the root to bind. bind can also be called directly on a tree that is
 * already inflated. bind resolves every required child by ID in a fixed order and either returns a
 * fully populated binding or throws, so a returned instance never has a null field. getRoot gives
 * back the root ConstraintLayout for placing on screen.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transferscheckout.reviewandconfirm.LayoutIds;
import com.quanerex.android.transferscheckout.reviewandconfirm.ViewIds;

public final class TcReviewandconfirmCollectorComponentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
     * typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once in the constructor, holding the descendant that bind
     * found under the matching ViewIds constant.
     */
    @NonNull
    public final CardView cardBackground;

    @NonNull
    public final AndesTextView collectorAccount;

    /**
     * Typed as CardView, the same type as cardBackground. bind casts each lookup to its field's
     * type, so a layout with a different widget under this ID fails with a ClassCastException
     * rather than the missing-view exception.
     */
    @NonNull
    public final CardView collectorAvatar;

    @NonNull
    public final AndesTextView collectorBank;

    @NonNull
    public final AndesCard collectorComponent;

    @NonNull
    public final LinearLayout collectorContainer;

    @NonNull
    public final LinearLayout collectorInfoContainer;

    @NonNull
    public final AndesTextView collectorSubtitle;

    @NonNull
    public final AndesTextView collectorTitle;

    @NonNull
    public final AndesTextView collectorType;

    @NonNull
    public final AndesBadgePill pillCurrency;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final AndesTextView profileInitials;

    /**
     * Arguments map to fields only by position, and several share a type (two CardViews, two
     * LinearLayouts, six text views). A reordered call still compiles but binds the wrong view to
     * a field, so bind passes them in the same order as the field list.
     */
    private TcReviewandconfirmCollectorComponentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CardView cardView, @NonNull AndesTextView andesTextView, @NonNull CardView cardView2, @NonNull AndesTextView andesTextView2, @NonNull AndesCard andesCard, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull AndesTextView andesTextView3, @NonNull AndesTextView andesTextView4, @NonNull AndesTextView andesTextView5, @NonNull AndesBadgePill andesBadgePill, @NonNull ImageView imageView, @NonNull AndesTextView andesTextView6) {
        this.rootView = constraintLayout;
        this.cardBackground = cardView;
        this.collectorAccount = andesTextView;
        this.collectorAvatar = cardView2;
        this.collectorBank = andesTextView2;
        this.collectorComponent = andesCard;
        this.collectorContainer = linearLayout;
        this.collectorInfoContainer = linearLayout2;
        this.collectorSubtitle = andesTextView3;
        this.collectorTitle = andesTextView4;
        this.collectorType = andesTextView5;
        this.pillCurrency = andesBadgePill;
        this.profileImage = imageView;
        this.profileInitials = andesTextView6;
    }

    @NonNull
    public static TcReviewandconfirmCollectorComponentBinding bind(@NonNull View view) {
        // Each lookup reassigns id before calling findChildViewById, which searches the root's
        // descendants and returns null when none carries that ID. A null ends the chain at once:
        // the remaining ifs are skipped and control reaches the throw below with id naming the
        // first missing view. For example, if collector_bank is absent, the three earlier lookups
        // succeed, id becomes collector_bank, its lookup returns null, and the message names that
        // resource.
        int id = ViewIds.card_background;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            id = ViewIds.collector_account;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = ViewIds.collector_avatar;
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, id);
                if (cardView2 != null) {
                    id = ViewIds.collector_bank;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        id = ViewIds.collector_component;
                        AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
                        if (andesCard != null) {
                            id = ViewIds.collector_container;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = ViewIds.collector_info_container;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = ViewIds.collector_subtitle;
                                    AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                    if (andesTextView3 != null) {
                                        id = ViewIds.collector_title;
                                        AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (andesTextView4 != null) {
                                            id = ViewIds.collector_type;
                                            AndesTextView andesTextView5 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (andesTextView5 != null) {
                                                id = ViewIds.pill_currency;
                                                AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
                                                if (andesBadgePill != null) {
                                                    id = ViewIds.profile_image;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView != null) {
                                                        id = ViewIds.profile_initials;
                                                        AndesTextView andesTextView6 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                                        if (andesTextView6 != null) {
                                                            // Reached only when all thirteen lookups found a
                                                            // view. The root passed in is cast to
                                                            // ConstraintLayout here, so bind requires a root of
                                                            // that type.
                                                            return new TcReviewandconfirmCollectorComponentBinding((ConstraintLayout) view, cardView, andesTextView, cardView2, andesTextView2, andesCard, linearLayout, linearLayout2, andesTextView3, andesTextView4, andesTextView5, andesBadgePill, imageView, andesTextView6);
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
        // Reached only when some ViewBindings.findChildViewById result was null. id still holds that lookup's ID,
        // and getResourceName turns it into the resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TcReviewandconfirmCollectorComponentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Form with no parent: the layout's root gets no layout parameters derived from a parent,
        // and the tree is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TcReviewandconfirmCollectorComponentBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent is then used
        // only to build layout parameters, and the call returns the layout's own root rather than
        // the parent. Attaching is done by hand below.
        View inflate = layoutInflater.inflate(LayoutIds.tc_reviewandconfirm_collector_component, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, because this call is
            // made on it directly.
            viewGroup.addView(inflate);
        }
        // Binding runs after attaching, so a missing view still throws with the tree already added
        // to the parent.
        return bind(inflate);
    }
}
