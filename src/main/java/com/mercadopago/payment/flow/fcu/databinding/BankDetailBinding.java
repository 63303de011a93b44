/*
 * Binds the bank detail layout to typed fields. inflate builds the view tree from its layout
 * resource without a parent and passes it to bind. bind resolves one image view and six text views
 * by id inside that tree and stores them with the scroll-view root in public final fields. The
 * lookups run in a fixed order, and the first one that returns null ends the chain with a
 * NullPointerException naming that id. The constructor is private, so instances come only from
 * bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class BankDetailBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ScrollView; getRoot returns it so the caller can attach the
     * whole tree.
     */
    public final ScrollView rootView;

    public final ImageView bankImageView;

    public final AndesTextView bankTextView;

    public final AndesTextView dateThroughTextView;

    public final AndesTextView financialCostTextView;

    public final AndesTextView financialCostTitleTextView;

    public final AndesTextView installmentsTextView;

    public final AndesTextView legalsTextView;

    /**
     * Fields are assigned in argument order, and bind passes the views in the order it looked them
     * up. Six arguments share one type, so reordering them would silently swap text views without
     * any compile error.
     */
    private BankDetailBinding(ScrollView scrollView, ImageView imageView, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesTextView andesTextView4, AndesTextView andesTextView5, AndesTextView andesTextView6) {
        this.rootView = scrollView;
        this.bankImageView = imageView;
        this.bankTextView = andesTextView;
        this.dateThroughTextView = andesTextView2;
        this.financialCostTextView = andesTextView3;
        this.financialCostTitleTextView = andesTextView4;
        this.installmentsTextView = andesTextView5;
        this.legalsTextView = andesTextView6;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each step assigns id before its lookup. When a lookup returns null, id still holds that
     * view's id, and control falls through the empty branch to the throw below. For example, if
     * datethrough_textview is absent, the first two lookups succeed, the remaining four are never
     * tried, and the message names datethrough_textview.
     */
    public static BankDetailBinding bind(View view) {
        Resources resources;
        int id = FcuViewIds.bank_imageview;
        ImageView bankImageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (bankImageView == null) {
        } else {
            id = FcuViewIds.bank_textview;
            AndesTextView bankTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
            if (bankTextView == null) {
            } else {
                id = FcuViewIds.datethrough_textview;
                AndesTextView dateThroughTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                if (dateThroughTextView == null) {
                } else {
                    id = FcuViewIds.financialcost_textview;
                    AndesTextView financialCostTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                    if (financialCostTextView == null) {
                    } else {
                        id = FcuViewIds.financialcost_textview_title;
                        AndesTextView financialCostTitleTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                        if (financialCostTitleTextView == null) {
                        } else {
                            id = FcuViewIds.installments_textview;
                            AndesTextView installmentsTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                            if (installmentsTextView == null) {
                            } else {
                                id = FcuViewIds.legals_textview;
                                AndesTextView legalsTextView = (AndesTextView)ViewBindings.findChildViewById(view, id);
                                if (legalsTextView == null) {
                                } else {
                                    // Casting view to ScrollView requires the layout's root to be
                                    // a ScrollView, otherwise a ClassCastException is thrown here.
                                    // A child of the wrong class fails the same way at its own
                                    // cast above.
                                    BankDetailBinding binding = new BankDetailBinding((ScrollView)view, bankImageView, bankTextView, dateThroughTextView, financialCostTextView, financialCostTitleTextView, installmentsTextView, legalsTextView);
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        resources = view.getResources();
        // getResourceName turns the int id into a "package:type/entry" string, so the message
        // shows the id's name rather than its number.
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(id)));
        throw exception;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is detached and its
     * XML layout params are not resolved against any container. The caller must add getRoot() to a
     * window or parent itself.
     */
    public static BankDetailBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutRes.payment_flow_fcu_bank_detail, null, false);
        return BankDetailBinding.bind(root);
    }
}
