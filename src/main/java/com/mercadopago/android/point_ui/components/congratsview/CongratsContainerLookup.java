/*
 * Function0 that finds one child of a CongratsContainerView on each invoke, picked by the kind
 * fixed at construction. Kinds 0 to 2 give the header ViewGroup and the content and buttons
 * LinearLayouts. Kind 3 gives the close ImageButton, and kinds 4 and 5 give the avatar and check
 * ImageViews. Kind 6 gives the title, and any other value gives the subtitle, both as
 * AndesTextView. Each branch searches the view tree again, so nothing is cached between calls.
 */
package com.mercadopago.android.point_ui.components.congratsview;

import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.PointUiResourceIds;

import kotlin.jvm.functions.Function0;

public final class CongratsContainerLookup implements Function0 {
    public final int kind;
    public final CongratsContainerView containerView;

    /**
     * A kind outside 0 to 7 is not rejected: kind 12 lands in the default branch and yields the
     * subtitle.
     */
    public CongratsContainerLookup(CongratsContainerView congratsContainerView, int i) {
        this.kind = i;
        this.containerView = congratsContainerView;
    }

    @Override
    public final Object invoke() {
        // Each cast names the type expected under that id; a child of another type throws
        // ClassCastException, and a missing id gives null.
        switch (this.kind) {
            case 0:
                CongratsContainerView congratsContainerView0 = this.containerView;
                int i1 = CongratsContainerView.DEFAULT_VALUE;
                return (ViewGroup) congratsContainerView0.findViewById(PointUiResourceIds.container_header);
            case 1:
                CongratsContainerView congratsContainerView = this.containerView;
                int i2 = CongratsContainerView.DEFAULT_VALUE;
                return (LinearLayout) congratsContainerView.findViewById(PointUiResourceIds.layout_content_container);
            case 2:
                CongratsContainerView congratsContainerView2 = this.containerView;
                int i3 = CongratsContainerView.DEFAULT_VALUE;
                return (LinearLayout) congratsContainerView2.findViewById(PointUiResourceIds.layout_buttons_container);
            case 3:
                CongratsContainerView congratsContainerView3 = this.containerView;
                int i4 = CongratsContainerView.DEFAULT_VALUE;
                // The close control is cast to ImageButton, unlike the plain ImageView casts used
                // in cases 4 and 5.
                return (ImageButton) congratsContainerView3.findViewById(PointUiResourceIds.imageview_congrats_close);
            case 4:
                CongratsContainerView congratsContainerView4 = this.containerView;
                int i5 = CongratsContainerView.DEFAULT_VALUE;
                return (ImageView) congratsContainerView4.findViewById(PointUiResourceIds.imageview_congrats_avatar);
            case 5:
                CongratsContainerView congratsContainerView5 = this.containerView;
                int i6 = CongratsContainerView.DEFAULT_VALUE;
                return (ImageView) congratsContainerView5.findViewById(PointUiResourceIds.img_check);
            case 6:
                CongratsContainerView congratsContainerView6 = this.containerView;
                int i7 = CongratsContainerView.DEFAULT_VALUE;
                return (AndesTextView) congratsContainerView6.findViewById(PointUiResourceIds.textview_congrats_title);
            default:
                CongratsContainerView congratsContainerView7 = this.containerView;
                int i8 = CongratsContainerView.DEFAULT_VALUE;
                return (AndesTextView) congratsContainerView7.findViewById(PointUiResourceIds.textview_congrats_subtitle);
        }
    }
}
