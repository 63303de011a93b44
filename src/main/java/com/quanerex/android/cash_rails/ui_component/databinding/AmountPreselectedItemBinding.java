/*
 * Binds one preselected amount item, a ConstraintLayout holding an AndesTagSimple under the
 * preset_tag id. inflate creates a detached instance of the layout and passes it to bind. bind
 * either returns a binding or throws if the tag is missing.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.tag.AndesTagSimple;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class AmountPreselectedItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Looked up under preset_tag, not under an id derived from this field's name.
     */
    public final AndesTagSimple tagSimple;

    private AmountPreselectedItemBinding(ConstraintLayout constraintLayout, AndesTagSimple andesTagSimple) {
        this.root = constraintLayout;
        this.tagSimple = andesTagSimple;
    }

    /**
     * There is a single lookup, so the exception always names preset_tag when the tag is absent.
     * The root is cast to ConstraintLayout only after the tag is found, so a wrong root type
     * surfaces as ClassCastException on that step.
     */
    public static AmountPreselectedItemBinding bind(View view) {
        int id = ResourceIds.preset_tag;
        AndesTagSimple andesTagSimple = (AndesTagSimple) ViewBindings.findChildViewById(view, id);
        if (andesTagSimple != null) {
            return new AmountPreselectedItemBinding((ConstraintLayout) view, andesTagSimple);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AmountPreselectedItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the inflated root is detached when it reaches bind.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_amount_preselected_item, (ViewGroup) null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
