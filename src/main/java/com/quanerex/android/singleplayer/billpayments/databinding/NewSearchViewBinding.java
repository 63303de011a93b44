/*
 * Binds the new search screen layout. bind looks up six children by id: a scanner-button icon, a
 * description and a title text, two ConstraintLayouts and a search box. It throws naming the first
 * absent one, and only when all six exist does it cast the root and build the holder. inflate
 * creates the layout detached and delegates to bind; callers use the icon, search box and root
 * fields.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.searchbox.AndesSearchbox;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class NewSearchViewBinding implements ViewBinding {
    public final CanvasImageView icon;
    public final ConstraintLayout rootView;
    public final AndesSearchbox searchbox;

    /**
     * The two TextView arguments and the two inner ConstraintLayouts have matching types, so their
     * order must follow what bind passes: description, title, then the plain layout and the
     * container layout.
     */
    private NewSearchViewBinding(ConstraintLayout constraintLayout, CanvasImageView canvasImageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AndesSearchbox andesSearchbox) {
        this.rootView = constraintLayout;
        this.icon = canvasImageView;
        this.searchbox = andesSearchbox;
    }

    public static NewSearchViewBinding bind(View view) {
        int i = BillPaymentsViewIds.billpayment_new_search_scanner_btn_icon;
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
        if (canvasImageView != null) {
            i = BillPaymentsViewIds.billpayments_activity_new_search_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = BillPaymentsViewIds.billpayments_activity_new_search_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = BillPaymentsViewIds.billpayments_constraintlayout;
                    // This constraintLayout is a child found by id, not the root; the root is cast
                    // separately from view in the return below.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = BillPaymentsViewIds.billpayments_constraintlayout_container;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                        if (constraintLayout2 != null) {
                            i = BillPaymentsViewIds.billpayments_searchbox;
                            AndesSearchbox andesSearchbox = (AndesSearchbox) ViewBindings.findChildViewById(view, i);
                            if (andesSearchbox != null) {
                                // The root cast runs after all lookups, so a wrong root type
                                // surfaces as ClassCastException only once every child is present.
                                return new NewSearchViewBinding((ConstraintLayout) view, canvasImageView, textView, textView2, constraintLayout, constraintLayout2, andesSearchbox);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static NewSearchViewBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root itself.
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_activity_new_search_view, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
