/*
 * Holds typed references to the multi-widget card: a BackgroundCardView root, border frame,
 * container, content background and its image, an actionable printable view, and two ViewStub
 * skeletons. bind casts the root first, then checks seven required child IDs in order and throws
 * with the first missing ID's name. inflate builds the layout detached and binds it, and getRoot
 * returns the card.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableLinearLayout;
import com.quanerex.android.wallet.home.api.view.section.BackgroundCardView;
import com.quanerex.android.wallet.home.api.view.section.BackgroundLayout;
import com.quanerex.android.wallet.home.sections.ViewIds;
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class MultiWidgetLayoutBinding implements ViewBinding {
    public final BackgroundCardView rootView;
    /**
     * The same BackgroundCardView object as rootView; bind passes the root for both.
     */
    public final BackgroundCardView cardRoot;
    public final FrameLayout multiWidgetCardBorder;
    public final LinearLayout multiWidgetContainer;
    public final BackgroundLayout multiWidgetContentBackground;
    public final ImageView multiWidgetContentBackgroundImage;
    public final ActionableLinearLayout multiWidgetPrintableView;
    /**
     * These fields point to the ViewStub objects themselves; a stub removes itself from its parent
     * when inflated, so its field does not reach the inflated content.
     */
    public final ViewStub multiWidgetSkeletonInclude;
    public final ViewStub multiWidgetSkeletonIncludeHd;

    private MultiWidgetLayoutBinding(
            BackgroundCardView backgroundCardView,
            BackgroundCardView backgroundCardView2,
            FrameLayout frameLayout,
            LinearLayout linearLayout,
            BackgroundLayout backgroundLayout,
            ImageView imageView,
            ActionableLinearLayout actionableLinearLayout,
            ViewStub viewStub,
            ViewStub viewStub2) {
        this.rootView = backgroundCardView;
        this.cardRoot = backgroundCardView2;
        this.multiWidgetCardBorder = frameLayout;
        this.multiWidgetContainer = linearLayout;
        this.multiWidgetContentBackground = backgroundLayout;
        this.multiWidgetContentBackgroundImage = imageView;
        this.multiWidgetPrintableView = actionableLinearLayout;
        this.multiWidgetSkeletonInclude = viewStub;
        this.multiWidgetSkeletonIncludeHd = viewStub2;
    }

    /**
     * Unlike the other bind methods in this package, the root cast runs before any child lookup.
     */
    public static MultiWidgetLayoutBinding bind(View view) {
        // Because the cast comes first, a wrong root type throws ClassCastException even when
        // children are also missing.
        BackgroundCardView backgroundCardView = (BackgroundCardView) view;
        // i is updated before every lookup so the exception can name whichever ID came back null.
        int i = ViewIds.wallet_home_sections_multi_widget_card_border;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = ViewIds.wallet_home_sections_multi_widget_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ViewIds.wallet_home_sections_multi_widget_content_background;
                BackgroundLayout backgroundLayout = (BackgroundLayout) ViewBindings.findChildViewById(view, i);
                if (backgroundLayout != null) {
                    i = ViewIds.wallet_home_sections_multi_widget_content_background_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = ViewIds.wallet_home_sections_multi_widget_printable_view;
                        ActionableLinearLayout actionableLinearLayout = (ActionableLinearLayout) ViewBindings.findChildViewById(view, i);
                        if (actionableLinearLayout != null) {
                            i = ViewIds.wallet_home_sections_multi_widget_skeleton_include;
                            // Both stubs are required, so binding after a stub has been inflated
                            // may fail because the stub is no longer in the hierarchy under its
                            // ID.
                            ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, i);
                            if (viewStub != null) {
                                i = ViewIds.wallet_home_sections_multi_widget_skeleton_include_hd;
                                ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, i);
                                if (viewStub2 != null) {
                                    // The root is passed twice, once for rootView and once for
                                    // cardRoot, followed by the children in lookup order.
                                    return new MultiWidgetLayoutBinding(backgroundCardView,
                                            backgroundCardView,
                                            frameLayout,
                                            linearLayout,
                                            backgroundLayout,
                                            imageView,
                                            actionableLinearLayout,
                                            viewStub,
                                            viewStub2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing child; getResourceName converts the numeric ID in i into a
        // readable name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with null parent and attachToRoot false, leaving attachment to the caller.
     */
    public static MultiWidgetLayoutBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(
                WalletHomeViewIds.wallet_home_sections_multi_widget_layout,
                null,
                false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
