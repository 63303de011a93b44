/*
 * Binds the delete-recurrence dialog layout. inflate creates the view tree without attaching it,
 * and bind resolves the close button, container, icon, both action buttons and the title in that
 * order. Only after all six resolve does bind build the binding, so a binding never holds a null
 * view. A missing id aborts with an exception naming the first absent one.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DeleteRecurrenceDialogBinding implements ViewBinding {
    /**
     * bind sets this by casting the inflated view itself, so the layout root must be a
     * ConstraintLayout or bind throws ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final ImageView icon;
    public final AndesButton primaryAction;
    public final AndesButton secondaryAction;
    public final AndesTextView title;

    /**
     * Parameter order mirrors the lookup order in bind. Since the constructor is private, bind is
     * the only way to get an instance.
     */
    private DeleteRecurrenceDialogBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout cl_delete_recurrence_dialog,
        ImageView imageView2, AndesButton andesButtonPrimary, AndesButton andesButtonSecondary, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.closeButton = imageView;
        this.icon = imageView2;
        this.primaryAction = andesButtonPrimary;
        this.secondaryAction = andesButtonSecondary;
        this.title = andesTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DeleteRecurrenceDialogBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so parent-dependent layout attributes on the root are dropped
        // and the caller attaches getRoot() wherever the dialog is shown.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_delete_recurrence_dialog, null, false));
    }

    public static DeleteRecurrenceDialogBinding bind(View view) {
        // i tracks the id being looked up so the final exception can name whichever view was
        // missing.
        int i = MoneyInViewIds.recurrence_modal_close_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The container is looked up as a separate child of the root, while rootView comes
            // from casting view itself.
            i = MoneyInViewIds.recurrence_modal_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = MoneyInViewIds.recurrence_modal_icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = MoneyInViewIds.recurrence_modal_primary_action;
                    AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
                    if (andesButton != null) {
                        i = MoneyInViewIds.recurrence_modal_secondary_action;
                        AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, i);
                        if (andesButton2 != null) {
                            i = MoneyInViewIds.recurrence_modal_title;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView != null) {
                                return new DeleteRecurrenceDialogBinding((ConstraintLayout) view, imageView, constraintLayout, imageView2, andesButton, andesButton2,
                                    andesTextView);
                            }
                        }
                    }
                }
            }
        }
        // Runs only after a null lookup. If the icon is missing, i was last set to
        // recurrence_modal_icon, so the message names that resource and not the later action ids.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
