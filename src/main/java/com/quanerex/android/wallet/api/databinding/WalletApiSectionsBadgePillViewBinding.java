/*
 * Binds a badge pill layout, whose root is a LinearLayout, to typed references for its child
 * views. bind looks up each required child by id in a fixed order, and each lookup runs only if
 * the one before it succeeded. If a child is missing, bind throws a NullPointerException that
 * names the first missing id. inflate builds the view tree without a parent and hands it to bind,
 * and getRoot returns that same root.
 */
package com.quanerex.android.wallet.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.wallet.api.WalletApiIds;
import com.quanerex.android.wallet.api.WalletApiLayouts;

public final class WalletApiSectionsBadgePillViewBinding implements ViewBinding {
    public final ConstraintLayout badgeCdi;
    public final LinearLayout badgeCdiContentContainer;
    public final AndesTextView badgeCdiEmoji;
    public final ImageView badgeCdiImage;
    public final FrameLayout badgeCdiImageContainer;
    public final AndesTextView badgeCdiText;
    /**
     * Holds the same object as rootLayout, because bind passes the root view for both.
     */
    public final LinearLayout rootContainer;
    public final LinearLayout rootLayout;
    public final ImageView viewMore;

    private WalletApiSectionsBadgePillViewBinding(LinearLayout rootLayout, LinearLayout rootContainer, ImageView viewMore, ConstraintLayout badgeCdi, LinearLayout badgeCdiContentContainer, AndesTextView badgeCdiEmoji, ImageView badgeCdiImage, FrameLayout badgeCdiImageContainer, AndesTextView badgeCdiText) {
        this.rootLayout = rootLayout;
        this.rootContainer = rootContainer;
        this.viewMore = viewMore;
        this.badgeCdi = badgeCdi;
        this.badgeCdiContentContainer = badgeCdiContentContainer;
        this.badgeCdiEmoji = badgeCdiEmoji;
        this.badgeCdiImage = badgeCdiImage;
        this.badgeCdiImageContainer = badgeCdiImageContainer;
        this.badgeCdiText = badgeCdiText;
    }

    public static WalletApiSectionsBadgePillViewBinding bind(View view) {
        // The root itself must be a LinearLayout; any other root type fails this cast before any
        // child lookup.
        LinearLayout rootLayout = (LinearLayout) view;
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = WalletApiIds.view_more;
        // findChildViewById searches the descendants of view and returns null when no view has the
        // id; each cast here assumes the layout declares that view type.
        ImageView viewMore = (ImageView) ViewBindings.findChildViewById(view, id);
        if (viewMore != null) {
            id = WalletApiIds.wallet_home_badge_cdi;
            ConstraintLayout badgeCdi = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (badgeCdi != null) {
                id = WalletApiIds.wallet_home_badge_cdi_content_container;
                LinearLayout badgeCdiContentContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (badgeCdiContentContainer != null) {
                    id = WalletApiIds.wallet_home_badge_cdi_emoji;
                    AndesTextView badgeCdiEmoji = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (badgeCdiEmoji != null) {
                        id = WalletApiIds.wallet_home_badge_cdi_image;
                        ImageView badgeCdiImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (badgeCdiImage != null) {
                            id = WalletApiIds.wallet_home_badge_cdi_image_container;
                            FrameLayout badgeCdiImageContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (badgeCdiImageContainer != null) {
                                id = WalletApiIds.wallet_home_badge_cdi_text;
                                AndesTextView badgeCdiText = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (badgeCdiText != null) {
                                    // Reached only when all seven lookups found a view. The root
                                    // is passed twice, filling rootLayout and rootContainer.
                                    return new WalletApiSectionsBadgePillViewBinding(rootLayout, rootLayout, viewMore, badgeCdi, badgeCdiContentContainer, badgeCdiEmoji, badgeCdiImage, badgeCdiImageContainer, badgeCdiText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null, so id still holds that lookup's id. For example,
        // if badgeCdi is absent, the message names wallet_home_badge_cdi.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static WalletApiSectionsBadgePillViewBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root is returned detached, and no parent
        // generates layout params for it.
        return bind(layoutInflater.inflate(WalletApiLayouts.wallet_api_sections_badge_pill_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
