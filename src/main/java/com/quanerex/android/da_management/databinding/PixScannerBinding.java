/*
 * Binds a scanner screen built on a ConstraintLayout root with back and FAQ buttons, a bottom
 * sheet, a guideline, a coordinator layout, a title, the scanner view, a background view and a
 * coachmark view. bind casts the root first, then looks up the nine children in a fixed order. It
 * stops at the first missing one, throwing NullPointerException with that view's resource name.
 * The root and six of these children are exposed as public fields. inflate builds the screen from
 * its layout with no parent and hands it to bind.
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

public final class PixScannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final FrameLayout bottomSheet;

    @NonNull
    public final ImageButton faqButton;

    @NonNull
    public final ScannerView scannerView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View scannerCoachmark;

    /**
     * container is the same object as rootView, since bind passes the cast root for both
     * parameters.
     */
    private PixScannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull ImageButton backButton, @NonNull FrameLayout bottomSheet,
            @NonNull Guideline backBottomSheetGuideline,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageButton faqButton,
            @NonNull AndesTextView title, @NonNull ScannerView scannerView,
            @NonNull View backgroundView, @NonNull View scannerCoachmark) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.faqButton = faqButton;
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
    public static PixScannerBinding bind(@NonNull View view) {
        // Casting before any lookup means a root of the wrong type fails with ClassCastException
        // at once, before any missing-child check runs.
        ConstraintLayout container = (ConstraintLayout) view;
        int id;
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
                        id = DaManagementIds.pix_scanner_faq_btn;
                        ImageButton faqButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                        if (faqButton != null) {
                            id = DaManagementIds.pix_scanner_title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                id = DaManagementIds.pix_scanner_view;
                                ScannerView scannerView = (ScannerView) ViewBindings.findChildViewById(view, id);
                                if (scannerView != null) {
                                    id = DaManagementIds.view_background;
                                    // The background and coachmark are taken as plain View, so no
                                    // cast applies and any view type carrying these ids is
                                    // accepted.
                                    View backgroundView = ViewBindings.findChildViewById(view, id);
                                    if (backgroundView != null) {
                                        id = DaManagementIds.view_scanner_coachmark;
                                        View scannerCoachmark = ViewBindings.findChildViewById(view, id);
                                        if (scannerCoachmark != null) {
                                            // Only reached when all nine lookups returned
                                            // non-null, which is what backs the NonNull
                                            // annotations on the fields.
                                            return new PixScannerBinding(container, container, backButton, bottomSheet, backBottomSheetGuideline, coordinatorLayout, faqButton, title, scannerView, backgroundView, scannerCoachmark);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the back button, bottom sheet and guideline are found but the coordinator
        // layout is not, id holds the coordinator layout's id and the message names it. Later
        // views are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PixScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so it is returned detached and the caller
        // attaches getRoot().
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_activity_pix_scanner, null, false));
    }
}
