/*
 * Binds a small input layout: a ConstraintLayout root holding one AndesTextfield. bind requires
 * the text field and throws with its resource name when it is absent. inflate provides a detached
 * instance.
 */
package com.mercadopago.android.multiplayer.fundsmovements.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsIds;
import com.mercadopago.android.multiplayer.fundsmovements.FundsMovementsLayouts;

public final class UnifiedInputViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesTextfield input;

    private UnifiedInputViewBinding(ConstraintLayout root, AndesTextfield input) {
        this.root = root;
        this.input = input;
    }

    public static UnifiedInputViewBinding bind(View rootView) {
        int id = FundsMovementsIds.input;
        // A null result means no descendant of the root has the input id.
        AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
        if (andesTextfield != null) {
            return new UnifiedInputViewBinding((ConstraintLayout) rootView, andesTextfield);
        }
        // input is the only required child, so this message always names that id.
        String impl = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(impl));
    }

    public static UnifiedInputViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(FundsMovementsLayouts.funds_movements_unified_input_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
