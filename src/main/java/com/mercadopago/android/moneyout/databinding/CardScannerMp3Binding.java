/*
 * Binds a card-scanner layout in which the header, the scanner status and the manual-input button
 * are Compose hosts, placed next to the camera PreviewView and its overlay. inflate builds the
 * layout without a parent and hands it to bind. bind looks up five required children in sequence
 * and returns a binding only if every one is found. The first missing id ends the search with an
 * exception naming it.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.R;

public final class CardScannerMp3Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ComposeView composeViewCardScannerStatus;
    public final ComposeView composeViewHeader;
    public final ComposeView composeViewInputManualButton;
    public final LinearLayout overlayView;
    public final PreviewView viewFinder;

    /**
     * The three ComposeView parameters share a type, so position alone ties each to its field:
     * status first, then header, then the manual-input button, matching bind's lookup order.
     */
    private CardScannerMp3Binding(ConstraintLayout constraintLayout, ComposeView composeView, ComposeView composeView2, ComposeView composeView3, LinearLayout linearLayout, PreviewView previewView) {
        this.rootView = constraintLayout;
        this.composeViewCardScannerStatus = composeView;
        this.composeViewHeader = composeView2;
        this.composeViewInputManualButton = composeView3;
        this.overlayView = linearLayout;
        this.viewFinder = previewView;
    }

    public static CardScannerMp3Binding bind(View view) {
        int i = R.id.compose_view_card_scanner_status;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
        if (composeView != null) {
            i = R.id.compose_view_header;
            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, i);
            if (composeView2 != null) {
                i = R.id.compose_view_input_manual_button;
                ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(view, i);
                if (composeView3 != null) {
                    i = R.id.overlay_view;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.viewFinder;
                        PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(view, i);
                        if (previewView != null) {
                            return new CardScannerMp3Binding((ConstraintLayout) view, composeView, composeView2, composeView3, linearLayout, previewView);
                        }
                    }
                }
            }
        }
        // i holds whichever id was tried last. If only viewFinder is missing, the other four
        // lookups succeed and the message names R.id.viewFinder.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardScannerMp3Binding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.moneyout_activity_card_scanner_mp3, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
