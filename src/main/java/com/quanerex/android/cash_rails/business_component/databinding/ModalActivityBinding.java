/*
 * View binding for the modal layout, whose root is itself the ModalWithSwitchScreen; bind stores
 * that one view as both rootView and modalScreen.
 */
package com.quanerex.android.cash_rails.business_component.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts;
import com.quanerex.android.cash_rails.ui_component.modalwithswitch.ModalWithSwitchScreen;

public final class ModalActivityBinding implements ViewBinding {
    public final ModalWithSwitchScreen rootView;
    /**
     * The same object as rootView, exposed under the screen's own name.
     */
    public final ModalWithSwitchScreen modalScreen;

    private ModalActivityBinding(ModalWithSwitchScreen modalWithSwitchScreen, ModalWithSwitchScreen modalWithSwitchScreen2) {
        this.rootView = modalWithSwitchScreen;
        this.modalScreen = modalWithSwitchScreen2;
    }

    public static ModalActivityBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a root of any other
        // class throws ClassCastException at the cast.
        if (view != null) {
            return new ModalActivityBinding((ModalWithSwitchScreen) view, (ModalWithSwitchScreen) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ModalActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent and with attachToRoot false, so adding the root to a hierarchy
        // is left to the caller.
        return bind(layoutInflater.inflate(BusinessComponentLayouts.cash_rails_business_component_activity_modal, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
