/*
 * Binds the toolbar avatar layout to typed view references. inflate builds the layout with no
 * parent and hands the root to bind. bind looks up six children in a fixed order and, when all of
 * them exist, keeps five plus the root in public fields. Callers use those fields to drive the
 * avatar image, canvas, badge, level text and double-avatar view. getRoot returns the root so the
 * caller can attach it.
 */
package com.quanerex.android.wallet.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.wallet.home.R;
import com.quanerex.android.wallet.home.utils.DoubleAvatarView;

public final class WalletHomeToolbarAvatarBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final DoubleAvatarView doubleAvatarView;
    public final ImageView walletHomeAvatarBadge;
    public final CanvasImageView walletHomeAvatarCanvas;
    public final AndesThumbnail walletHomeAvatarImage;
    public final AndesTextView walletHomeAvatarLevel;

    private WalletHomeToolbarAvatarBinding(ConstraintLayout constraintLayout, DoubleAvatarView doubleAvatarView2, ImageView imageView, Guideline guideline, CanvasImageView canvasImageView, AndesThumbnail andesThumbnail, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.doubleAvatarView = doubleAvatarView2;
        this.walletHomeAvatarBadge = imageView;
        this.walletHomeAvatarCanvas = canvasImageView;
        this.walletHomeAvatarImage = andesThumbnail;
        this.walletHomeAvatarLevel = andesTextView;
    }

    /**
     * Each lookup runs only if the previous one succeeded, and i2 is updated before each search so
     * it always holds the id being looked for. The guideline is required just like the other
     * children.
     */
    public static WalletHomeToolbarAvatarBinding bind(View view) {
        int i2 = R.id.double_avatar_view;
        DoubleAvatarView doubleAvatarView2 = (DoubleAvatarView) ViewBindings.findChildViewById(view, i2);
        if (doubleAvatarView2 != null) {
            i2 = R.id.wallet_home_avatar_badge;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
            if (imageView != null) {
                i2 = R.id.wallet_home_avatar_badge_guideline;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i2);
                if (guideline != null) {
                    i2 = R.id.wallet_home_avatar_canvas;
                    CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i2);
                    if (canvasImageView != null) {
                        i2 = R.id.wallet_home_avatar_image;
                        AndesThumbnail andesThumbnail = (AndesThumbnail) ViewBindings.findChildViewById(view, i2);
                        if (andesThumbnail != null) {
                            i2 = R.id.wallet_home_avatar_level;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                            if (andesTextView != null) {
                                // The root itself is cast to ConstraintLayout only here, after
                                // every child was found, so a root of another type fails with a
                                // ClassCastException rather than the missing-view message.
                                return new WalletHomeToolbarAvatarBinding((ConstraintLayout) view, doubleAvatarView2, imageView, guideline, canvasImageView, andesThumbnail, andesTextView);
                            }
                        }
                    }
                }
            }
        }
        // The id of the first child not found is turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static WalletHomeToolbarAvatarBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root is not attached and gets no layout params from a parent, so
        // the caller must add getRoot() to a container itself.
        View inflate = layoutInflater.inflate(R.layout.wallet_home_toolbar_avatar, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
