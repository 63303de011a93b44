/*
 * Binds the views of an asset-movements row into one object with a typed field for each child, so
 * callers can set text and images without repeated lookups. inflate builds the layout with no
 * parent and hands it to bind. bind looks up six children by resource id in a fixed order, then
 * either returns a fully populated instance or throws. getRoot exposes the LinearLayout root so
 * the caller can attach it.
 */
package com.quanerex.android.credit_card.statements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.credit_card.statements.StatementsIds;
import com.quanerex.android.credit_card.statements.StatementsLayouts;

public final class AssetMovementsRowBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout, so bind fails with ClassCastException
     * if the layout root is another type.
     */
    public final LinearLayout root;
    public final AndesTextView amount;
    public final AndesTextView amountDetail;
    public final ImageView chevron;
    public final AndesTextView detail;
    public final ImageView image;
    public final AndesTextView title;

    private AssetMovementsRowBinding(LinearLayout root, AndesTextView amount, AndesTextView amountDetail, ImageView chevron, AndesTextView detail, ImageView image, AndesTextView title) {
        this.root = root;
        this.amount = amount;
        this.amountDetail = amountDetail;
        this.chevron = chevron;
        this.detail = detail;
        this.image = image;
        this.title = title;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id is reassigned before each
     * one, so when a lookup returns null, id still holds the failing id. For example, if amount
     * and amount_detail are found but chevron is not, the exception names chevron. If a found view
     * has another type, its cast to AndesTextView or ImageView throws ClassCastException instead
     * of this exception.
     */
    public static AssetMovementsRowBinding bind(View view) {
        int id = StatementsIds.amount;
        AndesTextView amount = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (amount != null) {
            id = StatementsIds.amount_detail;
            AndesTextView amountDetail = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (amountDetail != null) {
                id = StatementsIds.chevron;
                ImageView chevron = (ImageView) ViewBindings.findChildViewById(view, id);
                if (chevron != null) {
                    id = StatementsIds.detail;
                    AndesTextView detail = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (detail != null) {
                        id = StatementsIds.image;
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (image != null) {
                            id = StatementsIds.title;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                return new AssetMovementsRowBinding((LinearLayout) view, amount, amountDetail, chevron, detail, image, title);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the message carries the full resource name
        // of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AssetMovementsRowBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must add getRoot() to a container itself.
        return bind(layoutInflater.inflate(StatementsLayouts.credit_card_statements_asset_movements_row_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
