/*
 * Binds a small operation-detail component: a ConstraintLayout root with an icon inside its own
 * container and three text views for a label, a date and a number. inflate creates it from its
 * layout and passes it to bind. bind checks five children in order before building the binding,
 * and otherwise throws with the first missing id.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class OperationDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView buttonLabel;
    public final AndesTextView date;
    /**
     * Typed as CanvasImageView, so the operation_icon view in the layout must be that class or the
     * cast in bind fails.
     */
    public final CanvasImageView icon;
    public final AndesTextView number;

    private OperationDetailBinding(ConstraintLayout rootView, AndesTextView buttonLabel,
                                   AndesTextView date, CanvasImageView icon, FrameLayout iconContainer,
                                   AndesTextView number) {
        this.rootView = rootView;
        this.buttonLabel = buttonLabel;
        this.date = date;
        this.icon = icon;
        this.number = number;
    }

    /**
     * @return la vista raíz (root) del layout de los detalles de la operación
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The order is label, date, icon, icon container, number. For example, if only
     * operation_number is missing, the four earlier lookups pass, id ends at operation_number, and
     * the exception names that resource.
     */
    public static OperationDetailBinding bind(View rootView) {
        int id = MoneyInViewIds.operation_button_label;
        AndesTextView buttonLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (buttonLabel != null) {
            id = MoneyInViewIds.operation_date;
            AndesTextView date = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (date != null) {
                id = MoneyInViewIds.operation_icon;
                CanvasImageView icon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = MoneyInViewIds.operation_icon_container;
                    FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (iconContainer != null) {
                        id = MoneyInViewIds.operation_number;
                        AndesTextView number = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                        if (number != null) {
                            // The root is cast last, so a root of another type fails with
                            // ClassCastException only after every child was found.
                            return new OperationDetailBinding((ConstraintLayout) rootView,
                                    buttonLabel, date, icon, iconContainer, number);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflated without a parent, so the caller must place getRoot() into a container for the
     * root's layout_ attributes to apply.
     */
    public static OperationDetailBinding inflate(LayoutInflater inflater) {
        int layout = LayoutIds.moneyin_v2_ui_components_operation_detail;
        View view = inflater.inflate(layout, null, false);
        return bind(view);
    }
}
