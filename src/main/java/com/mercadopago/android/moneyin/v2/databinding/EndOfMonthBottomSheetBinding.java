/*
 * Binds the views of the end-of-month bottom sheet layout into one object, so callers reach the
 * image, the two buttons, the title and the icon container through fields instead of repeated
 * lookups. inflate builds the layout with no parent and hands it to bind. bind finds each child by
 * id in a fixed order and returns a binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root view is cast to ConstraintLayout and
 * returned by getRoot.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class EndOfMonthBottomSheetBinding implements androidx.viewbinding.ViewBinding {

    public final ImageView dateBottomSheetImage;

    public final AndesButton primaryAction;

    public final AndesButton secondaryAction;

    public final ConstraintLayout root;

    public final AndesTextView title;
    public final FrameLayout itemIconContainer;

    /**
     * Private, so instances come only from bind, which has already checked every child argument
     * for null.
     */
    private EndOfMonthBottomSheetBinding(ConstraintLayout root2, ImageView dateBottomSheetImage2, AndesButton primaryAction2, AndesButton secondaryAction2, AndesTextView title2, FrameLayout itemIconContainer) {
        this.root = root2;
        this.dateBottomSheetImage = dateBottomSheetImage2;
        this.primaryAction = primaryAction2;
        this.secondaryAction = secondaryAction2;
        this.title = title2;
        this.itemIconContainer = itemIconContainer;
    }

    /**
     * Every lookup reuses the one id variable, so when a lookup returns null the nested ifs fall
     * through with id still holding that failing id, and the exception reports it. For example, if
     * the title is missing, id is date_picker_bottom_sheet_title when the throw runs, and
     * item_icon_container is never searched.
     */
    public static EndOfMonthBottomSheetBinding bind(View view) {
        int id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.date_picker_bottom_sheet_image;
        ImageView dateBottomSheetImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (dateBottomSheetImage != null) {
            id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.date_picker_bottom_sheet_primary_action;
            AndesButton primaryAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (primaryAction != null) {
                id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.date_picker_bottom_sheet_secondary_action;
                AndesButton secondaryAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (secondaryAction != null) {
                    id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.date_picker_bottom_sheet_title;
                    AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.item_icon_container;
                        FrameLayout itemIconContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (itemIconContainer != null) {
                            // The cast assumes the passed view is a ConstraintLayout; a root of
                            // any other type makes this line throw ClassCastException even though
                            // all children were found.
                            return new EndOfMonthBottomSheetBinding((ConstraintLayout) view, dateBottomSheetImage, primaryAction, secondaryAction, title, itemIconContainer);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name so the message says which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflating with a null parent and attachToRoot false returns a detached tree, so the caller
     * must add getRoot to a container itself.
     */
    public static EndOfMonthBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_end_of_month_bottom_sheet, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
