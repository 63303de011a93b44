/*
 * Binds the numeric code reference layout: a Loading view and a text label under a
 * ConstraintLayout root. inflate builds the tree detached and calls bind. bind looks up the
 * Loading view first and then the label, returns both with the root, and throws a
 * NullPointerException naming the first id it could not find.
 */
package com.quanerex.android.cash_rails.map.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.map.ResourceIds;
import com.quanerex.android.cash_rails.map.ViewIds;
import com.quanerex.android.cash_rails.ui_component.Loading;

public final class InsituNumericCodeReferenceComponentBinding implements ViewBinding {
    
    public final ConstraintLayout root;
    
    public final Loading loading;
    
    public final AndesTextView numericCodeReferenceLabel;

    private InsituNumericCodeReferenceComponentBinding(
            ConstraintLayout root,
            Loading loading,
            AndesTextView numericCodeReferenceLabel
    ) {
        this.root = root;
        this.loading = loading;
        this.numericCodeReferenceLabel = numericCodeReferenceLabel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static InsituNumericCodeReferenceComponentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ResourceIds.cash_rails_map_insitu_numeric_code_reference_component, null, false));
    }

    public static InsituNumericCodeReferenceComponentBinding bind(View rootView) {
        int id;
        missingId: {
            // Order matters for the error only: if both views are missing, the message names
            // loading_numeric_reference because that lookup runs first and breaks out.
            id = ViewIds.loading_numeric_reference;
            Loading loading = (Loading) ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = ViewIds.tv_numeric_code_reference;
            // Another layout in this package uses the same id. The search covers only the views
            // under rootView, so it finds this layout's label.
            AndesTextView numericCodeReferenceLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (numericCodeReferenceLabel == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws after both lookups have
            // already passed.
            return new InsituNumericCodeReferenceComponentBinding((ConstraintLayout) rootView, loading, numericCodeReferenceLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
