/*
 * Binds a variant of the scanner screen that has no FAQ button. Its ConstraintLayout root must
 * contain a back button, bottom sheet, guideline, coordinator layout, title, scanner view,
 * background view and coachmark view. bind casts the root, then looks up these eight children in
 * order and stops at the first one missing, throwing NullPointerException with its resource name.
 * The root and five of the children are exposed as public fields. inflate builds the screen from
 * its own layout without a parent and hands it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.scanner.base.ui.ScannerView;

public final class PixScannerLatamBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final ScannerView scannerView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View scannerCoachmark;

    /**
     * bind passes the same cast root as both rootView and container.
     */
    private PixScannerLatamBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull ImageButton backButton, @NonNull FrameLayout bottomSheet,
            @NonNull Guideline backBottomSheetGuideline,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull AndesTextView title,
            @NonNull ScannerView scannerView, @NonNull View backgroundView,
            @NonNull View scannerCoachmark) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.scannerView = scannerView;
        this.backgroundView = backgroundView;
        this.scannerCoachmark = scannerCoachmark;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PixScannerLatamBinding bind(@NonNull View view) {
        // The cast comes before every lookup, so a root of another type fails with
        // ClassCastException before any child is checked.
        ConstraintLayout container = (ConstraintLayout) view;
        int id;
        // These lookups use the same ids as the scanner binding with the FAQ button, minus that
        // button's id.
        id = DaManagementIds.pix_scanner_back_btn;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = DaManagementIds.pix_scanner_bottom_sheet;
            FrameLayout bottomSheet = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (bottomSheet != null) {
                id = DaManagementIds.pix_scanner_botttomsheet_guideline;
                Guideline backBottomSheetGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (backBottomSheetGuideline != null) {
                    id = DaManagementIds.pix_scanner_coordinator_layout;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                    if (coordinatorLayout != null) {
                        id = DaManagementIds.pix_scanner_title;
                        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            id = DaManagementIds.pix_scanner_view;
                            ScannerView scannerView = (ScannerView) ViewBindings.findChildViewById(view, id);
                            if (scannerView != null) {
                                id = DaManagementIds.view_background;
                                // Taken as a plain View, so any view type with this id passes; the
                                // same holds for the coachmark below.
                                View backgroundView = ViewBindings.findChildViewById(view, id);
                                if (backgroundView != null) {
                                    id = DaManagementIds.view_scanner_coachmark;
                                    View scannerCoachmark = ViewBindings.findChildViewById(view, id);
                                    if (scannerCoachmark != null) {
                                        // Reached only after all eight lookups return non-null,
                                        // which backs the NonNull annotations on the fields.
                                        return new PixScannerLatamBinding(container, container, backButton, bottomSheet, backBottomSheetGuideline, coordinatorLayout, title, scannerView, backgroundView, scannerCoachmark);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: with everything found up to the title but no scanner view, id holds the scanner
        // view's id and the message names it. The background and coachmark are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PixScannerLatamBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_activity_pix_scanner_latam, null, false));
    }
}
