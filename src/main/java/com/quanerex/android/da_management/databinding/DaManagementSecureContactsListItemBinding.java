/*
 * Holds typed references to the da_management_secure_contacts_list_item row: a title, a badge, an
 * initials card with its text, left, right and action icons, and a foreground layout, under a
 * ConstraintLayout root. bind resolves nine children by ID in a fixed order and throws naming the
 * first one absent; inflate builds the row detached and passes it to bind. The constructor is
 * private, so fields are set only from a successful bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class DaManagementSecureContactsListItemBinding implements ViewBinding {
    public final ImageView actionIcon;
    public final TextView capitalLetters;
    public final CardView capitalLettersContent;
    /**
     * Bound from foreground_view; the layout also has a background_view that bind requires.
     */
    public final ConstraintLayout foregroundView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout rootView;
    public final AndesBadgePill securityContactMeBadge;
    public final AndesTextView title;

    /**
     * Parameters are positional and several share a type (three ImageViews, three
     * ConstraintLayouts), so bind must pass them in exactly this order; a swap still compiles but
     * points fields at the wrong views.
     */
    private DaManagementSecureContactsListItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, CardView cardView, ConstraintLayout constraintLayout3, ImageView imageView2, ImageView imageView3, AndesBadgePill andesBadgePill, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.actionIcon = imageView;
        this.capitalLetters = textView;
        this.capitalLettersContent = cardView;
        this.foregroundView = constraintLayout3;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
        this.securityContactMeBadge = andesBadgePill;
        this.title = andesTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Order is action_icon, background_view, capital_letters, capital_letters_content,
     * foreground_view, left_icon, right_icon, security_contact_me_badge, title. background_view is
     * required even though no field is named for it. With left_icon missing, i equals left_icon
     * when the branch falls through, so the message names it.
     */
    public static DaManagementSecureContactsListItemBinding bind(View view) {
        int i = DaManagementIds.action_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = DaManagementIds.background_view;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = DaManagementIds.capital_letters;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = DaManagementIds.capital_letters_content;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                    if (cardView != null) {
                        i = DaManagementIds.foreground_view;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout2 != null) {
                            i = DaManagementIds.left_icon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = DaManagementIds.right_icon;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView3 != null) {
                                    i = DaManagementIds.security_contact_me_badge;
                                    AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i);
                                    if (andesBadgePill != null) {
                                        // The title ID name also appears in other layouts; each
                                        // bind searches only under its own root, so these do not
                                        // clash.
                                        i = DaManagementIds.title;
                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                        if (andesTextView != null) {
                                            // The root cast comes last; a non-ConstraintLayout
                                            // root throws ClassCastException after all lookups
                                            // pass.
                                            return new DaManagementSecureContactsListItemBinding((ConstraintLayout) view, imageView, constraintLayout, textView, cardView, constraintLayout2, imageView2, imageView3, andesBadgePill, andesTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DaManagementSecureContactsListItemBinding inflate(LayoutInflater layoutInflater) {
        // Detached inflate; the caller attaches the row.
        return bind(layoutInflater.inflate(LayoutIds.da_management_secure_contacts_list_item, null, false));
    }
}
