/*
 * Binds the card layout's child views to typed fields so callers can reach them without repeated
 * lookups. A caller either calls inflate, which builds the layout and hands the new tree to bind,
 * or passes an already inflated tree straight to bind. bind resolves eight child views in a fixed
 * order and builds the binding only when all of them are found. The first missing view ends the
 * walk with an exception. getRoot returns the card that was passed in as the tree's root, which
 * the ViewBinding interface exposes to hosts such as fragments or adapters.
 */
package com.quanerex.android.nfcpayments.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.nfcpayments.flows.LayoutIds;
import com.quanerex.android.nfcpayments.flows.ViewIds;

public final class AndesCardBinding implements ViewBinding {
    public final AndesTextView hyperlink;
    public final ConstraintLayout hyperlinkContainer;
    public final View icon;
    public final ImageView image;
    public final AndesCard rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private AndesCardBinding(AndesCard andesCard, ConstraintLayout constraintLayout, AndesTextView andesTextView, ConstraintLayout constraintLayout2, ImageView imageView, AndesTextView andesTextView2, AndesTextView andesTextView3, RelativeLayout relativeLayout, View view) {
        this.rootView = andesCard;
        this.hyperlink = andesTextView;
        this.hyperlinkContainer = constraintLayout2;
        this.image = imageView;
        this.subtitle = andesTextView2;
        this.title = andesTextView3;
        this.icon = view;
    }

    /**
     * id is overwritten before each lookup, so when one lookup returns null the variable still
     * holds that view's id and the exception names exactly the missing view. For example, if the
     * title lookup fails, id equals ViewIds.nfcpayments_andes_card_title and the divider and icon
     * lookups never run.
     */
    public static AndesCardBinding bind(View view) {
        int id = ViewIds.nfcpayments_andes_card_first_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = ViewIds.nfcpayments_andes_card_hyperlink;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = ViewIds.nfcpayments_andes_card_hyperlink_container;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout2 != null) {
                    id = ViewIds.nfcpayments_andes_card_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = ViewIds.nfcpayments_andes_card_subtitle;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            id = ViewIds.nfcpayments_andes_card_title;
                            AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView3 != null) {
                                id = ViewIds.nfcpayments_flows_activity_andes_divider;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (relativeLayout != null) {
                                    id = ViewIds.nfcpayments_flows_activity_andes_icon_shape;
                                    View iconShape = ViewBindings.findChildViewById(view, id);
                                    if (iconShape != null) {
                                        // The root is cast rather than looked up, so a tree whose
                                        // root is not an AndesCard throws ClassCastException here
                                        // even when every child was found.
                                        return new AndesCardBinding((AndesCard) view, constraintLayout, andesTextView, constraintLayout2, imageView, andesTextView2, andesTextView3, relativeLayout, iconShape);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AndesCardBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false yields a detached tree, and the caller must add
        // getRoot to a container itself.
        return bind(layoutInflater.inflate(LayoutIds.nfcpayments_flows_andes_card, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
