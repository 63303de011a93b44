/*
 * Binds the callback layout, which requires one text view. bind looks it up by ID and returns a
 * binding holding it and the root, or throws an exception naming the missing ID. inflate builds
 * the layout unattached and passes it to bind.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeIds;
import com.quanerex.android.meliscanbarcodeui.barcode.BarcodeLayouts;

public final class ActivityBccallbackBinding implements ViewBinding {

    public final AndesTextView callbackResult;

    public final ConstraintLayout rootView;

    private ActivityBccallbackBinding(ConstraintLayout rootView, AndesTextView callbackResult) {
        this.rootView = rootView;
        this.callbackResult = callbackResult;
    }

    public static ActivityBccallbackBinding bind(View view) {
        int id = BarcodeIds.callback_result;
        // A null result means no descendant of the given view has this ID, which leads to the
        // throw below.
        AndesTextView callbackResult = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (callbackResult != null) {
            // The root must itself be a ConstraintLayout; otherwise the cast throws
            // ClassCastException.
            return new ActivityBccallbackBinding((ConstraintLayout) view, callbackResult);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityBccallbackBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // decides where it goes.
        return bind(inflater.inflate(BarcodeLayouts.meli_scan_barcode_ui_barcode_activity_bccallback, null, false));
    }

    @Override 
    public final View getRoot() {
        return this.rootView;
    }
}
