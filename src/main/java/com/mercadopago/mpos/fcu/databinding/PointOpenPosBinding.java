/*
 * Maps the open-POS screen layout to a binding that exposes its root, toolbar view and screen
 * view. bind requires thirteen children in a fixed order: closed-POS banner, amount input,
 * progress button, fragment container, subtitle, title, toolbar, the with-cash and without-cash
 * containers, the without-cash image, subtitle and title, and finally the screen view. inflate
 * supplies a tree with no parent. The toolbar and the screen view are fetched without any cast.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;
import com.mercadopago.payment.flow.fcu.core.common.AmountEditTextInput;
import com.mercadopago.payment.flow.fcu.pdv.widgets.PointAnimatedProgressButton;

public final class PointOpenPosBinding implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Typed only as View because bind fetches it without a cast, so a caller that needs a concrete
     * type has to cast it.
     */
    public final View pointOpenPosToolbar;

    public final View pointScreenView;

    /**
     * Parameters follow bind's lookup order. The root is passed twice at the front, the toolbar
     * lands in the ninth position and the screen view in the last.
     */
    private PointOpenPosBinding(ConstraintLayout constraintLayout, ConstraintLayout rootLayout, AndesMessage andesMessage, AmountEditTextInput amountEditTextInput, PointAnimatedProgressButton pointAnimatedProgressButton, FrameLayout frameLayout, AndesTextView andesTextView, AndesTextView andesTextView2, View view, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, AndesTextView andesTextView3, AndesTextView andesTextView4, View view2) {
        root = constraintLayout;
        this.pointOpenPosToolbar = view;
        this.pointScreenView = view2;
    }

    /**
     * The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
     * ClassCastException even when all children are present. The other bindings here cast last
     * instead.
     */
    public static PointOpenPosBinding bind(View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        View toolbarView;
        View screenView;
        int i = FcuIdRes.point_banner_closed_pos;
        AndesMessage andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, i);
        if (andesMessage != null) {
            i = FcuIdRes.point_open_pos_amount_input;
            AmountEditTextInput amountEditTextInput = (AmountEditTextInput) ViewBindings.findChildViewById(view, i);
            if (amountEditTextInput != null) {
                i = FcuIdRes.point_open_pos_button;
                PointAnimatedProgressButton pointAnimatedProgressButton = (PointAnimatedProgressButton) ViewBindings.findChildViewById(view, i);
                if (pointAnimatedProgressButton != null) {
                    i = FcuIdRes.point_open_pos_fragment_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = FcuIdRes.point_open_pos_subtitle;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView != null) {
                            i = FcuIdRes.point_open_pos_title;
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            // The toolbar id is assigned to i inside the condition, so a missing
                            // toolbar still yields an exception naming point_open_pos_toolbar
                            // rather than the title id. The && short-circuit skips the toolbar
                            // lookup when the title is absent.
                            if (andesTextView2 != null && (toolbarView = ViewBindings.findChildViewById(view, (i = FcuIdRes.point_open_pos_toolbar))) != null) {
                                i = FcuIdRes.point_open_pos_with_cash;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout != null) {
                                    i = FcuIdRes.point_open_pos_without_cash;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    if (constraintLayout2 != null) {
                                        i = FcuIdRes.point_open_pos_without_cash_image;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView != null) {
                                            i = FcuIdRes.point_open_pos_without_cash_subtitle;
                                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                            if (andesTextView3 != null) {
                                                i = FcuIdRes.point_open_pos_without_cash_title;
                                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                // Same pattern as for the toolbar: i becomes
                                                // point_screen_view just before that lookup, and a
                                                // missing without-cash title stops the chain before
                                                // the screen view is searched.
                                                if (andesTextView4 != null && (screenView = ViewBindings.findChildViewById(view, (i = FcuIdRes.point_screen_view))) != null) {
                                                    return new PointOpenPosBinding(rootLayout, rootLayout, andesMessage, amountEditTextInput, pointAnimatedProgressButton, frameLayout, andesTextView, andesTextView2, toolbarView, constraintLayout, constraintLayout2, imageView, andesTextView3, andesTextView4, screenView);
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
        }
        // Reached whenever any of the thirteen lookups returns null; the message carries the
        // resource name of the id held in i at that moment.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    public static PointOpenPosBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_point_activity_open_pos, null, false));
    }
}
