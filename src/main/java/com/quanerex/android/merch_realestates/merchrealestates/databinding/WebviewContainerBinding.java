/*
 * Binds the webview container layout. bind looks up four required children by id and wraps the
 * skeleton child in its own SkeletonWebviewBinding. It keeps the card, the skeleton binding and
 * the frame layout as public fields next to the ConstraintLayout root. inflate builds a parentless
 * tree and delegates to bind.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayoutIds;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesViewIds;

public final class WebviewContainerBinding implements ViewBinding {
    public final AndesCard card;
    /**
     * Holds the nested binding built from the skeleton child view, not the raw view.
     */
    public final SkeletonWebviewBinding skeleton;
    public final FrameLayout webviewContainer;
    public final ConstraintLayout rootView;

    private WebviewContainerBinding(ConstraintLayout constraintLayout, AndesCard andesCard, RelativeLayout relativeLayout, SkeletonWebviewBinding skeletonWebviewBinding, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.card = andesCard;
        this.skeleton = skeletonWebviewBinding;
        this.webviewContainer = frameLayout;
    }

    /**
     * Required views are checked in the order card, relative layout, skeleton, webview container.
     * i is reassigned before each check, so the exception names the first id for which ViewBindings.findChildViewById returns
     * null, and later ids are not looked up.
     */
    public static WebviewContainerBinding bind(View view) {
        int i = MerchRealestatesViewIds.merch_realestates_card_container;
        AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, i);
        if (andesCard != null) {
            i = MerchRealestatesViewIds.merch_realestates_relative_layout;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = MerchRealestatesViewIds.merch_realestates_skeleton;
                View skeletonView = ViewBindings.findChildViewById(view, i);
                if (skeletonView != null) {
                    // The nested bind runs before the webview container is looked up, so a failure
                    // it raises comes ahead of a missing webview container.
                    SkeletonWebviewBinding bind = SkeletonWebviewBinding.bind(skeletonView);
                    i = MerchRealestatesViewIds.merch_realestates_webview_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found, so a missing child is reported before a wrong root type.
                        return new WebviewContainerBinding((ConstraintLayout) view, andesCard, relativeLayout, bind, frameLayout);
                    }
                }
            }
        }
        // Reached from any failed check. For example, if the card is found but the relative layout
        // is not, i still holds merch_realestates_relative_layout, so that resource name appears
        // in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WebviewContainerBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(MerchRealestatesLayoutIds.container_webview_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
