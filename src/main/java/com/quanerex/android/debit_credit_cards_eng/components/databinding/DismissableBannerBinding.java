/*
 * Holds typed references to the views of the dismissable banner layout: the badge, close icon,
 * images, texts and card container. Callers reach them through fields instead of repeating id
 * lookups. inflate builds the view tree from the layout resource and hands it to bind. bind
 * resolves each required child id in a fixed order and either constructs the binding or throws,
 * naming the first id it could not find. The constructor is private and only stores what bind
 * resolved, so every instance comes from bind.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

public final class DismissableBannerBinding implements ViewBinding {

    /**
     * Same object as root: bind passes rootView as both the first and the last constructor
     * argument, so either field reaches the outer FrameLayout.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AndesBadgePill bannerBadge;

    @NonNull
    public final ImageView bannerClose;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView bannerOfferCardImage;

    @NonNull
    public final AndesTextView bannerText;

    @NonNull
    public final TextView bannerTextAction;

    @NonNull
    public final AndesTextView bannerTitle;

    @NonNull
    public final CardView cardViewBanner;

    @NonNull
    public final ConstraintLayout constraintContainerCardBanner;

    /**
     * Arguments are positional and several share a type, such as bannerImage and
     * bannerOfferCardImage (both ImageView) and bannerText and bannerTitle (both AndesTextView).
     * Reordering the new call in bind would still compile but put views in the wrong fields.
     */
    private DismissableBannerBinding(
        @NonNull final FrameLayout rootView,
        @NonNull final AndesBadgePill bannerBadge,
        @NonNull final ImageView bannerClose,
        @NonNull final ImageView bannerImage,
        @NonNull final ImageView bannerOfferCardImage,
        @NonNull final AndesTextView bannerText,
        @NonNull final TextView bannerTextAction,
        @NonNull final AndesTextView bannerTitle,
        @NonNull final CardView cardViewBanner,
        @NonNull final ConstraintLayout constraintContainerCardBanner,
        @NonNull final FrameLayout rootContainer
    ) {
        this.rootFrame = rootContainer;
        this.root = rootView;
        this.bannerBadge = bannerBadge;
        this.bannerClose = bannerClose;
        this.bannerImage = bannerImage;
        this.bannerOfferCardImage = bannerOfferCardImage;
        this.bannerText = bannerText;
        this.bannerTextAction = bannerTextAction;
        this.bannerTitle = bannerTitle;
        this.cardViewBanner = cardViewBanner;
        this.constraintContainerCardBanner = constraintContainerCardBanner;

    }

    /**
     * Returns the outer FrameLayout, which the caller must add to its own hierarchy because
     * inflate leaves the tree detached.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflating with a null parent and attachToRoot false gives a detached tree, and the root's
     * layout_ attributes have no parent to produce layout params from. A layout lacking any
     * required child makes this call throw through bind.
     */
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.DismissableBannerBinding inflate(final LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.debit_credit_cards_eng_components_dissmisable_banner, null,
            false);
        return bind(rootView);
    }

    @NonNull
    public static com.quanerex.android.debit_credit_cards_eng.components.databinding.DismissableBannerBinding bind(@NonNull final View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null and control falls
        // out of the nested ifs, id still names that view. For example, if the badge and close
        // icon resolve but bannerImage does not, the message carries the bannerImage resource name
        // and the later views are never searched.
        int id = ViewIds.bannerBadge;
        AndesBadgePill bannerBadge = ViewBindings.findChildViewById(rootView, id);
        if (bannerBadge != null) {
            id = ViewIds.bannerClose;
            ImageView bannerClose = ViewBindings.findChildViewById(rootView, id);
            if (bannerClose != null) {
                id = ViewIds.bannerImage;
                ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
                if (bannerImage != null) {
                    id = ViewIds.bannerOfferCardImage;
                    ImageView bannerOfferCardImage = ViewBindings.findChildViewById(rootView, id);
                    if (bannerOfferCardImage != null) {
                        id = ViewIds.bannerText;
                        AndesTextView bannerText = ViewBindings.findChildViewById(rootView, id);
                        if (bannerText != null) {
                            id = ViewIds.bannerTextAction;
                            TextView bannerTextAction = ViewBindings.findChildViewById(rootView, id);
                            if (bannerTextAction != null) {
                                id = ViewIds.bannerTitle;
                                AndesTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
                                if (bannerTitle != null) {
                                    id = ViewIds.cardViewBanner;
                                    CardView cardViewBanner = ViewBindings.findChildViewById(rootView, id);
                                    if (cardViewBanner != null) {
                                        id = ViewIds.constraintContainerCardBanner;
                                        ConstraintLayout constraintContainerCardBanner = ViewBindings.findChildViewById(rootView, id);
                                        if (constraintContainerCardBanner != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // FrameLayout cast happens here, so a root of another
                                            // type passes every lookup and then fails with
                                            // ClassCastException rather than the missing-view
                                            // message.
                                            return new com.quanerex.android.debit_credit_cards_eng.components.databinding.DismissableBannerBinding((FrameLayout) rootView, bannerBadge, bannerClose,
                                                bannerImage, bannerOfferCardImage, bannerText, bannerTextAction,
                                                bannerTitle, cardViewBanner, constraintContainerCardBanner, (FrameLayout) rootView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the fully qualified package:type/entry name, so the message points
        // at the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
