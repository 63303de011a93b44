/*
 * Binds the custom-tips layout, which holds an amount entry, a percent entry, a keyboard, tabs, a
 * toolbar, a close button and three text views under a constraint-layout root. inflate creates the
 * tree without a parent and calls bind. bind resolves the nine children one after another and
 * stores each in a public final field. The first lookup that finds nothing ends the chain with a
 * NullPointerException naming its id, so a returned binding never has a null field.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.tabs.AndesTabs;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.uicomponents.toolbar.MeliToolbar;
import com.mercadopago.android.point_ui.components.amountview.AmountView;
import com.mercadopago.android.point_ui.components.keyboard.Keyboard;
import com.mercadopago.android.point_ui.components.percentview.PercentView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class CustomTipsActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AmountView amountView;

    /**
     * Holds the view found at andesTextViewTitleCustomTipsClose, the second lookup in bind.
     */
    public final AndesTextView titleCustomTipsClose;

    public final AndesTextView totalAmount;

    /**
     * Holds the view found at andesTextViewTotalAmountError. It is a separate field from
     * totalAmount, so both views stay reachable independently.
     */
    public final AndesTextView totalAmountError;

    /**
     * The close button is an ImageView, found at buttonCloseActivityCustomTips.
     */
    public final ImageView closeButton;

    public final Keyboard keyboard;

    public final MeliToolbar toolbar;

    public final PercentView percentView;

    public final AndesTabs tabs;

    /**
     * Arguments map to fields by position, and three of them share one text-view type. bind must
     * pass title, total and error in exactly this order, or the fields would silently point at the
     * wrong views.
     */
    private CustomTipsActivityBinding(ConstraintLayout constraintLayout, AmountView amountView, AndesTextView baseline, AndesTextView totalAmount, AndesTextView totalAmountError, ImageView closeButton, Keyboard keyboard, MeliToolbar meliToolbar, PercentView percentView, AndesTabs andesTabs) {
        this.rootView = constraintLayout;
        this.amountView = amountView;
        this.titleCustomTipsClose = baseline;
        this.totalAmount = totalAmount;
        this.totalAmountError = totalAmountError;
        this.closeButton = closeButton;
        this.keyboard = keyboard;
        this.toolbar = meliToolbar;
        this.percentView = percentView;
        this.tabs = andesTabs;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Nine lookups run in a fixed order, and a null at any step skips the rest. For example, with
     * keyboardTip missing, the five lookups before it succeed, id stays at keyboardTip, and the
     * toolbar, percent view and tabs are never searched.
     */
    public static CustomTipsActivityBinding bind(View view) {
        Resources resources;
        int id = FcuViewIds.amountViewTip;
        AmountView amountView = (AmountView)ViewBindings.findChildViewById(view, id);
        if (amountView == null) {
        } else {
            id = FcuViewIds.andesTextViewTitleCustomTipsClose;
            AndesTextView titleView = (AndesTextView)ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
            } else {
                id = FcuViewIds.andesTextViewTotalAmount;
                AndesTextView totalAmountView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                if (totalAmountView == null) {
                } else {
                    id = FcuViewIds.andesTextViewTotalAmountError;
                    AndesTextView totalAmountErrorView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                    if (totalAmountErrorView == null) {
                    } else {
                        id = FcuViewIds.buttonCloseActivityCustomTips;
                        ImageView closeButton = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (closeButton == null) {
                        } else {
                            id = FcuViewIds.keyboardTip;
                            Keyboard keyboard = (Keyboard)ViewBindings.findChildViewById(view, id);
                            if (keyboard == null) {
                            } else {
                                id = FcuViewIds.meliToolbarCustomTips;
                                MeliToolbar toolbar = (MeliToolbar)ViewBindings.findChildViewById(view, id);
                                if (toolbar == null) {
                                } else {
                                    id = FcuViewIds.percentViewTip;
                                    PercentView percentView = (PercentView)ViewBindings.findChildViewById(view, id);
                                    if (percentView == null) {
                                    } else {
                                        id = FcuViewIds.tabLayoutTypeTip;
                                        AndesTabs tabs = (AndesTabs)ViewBindings.findChildViewById(view, id);
                                        if (tabs == null) {
                                        } else {
                                            // Reached only when every lookup returned a view. The
                                            // root must be a ConstraintLayout, otherwise the cast
                                            // throws ClassCastException.
                                            CustomTipsActivityBinding binding = new CustomTipsActivityBinding((ConstraintLayout)view, amountView, titleView, totalAmountView, totalAmountErrorView, closeButton, keyboard, toolbar, percentView, tabs);
                                            return binding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        resources = view.getResources();
        // getResourceName renders the leftover id as "package:type/entry", so the message names
        // the missing view rather than its number.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
        throw exception;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so layout params from the XML root are
     * not resolved against a container. The caller is responsible for attaching getRoot().
     */
    public static CustomTipsActivityBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutRes.payment_flow_fcu_activity_custom_tips, null, false);
        return CustomTipsActivityBinding.bind(root);
    }
}
