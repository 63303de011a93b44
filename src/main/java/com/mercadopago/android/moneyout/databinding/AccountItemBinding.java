/*
 * Gives typed access to the views of the account item layout, so callers use fields instead of
 * repeated lookups. inflate builds the layout with no parent and passes it to bind. bind finds
 * each required child by id and casts it. It then either returns a binding holding those children
 * or throws naming the first child it could not find. getRoot returns the outer FrameLayout for
 * the caller to attach. Every field is final and set once in the private constructor, so a binding
 * keeps pointing at the same view tree for its whole life.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.AccountAvatar;
import com.mercadopago.android.moneyout.commons.uicomponents.Chip;

public final class AccountItemBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout rootView;

    public final AccountAvatar avatar;

    public final Chip chip;

    public final TextView description;

    public final ConstraintLayout foregroundView;

    public final TextView name;

    public final View cardSeparator;

    public final ImageView favImage;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    /**
     * The background view is a parameter, but no field keeps it. bind still demands it, so it must
     * stay in the layout even though callers cannot reach it through this binding.
     */
    private AccountItemBinding(
        final FrameLayout rootView,
        final AccountAvatar avatar,
        final Chip chip,
        final TextView description,
        final ConstraintLayout foregroundView,
        final TextView name,
        final ConstraintLayout backgroundView,
        final View cardSeparator,
        final ImageView favImage,
        final ImageView leftIcon,
        final ImageView rightIcon) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.chip = chip;
        this.description = description;
        this.foregroundView = foregroundView;
        this.name = name;
        this.cardSeparator = cardSeparator;
        this.favImage = favImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public static AccountItemBinding bind(final View view) {
        // Each lookup assigns id just before it runs, so when the chain stops, the throw below
        // reports the view that was missing rather than a fixed name.
        int id = 0;
        // The lookups are nested in a fixed order and stop at the first null. The cast assumes the
        // child under this id is an AccountAvatar, so a different widget type under the same id
        // fails with ClassCastException instead of reaching the null check.
        final AccountAvatar accountAvatar = (AccountAvatar) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.account_avatar);
        if (accountAvatar != null) {
            final Chip chip = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.account_chip);
            if (chip != null) {
                final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.account_description);
                if (textView != null) {
                    final ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.account_item_foreground_view);
                    if (constraintLayout != null) {
                        final TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.account_name);
                        if (textView2 != null) {
                            final ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.background_view);
                            if (constraintLayout2 != null) {
                                final View viewById = androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.card_separator);
                                if (viewById != null) {
                                    final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.fav_image);
                                    if (imageView != null) {
                                        final ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.left_icon);
                                        if (imageView2 != null) {
                                            final ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.right_icon);
                                            if (imageView3 != null) {
                                                // Casting the passed view to FrameLayout means bind
                                                // only accepts a view whose root is a FrameLayout.
                                                // The background view found above is passed here,
                                                // which is why it counts as required.
                                                return new AccountItemBinding((FrameLayout) view, accountAvatar, chip, textView, constraintLayout, textView2, constraintLayout2, viewById, imageView, imageView2, imageView3);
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
        // Example: if the avatar and chip are found but account_description is absent, id was last
        // set to that description id. The exception names it, and none of the later ids are tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AccountItemBinding inflate(final LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns a detached root whose
        // layout_ attributes are not resolved against any parent. The caller must attach getRoot()
        // itself.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_account_item, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
