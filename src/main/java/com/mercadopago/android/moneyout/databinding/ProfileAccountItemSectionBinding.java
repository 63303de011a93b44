/*
 * Binds a profile account list item: a title, two subtitles, a profile image, a badge pill, a
 * badge icon pill and a chevron inside its own container, all under a ConstraintLayout root. Two
 * inflate overloads build the layout, optionally against a container for layout params, and pass
 * it to bind. bind requires ten child ids, including an image card and the
 * moneyout_constraintlayout3 layout that no field exposes, and throws naming the first one
 * missing. Both rootView and container refer to the same root object.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ProfileAccountItemSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesBadgePill badge;

    public final AndesBadgeIconPill badgeIcon;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both parameters.
     */
    public final ConstraintLayout container;

    public final AndesTextView firstSubtitle;

    public final ImageView imageChevron;

    public final ConstraintLayout imageChevronContainer;

    public final ImageView profileImage;

    public final AndesTextView secondSubtitle;

    public final AndesTextView title;

    private ProfileAccountItemSectionBinding(ConstraintLayout rootView, AndesBadgePill badge,
        AndesBadgeIconPill badgeIcon, ConstraintLayout container,
        AndesTextView firstSubtitle, CardView image, ImageView imageChevron,
        ConstraintLayout imageChevronContainer, ConstraintLayout moneyoutConstraintlayout3,
        ImageView profileImage, AndesTextView secondSubtitle, AndesTextView title) {
        this.rootView = rootView;
        this.badge = badge;
        this.badgeIcon = badgeIcon;
        this.container = container;
        this.firstSubtitle = firstSubtitle;
        this.imageChevron = imageChevron;
        this.imageChevronContainer = imageChevronContainer;
        this.profileImage = profileImage;
        this.secondSubtitle = secondSubtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ProfileAccountItemSectionBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null container, so the root is inflated with no parent for
        // LayoutParams.
        return inflate(layoutInflater, null);
    }

    public static ProfileAccountItemSectionBinding inflate(LayoutInflater inflater,
        ViewGroup container) {
        // The container is used only so the root's layout_ attributes become LayoutParams for its
        // type; false means the root is not attached, and the caller must add it. A null container
        // behaves like the one-argument overload.
        View root =
            inflater.inflate(LayoutResources.moneyout_dynamic_profile_account_item_section, container, false);
        return bind(root);
    }

    /**
     * id is set before each lookup and stays on the last one tried, so the throw below names the
     * first missing view. For example, if badge, badge_icon and first_subtitle are found but image
     * is not, the message names image. A non-ViewGroup root fails on the first lookup, badge.
     */
    public static ProfileAccountItemSectionBinding bind(View rootView) {
        int id = ViewIds.badge;
        AndesBadgePill badge = ViewBindings.findChildViewById(rootView, id);
        if (badge != null) {
            id = ViewIds.badge_icon;
            AndesBadgeIconPill badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon != null) {
                // The cast runs early, after only badge and badge_icon are found, so a root that
                // is not a ConstraintLayout throws ClassCastException before the later views are
                // checked, and a missing later view is not reported in that case.
                ConstraintLayout container = (ConstraintLayout) rootView;
                id = ViewIds.first_subtitle;
                AndesTextView firstSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (firstSubtitle != null) {
                    id = ViewIds.image;
                    // The image CardView must be present for bind to succeed, though the binding
                    // exposes no field for it.
                    CardView image = ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        id = ViewIds.image_chevron;
                        ImageView imageChevron = ViewBindings.findChildViewById(rootView, id);
                        if (imageChevron != null) {
                            id = ViewIds.image_chevron_container;
                            ConstraintLayout imageChevronContainer = ViewBindings.findChildViewById(rootView, id);
                            if (imageChevronContainer != null) {
                                id = ViewIds.moneyout_constraintlayout3;
                                // moneyout_constraintlayout3 is likewise required for bind to
                                // succeed, but no field exposes it.
                                ConstraintLayout moneyoutConstraintlayout3 = ViewBindings.findChildViewById(rootView, id);
                                if (moneyoutConstraintlayout3 != null) {
                                    id = ViewIds.profile_image;
                                    ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
                                    if (profileImage != null) {
                                        id = ViewIds.second_subtitle;
                                        AndesTextView secondSubtitle = ViewBindings.findChildViewById(rootView, id);
                                        if (secondSubtitle != null) {
                                            id = ViewIds.title;
                                            AndesTextView title = ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                // The cast root is passed twice, once as rootView
                                                // and once as container.
                                                return new ProfileAccountItemSectionBinding(container,
                                                    badge, badgeIcon, container, firstSubtitle, image,
                                                    imageChevron, imageChevronContainer, moneyoutConstraintlayout3,
                                                    profileImage, secondSubtitle, title);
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
        // The message uses the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
