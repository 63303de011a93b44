/*
 * Collects the seven child views of a banner item layout under a ConstraintLayout root: card,
 * chevron, icon, title, link, link icon and screen title. bind looks up each one in turn through
 * nested null checks and constructs the holder only when every lookup succeeds, so no field is
 * left null. inflate creates the item with no parent and delegates to bind. getRoot returns the
 * same root that was passed in.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixHomeBannerItemBinding implements ViewBinding {
    public final CardView cardView;
    public final AppCompatImageView chevron;
    public final ImageView icon;
    public final AndesTextView link;
    public final ImageView linkIcon;
    public final ConstraintLayout root;
    public final AndesTextView screenTitle;
    public final AndesTextView title;

    /**
     * Argument order matters because the three AndesTextView and two ImageView parameters differ
     * only by position. The text views must come as title, link, then screen title, with the link
     * icon between the last two, to land in the right fields.
     */
    private PixHomeBannerItemBinding(ConstraintLayout constraintLayout, CardView cardView2, AppCompatImageView appCompatImageView, ImageView imageView, AndesTextView andesTextView, AndesTextView andesTextView2, ImageView imageView2, AndesTextView andesTextView3) {
        this.root = constraintLayout;
        this.cardView = cardView2;
        this.chevron = appCompatImageView;
        this.icon = imageView;
        this.title = andesTextView;
        this.link = andesTextView2;
        this.linkIcon = imageView2;
        this.screenTitle = andesTextView3;
    }

    /**
     * Each level of nesting reassigns i before its lookup, so the final throw reports the first id
     * not found. For instance, if the link icon is missing, the lookups for card, chevron, icon,
     * title and link have already passed and the message names link_icon.
     */
    public static PixHomeBannerItemBinding bind(View view) {
        int i = DaManagementIds.ftu_cardview;
        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView2 != null) {
            i = DaManagementIds.ftu_chevron;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = DaManagementIds.ftu_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The title comes from ftu_title while the screen title comes from
                    // screen_title, so the two title fields refer to distinct views.
                    i = DaManagementIds.ftu_title;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        i = DaManagementIds.link;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView2 != null) {
                            i = DaManagementIds.link_icon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = DaManagementIds.screen_title;
                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView3 != null) {
                                    return new PixHomeBannerItemBinding((ConstraintLayout) view, cardView2, appCompatImageView, imageView, andesTextView, andesTextView2, imageView2, andesTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PixHomeBannerItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_pix_home_banner_item, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
