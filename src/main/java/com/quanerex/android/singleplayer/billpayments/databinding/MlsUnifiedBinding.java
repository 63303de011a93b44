/*
 * Binds the unified scanner screen layout: a ConstraintLayout root holding back and FAQ image
 * buttons, a title, a ScannerView, a bottom sheet and a guideline. bind casts the root first, then
 * looks up the six children in a fixed order and throws on the first one that is absent. inflate
 * produces a detached layout for bind. The resulting object exposes the root, both buttons, the
 * title, the scanner and the bottom sheet through public final fields.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.scanner.base.ui.ScannerView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class MlsUnifiedBinding implements ViewBinding {
    public final ImageButton backButton;
    public final AndesBottomSheet bottomSheet;
    public final ImageButton faqButton;
    public final ConstraintLayout rootView;
    public final ScannerView scannerView;
    public final AndesTextView title;

    /**
     * Both buttons share the ImageButton type, so the constructor relies on position: back first
     * and FAQ second, as bind passes them.
     */
    private MlsUnifiedBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ImageButton imageButton2, AndesTextView andesTextView, ScannerView scannerView2, AndesBottomSheet andesBottomSheet, Guideline guideline) {
        this.rootView = constraintLayout;
        this.backButton = imageButton;
        this.faqButton = imageButton2;
        this.title = andesTextView;
        this.scannerView = scannerView2;
        this.bottomSheet = andesBottomSheet;
    }

    public static MlsUnifiedBinding bind(View view) {
        // The cast comes before the lookups, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than a missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is overwritten before each lookup, so the id reported by the throw is the first one
        // that fails. For example, a layout with no bottom sheet ends with i set to the bottom
        // sheet id, even if the guideline is also absent.
        int i = BillPaymentsViewIds.billpayments_mls_unified_scanner_back_btn;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = BillPaymentsViewIds.billpayments_mls_unified_scanner_faq_btn;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, i);
            if (imageButton2 != null) {
                i = BillPaymentsViewIds.billpayments_mls_unified_scanner_title;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = BillPaymentsViewIds.billpayments_mls_unified_scanner_view;
                    ScannerView scannerView2 = (ScannerView) ViewBindings.findChildViewById(view, i);
                    if (scannerView2 != null) {
                        i = BillPaymentsViewIds.billpayments_unified_scanner_bottom_sheet;
                        AndesBottomSheet andesBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, i);
                        if (andesBottomSheet != null) {
                            i = BillPaymentsViewIds.billpaymentss_unified_scanner_botttomsheet_guideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                            if (guideline != null) {
                                return new MlsUnifiedBinding(constraintLayout, imageButton, imageButton2, andesTextView, scannerView2, andesBottomSheet, guideline);
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any nested check; getResourceName resolves i to its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MlsUnifiedBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent and not attached, then checked by bind.
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_activity_mls_unified, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
