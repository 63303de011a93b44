/*
 * Binds a single-text row layout whose ConstraintLayout root holds a discount percent text. bind
 * requires that text and throws with its resource name if it is absent. inflate creates the row
 * from its resource without a parent and binds it.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class RowCatalogV3RecentDiscountBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesTextView tvRecentDiscountPercent;

    private RowCatalogV3RecentDiscountBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView) {
        this.root = constraintLayout;
        this.tvRecentDiscountPercent = andesTextView;
    }

    public static RowCatalogV3RecentDiscountBinding bind(View view) {
        // With only one required view, the exception can only ever name
        // tv_recent_discount_percent.
        int id = FcuViewIds.tv_recent_discount_percent;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            return new RowCatalogV3RecentDiscountBinding((ConstraintLayout) view, andesTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RowCatalogV3RecentDiscountBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout_ attributes apply only after a caller attaches
        // it.
        return bind(layoutInflater.inflate(LayoutRes.row_catalogv3_recent_discount, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
