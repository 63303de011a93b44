/*
 * Binds the avatar header layout, an ActionableConstraintLayout root with these children: a double
 * avatar, a badge icon, an avatar container, and a Group and thumbnail for avatar content. It also
 * has a title and a subtitle, each with its own icon, with the subtitle inside its own container.
 * bind checks the ten children in a fixed order, stops at the first one missing and reports its ID
 * in a NullPointerException, so only a full match yields a binding. The root is cast partway
 * through the chain and handed to the constructor as both rootView and root. inflate is the
 * parentless entry that feeds bind.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableConstraintLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;
import com.quanerex.android.wallet.home.sections.utils.DoubleAvatarView;

public final class HeaderAvatarBinding implements ViewBinding {
    public final DoubleAvatarView avatar;
    /**
     * A ConstraintLayout Group references other views by ID rather than containing them, so
     * changes to its visibility apply to those referenced views.
     */
    public final Group avatarContent;
    public final AndesThumbnail avatarImage;
    public final ImageView badgeIcon;
    /**
     * Same object as rootView.
     */
    public final ActionableConstraintLayout root;
    public final ActionableConstraintLayout rootView;
    public final AndesTextView subtitle;
    public final ConstraintLayout subtitleContainer;
    public final ImageView subtitleIcon;
    public final AndesTextView title;
    public final ImageView titleIcon;

    private HeaderAvatarBinding(ActionableConstraintLayout rootView, DoubleAvatarView avatar, ImageView badgeIcon, ConstraintLayout avatarContainer, Group avatarContent, AndesThumbnail avatarImage, ActionableConstraintLayout root, AndesTextView subtitle, ConstraintLayout subtitleContainer, ImageView subtitleIcon, AndesTextView title, ImageView titleIcon) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badgeIcon = badgeIcon;
        this.avatarContent = avatarContent;
        this.avatarImage = avatarImage;
        this.root = root;
        this.subtitle = subtitle;
        this.subtitleContainer = subtitleContainer;
        this.subtitleIcon = subtitleIcon;
        this.title = title;
        this.titleIcon = titleIcon;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static HeaderAvatarBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_header_avatar, null, false));
    }

    public static HeaderAvatarBinding bind(View rootView) {
        // The lookup order decides which ID a failure reports. With both the badge icon and the
        // title missing, id stops at header_avatar_badge_icon because that check comes first.
        int id = ViewIds.double_avatar_view;
        DoubleAvatarView avatar = (DoubleAvatarView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = ViewIds.header_avatar_badge_icon;
            ImageView badgeIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon != null) {
                id = ViewIds.header_avatar_container;
                ConstraintLayout avatarContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (avatarContainer != null) {
                    id = ViewIds.header_avatar_content;
                    // The cast assumes the view under header_avatar_content is a Group; a
                    // different view type there throws ClassCastException.
                    Group avatarContent = (Group) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (avatarContent != null) {
                        id = ViewIds.header_avatar_image;
                        AndesThumbnail avatarImage = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (avatarImage != null) {
                            // The root is cast after five children are found but before the last
                            // five are checked. A root that is not an ActionableConstraintLayout
                            // throws ClassCastException here even if later children are absent.
                            ActionableConstraintLayout actionableConstraintLayout = (ActionableConstraintLayout) rootView;
                            id = ViewIds.header_avatar_subtitle;
                            AndesTextView subtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (subtitle != null) {
                                id = ViewIds.header_avatar_subtitle_container;
                                ConstraintLayout subtitleContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (subtitleContainer != null) {
                                    id = ViewIds.header_avatar_subtitle_icon;
                                    ImageView subtitleIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleIcon != null) {
                                        id = ViewIds.header_avatar_title;
                                        AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {
                                            id = ViewIds.header_avatar_title_icon;
                                            ImageView titleIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (titleIcon != null) {
                                                return new HeaderAvatarBinding(actionableConstraintLayout, avatar, badgeIcon, avatarContainer, avatarContent, avatarImage, actionableConstraintLayout, subtitle, subtitleContainer, subtitleIcon, title, titleIcon);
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
        // Reached from any failed check; getResourceName expands the stored int ID into its full
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
