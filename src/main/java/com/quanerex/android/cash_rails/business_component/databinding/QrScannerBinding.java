/*
 * View binding for the QR scanner layout. bind requires a card view, a hint message and a
 * ScannerView under a ConstraintLayout root, and throws a NullPointerException naming the first id
 * not found. inflate creates the layout detached and binds it.
 */
package com.quanerex.android.cash_rails.business_component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.message.AndesMessage;
import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts;
import com.quanerex.android.cash_rails.business_component.ResourceIds;
import com.quanerex.android.scanner.base.ui.ScannerView;

public final class QrScannerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardView cardView;
    public final AndesMessage qrHint;

    /**
     * The ScannerView is passed in but not kept, so it cannot be reached through this binding's
     * fields.
     */
    private QrScannerBinding(ConstraintLayout constraintLayout, CardView cardView, AndesMessage andesMessage, ScannerView scannerView) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
        this.qrHint = andesMessage;
    }

    public static QrScannerBinding bind(View view) {
        // Ids are checked in the order card view, hint, scanner; i holds the one that failed when
        // the exception is built.
        int i = ResourceIds.card_view;
        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = ResourceIds.qr_hint;
            AndesMessage andesMessage = (AndesMessage) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (andesMessage != null) {
                // The scanner view must be present for bind to succeed, even though only the card
                // and the hint are stored.
                i = ResourceIds.qr_scanner_view;
                ScannerView scannerView = (ScannerView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                if (scannerView != null) {
                    return new QrScannerBinding((ConstraintLayout) view, cardView, andesMessage, scannerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static QrScannerBinding inflate(LayoutInflater layoutInflater) {
        // Builds the layout detached from any parent and binds it at once.
        return bind(layoutInflater.inflate(BusinessComponentLayouts.cash_rails_business_component_activity_qr_scanner, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
