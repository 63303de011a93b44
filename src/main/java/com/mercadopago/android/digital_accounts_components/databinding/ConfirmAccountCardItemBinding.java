/*
 * Binds a list-row layout rooted at a ConstraintLayout, exposing its badge pill, badge icon pill,
 * title and two subtitle texts, profile image, and chevron image with its container. inflate
 * creates the row and bind resolves ten child IDs in a fixed nested order, building the binding
 * only when all of them are found. A missing child ends the chain with a NullPointerException that
 * names it, and a root of another class throws ClassCastException.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ConfirmAccountCardItemBinding implements ViewBinding {
    public final AndesBadgePill badge;
    public final AndesBadgeIconPill badgeIcon;
    /**
     * Same object as rootView: bind passes the cast root into this slot.
     */
    public final ConstraintLayout container;
    public final AndesTextView firstSubtitle;
    public final ImageView imageChevron;
    public final ConstraintLayout imageChevronContainer;
    public final ImageView profileImage;
    public final AndesTextView secondSubtitle;
    public final AndesTextView title;
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional and several share a type, so swapping two ConstraintLayout or
     * AndesTextView arguments would still compile but bind the wrong views; the fourth must be the
     * root and the eighth the chevron container.
     */
    private ConfirmAccountCardItemBinding(ConstraintLayout constraintLayout, AndesBadgePill andesBadgePill, AndesBadgeIconPill andesBadgeIconPill, ConstraintLayout constraintLayout2, AndesTextView andesTextView, CardView cardView, ImageView imageView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ImageView imageView2, AndesTextView andesTextView2, AndesTextView andesTextView3) {
        this.rootView = constraintLayout;
        this.badge = andesBadgePill;
        this.badgeIcon = andesBadgeIconPill;
        this.container = constraintLayout2;
        this.firstSubtitle = andesTextView;
        this.imageChevron = imageView;
        this.imageChevronContainer = constraintLayout3;
        this.profileImage = imageView2;
        this.secondSubtitle = andesTextView2;
        this.title = andesTextView3;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ConfirmAccountCardItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given and attachToRoot is false, so the caller attaches the returned root
        // itself.
        return bind(layoutInflater.inflate(LayoutResources.confirm_account_card_item, null, false));
    }

    public static ConfirmAccountCardItemBinding bind(View view) {
        // Each lookup overwrites id first, so the exception reports the first ID in this order
        // that is absent; with badge and badge_icon present but first_subtitle missing, the
        // message names first_subtitle.
        int id = IdResources.badge;
        AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, id);
        if (andesBadgePill != null) {
            id = IdResources.badge_icon;
            AndesBadgeIconPill andesBadgeIconPill = (AndesBadgeIconPill) ViewBindings.findChildViewById(view, id);
            if (andesBadgeIconPill != null) {
                // The root is cast once the two badges are found; it is cast again when the
                // binding is built, and both casts refer to the same view.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = IdResources.first_subtitle;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView != null) {
                    // The image, image_chevron_container and moneyout_constraintlayout3 lookups
                    // are required like the others, so removing any of those IDs from the layout
                    // makes bind throw.
                    id = IdResources.image;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        id = IdResources.image_chevron;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = IdResources.image_chevron_container;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = IdResources.moneyout_constraintlayout3;
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (constraintLayout3 != null) {
                                    id = IdResources.profile_image;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView2 != null) {
                                        id = IdResources.second_subtitle;
                                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (andesTextView2 != null) {
                                            id = IdResources.title;
                                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                            if (andesTextView3 != null) {
                                                // All ten lookups have succeeded at this point, so
                                                // every stored field is non-null.
                                                return new ConfirmAccountCardItemBinding((ConstraintLayout) view, andesBadgePill, andesBadgeIconPill, constraintLayout, andesTextView, cardView, imageView, constraintLayout2, constraintLayout3, imageView2, andesTextView2, andesTextView3);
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
        // getResourceName renders the last ID tried in package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
