/*
 * Exposes the token delay screen's views as typed fields: a loading spinner, an animation canvas,
 * a title, a subtitle and a button. bind searches six children, starting with an error view, and
 * returns a binding only if all six are found; otherwise it throws with the missing view's name.
 * inflate is the entry point when no tree exists yet, and getRoot returns the root
 * ConstraintLayout for the host to display.
 */
package com.quanerex.android.nfcpayments.flows.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.nfcpayments.flows.LayoutIds;
import com.quanerex.android.nfcpayments.flows.ViewIds;
import com.quanerex.android.ui.widgets.ErrorView;
import com.quanerex.android.ui.widgets.MeliSpinner;

public final class TokenDelayBinding implements ViewBinding {
    public final CanvasAnimationView canvasAnimation;
    public final AndesButton button;
    public final ConstraintLayout rootView;
    public final MeliSpinner spinner;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Private and fed only by bind, so none of the views stored here can be null.
     */
    private TokenDelayBinding(ConstraintLayout constraintLayout, ErrorView errorView, MeliSpinner meliSpinner, CanvasAnimationView canvasAnimationView, AndesTextView andesTextView, AndesTextView andesTextView2, AndesButton andesButton) {
        this.rootView = constraintLayout;
        this.spinner = meliSpinner;
        this.canvasAnimation = canvasAnimationView;
        this.subtitle = andesTextView;
        this.title = andesTextView2;
        this.button = andesButton;
    }

    /**
     * Checks run from the error view down to the button, and id tracks the current lookup. If the
     * subtitle is missing, id is ViewIds.nfcTokenDelaySubtitleTextView at the throw, and the title
     * and button are never searched.
     */
    public static TokenDelayBinding bind(View view) {
        int id = ViewIds.base_error_view;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
        if (errorView != null) {
            id = ViewIds.base_loading_spinner;
            MeliSpinner meliSpinner = (MeliSpinner) ViewBindings.findChildViewById(view, id);
            if (meliSpinner != null) {
                id = ViewIds.canvasAnimationNfcTokenDelay;
                CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
                if (canvasAnimationView != null) {
                    id = ViewIds.nfcTokenDelaySubtitleTextView;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        id = ViewIds.nfcTokenDelayTitleTextView;
                        AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView2 != null) {
                            // The button field is filled from the nfcpayments_simple_button id,
                            // not an id named after this screen.
                            id = ViewIds.nfcpayments_simple_button;
                            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                            if (andesButton != null) {
                                // The root is taken by casting view, which must be a
                                // ConstraintLayout.
                                return new TokenDelayBinding((ConstraintLayout) view, errorView, meliSpinner, canvasAnimationView, andesTextView, andesTextView2, andesButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TokenDelayBinding inflate(LayoutInflater layoutInflater) {
        // Inflated detached, with no parent to size against, so the caller attaches getRoot where
        // the screen is shown.
        return bind(layoutInflater.inflate(LayoutIds.nfcpayments_flows_activity_token_delay, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
