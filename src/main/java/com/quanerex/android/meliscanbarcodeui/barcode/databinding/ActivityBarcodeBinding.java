/*
 * Binds the barcode screen layout to typed view references. inflate creates the layout without a
 * parent and hands its root to bind. bind looks up each required child by ID in a fixed order and
 * builds a binding only when all twelve are found; otherwise it throws an exception naming the
 * first missing ID. Ten of the found children, plus the root, are kept as final fields. The frame
 * layout and scanner view must exist but are not stored. Callers reach views through the fields
 * and must attach getRoot() to a parent themselves.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeIds;
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeLayouts;
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.widget.BCGraphicOverlay;
import com.quanerex.android.scanner.base.ui.ScannerView;

public final class ActivityBarcodeBinding implements ViewBinding {

    public final ImageButton backButton;

    public final LinearLayout buttonContainer;

    public final ToggleButton flashButton;

    public final AndesButton leftButton;

    public final AndesButton rightButton;

    /**
     * This is the view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final AndesTextView scanningInfo;

    public final AndesTextView title;

    public final BCGraphicOverlay graphicOverlay;

    public final LinearLayout feedbackLayout;

    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind. scanningLayout and scannerView are accepted but
     * not assigned, so no field exposes them.
     */
    private ActivityBarcodeBinding(ConstraintLayout rootView, ImageButton backButton, LinearLayout buttonContainer, LinearLayout feedbackLayout, ToggleButton flashButton, FrameLayout scanningLayout, AndesButton leftButton, ProgressBar progressBar, AndesButton rightButton, ScannerView scannerView, AndesTextView title, AndesTextView scanningInfo, BCGraphicOverlay graphicOverlay) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.buttonContainer = buttonContainer;
        this.feedbackLayout = feedbackLayout;
        this.flashButton = flashButton;
        this.leftButton = leftButton;
        this.progressBar = progressBar;
        this.rightButton = rightButton;
        this.title = title;
        this.scanningInfo = scanningInfo;
        this.graphicOverlay = graphicOverlay;
    }

    /**
     * Each lookup sets id before calling findChildViewById, so when a check fails, id still holds
     * the missing view's identifier and the throw at the end reports it. Example: if the back
     * button and button container are found but the feedback layout is not, the nesting unwinds
     * with id equal to meli_scan_barcode_ui_barcode_feedback. The message then ends with that
     * resource name.
     */
    public static ActivityBarcodeBinding bind(View view) {
        int id = BarcodeIds.meli_scan_barcode_ui_barcode_back_btn;
        ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = BarcodeIds.meli_scan_barcode_ui_barcode_button_container;
            LinearLayout buttonContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (buttonContainer != null) {
                id = BarcodeIds.meli_scan_barcode_ui_barcode_feedback;
                LinearLayout feedbackLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (feedbackLayout != null) {
                    id = BarcodeIds.meli_scan_barcode_ui_barcode_flash_btn;
                    ToggleButton flashButton = (ToggleButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (flashButton != null) {
                        id = BarcodeIds.meli_scan_barcode_ui_barcode_framelayout;
                        // The frame layout must be present for bind to succeed, even though the
                        // binding keeps no reference to it.
                        FrameLayout scanningLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (scanningLayout != null) {
                            id = BarcodeIds.meli_scan_barcode_ui_barcode_left_button;
                            AndesButton leftButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (leftButton != null) {
                                id = BarcodeIds.meli_scan_barcode_ui_barcode_progressScanningInfo;
                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    id = BarcodeIds.meli_scan_barcode_ui_barcode_right_button;
                                    AndesButton rightButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (rightButton != null) {
                                        id = BarcodeIds.meli_scan_barcode_ui_barcode_scanner_view;
                                        // Likewise, a missing scanner view fails the bind even
                                        // though no field holds it.
                                        ScannerView scannerView = (ScannerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (scannerView != null) {
                                            id = BarcodeIds.meli_scan_barcode_ui_barcode_title;
                                            AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (title != null) {
                                                id = BarcodeIds.meli_scan_barcode_ui_barcode_tv_scanning_info;
                                                AndesTextView scanningInfo = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (scanningInfo != null) {
                                                    id = BarcodeIds.meli_scan_ui_barcode_graphic_overlay;
                                                    BCGraphicOverlay graphicOverlay = (BCGraphicOverlay) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (graphicOverlay != null) {
                                                        // Reached only when all twelve children are
                                                        // non-null. The cast requires the root itself to be
                                                        // a ConstraintLayout; any other root type raises a
                                                        // ClassCastException instead of the missing-view
                                                        // error.
                                                        return new ActivityBarcodeBinding((ConstraintLayout) view, backButton, buttonContainer, feedbackLayout, flashButton, scanningLayout, leftButton, progressBar, rightButton, scannerView, title, scanningInfo, graphicOverlay);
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
        // getResourceName turns the ID back into its package:type/name string. For an ID the
        // resources do not know, it throws Resources.NotFoundException before this
        // NullPointerException is created.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with a null parent and attachToRoot false. The root therefore gets no layout params
     * from a parent and is not attached anywhere; the caller must add it.
     */
    public static ActivityBarcodeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(BarcodeLayouts.meli_scan_barcode_ui_barcode_activity_barcode, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
