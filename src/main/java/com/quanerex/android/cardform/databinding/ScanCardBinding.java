/*
 * Turns the inflated card-scanning activity layout into typed references to its pills, card frame
 * overlay, loading indicator, title, toolbar and fallback button. inflate builds the tree detached
 * and passes it to bind. bind resolves thirteen child IDs in a fixed nested order, and each must
 * be non-null before the next is tried. The first null result stops the chain with an exception
 * naming that ID, so construction finishes only when every required child exists.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cardform.R;
import com.quanerex.android.cardform.presentation.ui.custom.CardShapeOverlayView;
import com.quanerex.android.cardform.presentation.ui.custom.ScanningBasicPillView;
import com.quanerex.android.cardform.presentation.ui.custom.ScanningProgressPillView;
import com.quanerex.android.scanner.base.ui.ScannerView;

public final class ScanCardBinding implements ViewBinding {
    /**
     * The outer ConstraintLayout that bind received; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final ScanningBasicPillView scanCardBasicPill;
    public final FrameLayout scanCardErrorContent;
    public final CardShapeOverlayView scanCardFrame;
    /**
     * The inner ConstraintLayout found under R.id.scan_card_layout, which is a different view from
     * rootView.
     */
    public final ConstraintLayout scanCardLayout;
    public final AndesProgressIndicatorIndeterminate scanCardLoading;
    public final ScanningProgressPillView scanCardProgressPill;
    public final FrameLayout scanCardProgressPillContainer;
    public final AndesTextView scanCardTitle;
    public final Toolbar scanCardToolbar;
    public final AndesButton scanCardTraditionalButton;

    /**
     * Arguments arrive in the order bind resolves them. The second argument repeats the root, and
     * scanCardLayout comes from the ninth argument, not the second.
     */
    private ScanCardBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ScanningBasicPillView scanningBasicPillView, ScannerView scannerView, FrameLayout frameLayout, CardShapeOverlayView cardShapeOverlayView, Guideline guideline, Guideline guideline2, ConstraintLayout constraintLayout3, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, ScanningProgressPillView scanningProgressPillView, FrameLayout frameLayout2, AndesTextView andesTextView, Toolbar toolbar, AndesButton andesButton) {
        this.rootView = constraintLayout;
        this.scanCardBasicPill = scanningBasicPillView;
        this.scanCardErrorContent = frameLayout;
        this.scanCardFrame = cardShapeOverlayView;
        this.scanCardLayout = constraintLayout3;
        this.scanCardLoading = andesProgressIndicatorIndeterminate;
        this.scanCardProgressPill = scanningProgressPillView;
        this.scanCardProgressPillContainer = frameLayout2;
        this.scanCardTitle = andesTextView;
        this.scanCardToolbar = toolbar;
        this.scanCardTraditionalButton = andesButton;
    }

    /**
     * Each lookup sits inside the null check of the one before it, so later IDs are never searched
     * once an earlier one is missing. A found view of the wrong class fails its cast with
     * ClassCastException instead of this method's NullPointerException.
     */
    public static ScanCardBinding bind(View view) {
        // The cast throws ClassCastException unless the inflated root is a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.scan_card_basic_pill;
        ScanningBasicPillView scanningBasicPillView = (ScanningBasicPillView) ViewBindings.findChildViewById(view, i);
        if (scanningBasicPillView != null) {
            i = R.id.scan_card_container;
            // The scanner view and the two guidelines looked up next are required for bind to
            // succeed, even though the binding exposes no field for them, so removing any of them
            // from the layout makes bind throw.
            ScannerView scannerView = (ScannerView) ViewBindings.findChildViewById(view, i);
            if (scannerView != null) {
                i = R.id.scan_card_error_content;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.scan_card_frame;
                    CardShapeOverlayView cardShapeOverlayView = (CardShapeOverlayView) ViewBindings.findChildViewById(view, i);
                    if (cardShapeOverlayView != null) {
                        i = R.id.scan_card_frame_bottom_guideline;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                        if (guideline != null) {
                            i = R.id.scan_card_frame_top_guideline;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                            if (guideline2 != null) {
                                i = R.id.scan_card_layout;
                                // This finds a nested layout by ID, distinct from the root cast at
                                // the top of the method.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                if (constraintLayout2 != null) {
                                    i = R.id.scan_card_loading;
                                    AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
                                    if (andesProgressIndicatorIndeterminate != null) {
                                        i = R.id.scan_card_progress_pill;
                                        ScanningProgressPillView scanningProgressPillView = (ScanningProgressPillView) ViewBindings.findChildViewById(view, i);
                                        if (scanningProgressPillView != null) {
                                            i = R.id.scan_card_progress_pill_container;
                                            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                            if (frameLayout2 != null) {
                                                i = R.id.scan_card_title;
                                                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                if (andesTextView != null) {
                                                    i = R.id.scan_card_toolbar;
                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                                    if (toolbar != null) {
                                                        i = R.id.scan_card_traditional_button;
                                                        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                                                        if (andesButton != null) {
                                                            // The root is passed twice, once as rootView and
                                                            // once in the second slot.
                                                            return new ScanCardBinding(constraintLayout, constraintLayout, scanningBasicPillView, scannerView, frameLayout, cardShapeOverlayView, guideline, guideline2, constraintLayout2, andesProgressIndicatorIndeterminate, scanningProgressPillView, frameLayout2, andesTextView, toolbar, andesButton);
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
            }
        }
        // Reached when any lookup returns null, and i still holds that lookup's ID. For example,
        // if scan_card_frame is absent, i equals R.id.scan_card_frame and the message ends with
        // its full resource name in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ScanCardBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root's layout parameters are not resolved
        // against a container, and the caller must attach getRoot() itself.
        return bind(layoutInflater.inflate(R.layout.cardform_scan_card_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
