package com.quanerex.android.instore_ui_components.core.stepper;

import com.quanerex.android.instore.commons.view.ui.ComponentProvider;

public interface StepperListener {

    /**
     * Action to be performed every time the quantity is changed.
     *
     * @param newQuantity new quantity
     */
    void onQuantityChanged(int newQuantity);

    /**
     * Separate from quantity changes; receives an option id together with its component provider.
     */
    void onItemChanged(int optionId, ComponentProvider componentProvider);
}
