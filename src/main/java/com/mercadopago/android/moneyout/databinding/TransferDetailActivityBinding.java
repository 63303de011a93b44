/*
 * Binds the transfer detail screen, whose root is a NestedScrollView holding an alert message, a
 * header section, a detail list and two buttons. inflate creates the tree unattached and passes it
 * to bind. bind resolves five ids in order and throws a NullPointerException naming the first one
 * missing, and it casts the root only after all five are found. The private constructor sets every
 * field once, and getRoot returns the scroll view.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.message.AndesMessage;
import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.headerSection.HeaderSection;

public final class TransferDetailActivityBinding implements ViewBinding {
    /**
     * The scroll view bind received and cast; getRoot returns this same object.
     */
    public final NestedScrollView root;

    public final AndesMessage alertMessage;

    /**
     * Comes from id cancel_button; showVoucherButton comes from show_voucher_button. Both are the
     * same button type, sitting third and sixth in the constructor, so swapping those arguments
     * would compile and wire each button to the other's view.
     */
    public final AndesButton cancelButton;

    public final RecyclerView detailRecycler;

    /**
     * Cast to the custom header section class, so the layout must declare that class or a subclass
     * under header_component.
     */
    public final HeaderSection headerComponent;

    public final AndesButton showVoucherButton;

    private TransferDetailActivityBinding(NestedScrollView root, AndesMessage alertMessage, AndesButton cancelButton, RecyclerView detailRecycler, HeaderSection headerComponent, AndesButton showVoucherButton) {
        this.root = root;
        this.alertMessage = alertMessage;
        this.cancelButton = cancelButton;
        this.detailRecycler = detailRecycler;
        this.headerComponent = headerComponent;
        this.showVoucherButton = showVoucherButton;
    }

    public static TransferDetailActivityBinding bind(View view) {
        AndesMessage andesMessage;
        AndesButton andesButton;
        RecyclerView recyclerView;
        HeaderSection headerSection;
        AndesButton andesButton2;
        // Trace: if alert_message is present but cancel_button is missing, the message names
        // cancel_button, and detail_recycler, header_component and show_voucher_button are never
        // searched.
        int viewId = ViewIds.alert_message;
        andesMessage = (AndesMessage) ViewBindings.findChildViewById(view, viewId);
        if (andesMessage != null) {
            viewId = ViewIds.cancel_button;
            andesButton = (AndesButton) ViewBindings.findChildViewById(view, viewId);
            if (andesButton != null) {
                viewId = ViewIds.detail_recycler;
                recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                if (recyclerView != null) {
                    viewId = ViewIds.header_component;
                    headerSection = (HeaderSection) ViewBindings.findChildViewById(view, viewId);
                    if (headerSection != null) {
                        viewId = ViewIds.show_voucher_button;
                        andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, viewId);
                        if (andesButton2 != null) {
                            // The root cast happens last, so a layout with all five children but a
                            // different root class throws a ClassCastException here.
                            return new TransferDetailActivityBinding((NestedScrollView) view, andesMessage, andesButton, recyclerView, headerSection, andesButton2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    public static TransferDetailActivityBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns an unattached tree, and the root's layout_
        // attributes produce no layout params.
        return bind(layoutInflater.inflate(LayoutResources.moneyout_transfer_detail_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
