/*
 * Contract for a quantity stepper view: enabling, quantity, listener, text, title, icon,
 * visibility, reset, increase and decrease, plus separate enabled and disabled colors for its left
 * and right sides.
 */
package com.quanerex.android.instore_ui_components.core.stepper;

import com.quanerex.android.instore.commons.view.ui.ComponentProvider;
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Stepper;

public interface StepperViewInterface {

    void enable();

    void disable();

    void setQuantity(int quantity);

    void setListener(StepperListener stepperListener);

    void showText(String text);

    void setStepper(Stepper stepper);

    void setTitle(String title);

    void setIcon(ComponentProvider component);

    void hide();

    void show();

    void reset();

    void increase();

    void decrease();

    void setDisabledLeftViewColor();

    void setDisabledRightViewColor();

    void setEnabledLeftViewColor();

    void setEnabledRightViewColor();

    void showOverlay();
}
