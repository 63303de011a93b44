/*
 * Binds a bottom-sheet row layout whose root ConstraintLayout holds a left icon, a right icon and
 * a title. bind casts the root, requires all three children in that order and throws naming the
 * first one missing. inflate creates the layout detached and passes it to bind.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class MlsUnifiedBottomsheetItemBinding implements ViewBinding {
    /**
     * Same object as rootView: the constructor assigns the root to both fields, so container is an
     * alias and not a separate child.
     */
    public final ConstraintLayout container;
    public final CanvasImageView leftIcon;
    public final ConstraintLayout rootView;
    public final TextView title;

    /**
     * The two icon arguments share a type and are positional; bind passes the left icon first and
     * the right icon second.
     */
    private MlsUnifiedBottomsheetItemBinding(ConstraintLayout constraintLayout, CanvasImageView canvasImageView, CanvasImageView canvasImageView2, TextView textView) {
        this.rootView = constraintLayout;
        this.container = constraintLayout;
        this.leftIcon = canvasImageView;
        this.title = textView;
    }

    public static MlsUnifiedBottomsheetItemBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = BillPaymentsViewIds.billpayments_mls_unified_bottomsheet_item_left_icon;
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, i);
        if (canvasImageView != null) {
            // The right icon must exist for bind to succeed, and it is looked up after the left
            // one; if both are absent, the message names the left icon id.
            i = BillPaymentsViewIds.billpayments_mls_unified_bottomsheet_item_right_icon;
            CanvasImageView canvasImageView2 = (CanvasImageView) ViewBindings.findChildViewById(view, i);
            if (canvasImageView2 != null) {
                i = BillPaymentsViewIds.billpayments_mls_unified_bottomsheet_item_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new MlsUnifiedBottomsheetItemBinding(constraintLayout, canvasImageView, canvasImageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MlsUnifiedBottomsheetItemBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_activity_mls_unified_bottomsheet_item, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
