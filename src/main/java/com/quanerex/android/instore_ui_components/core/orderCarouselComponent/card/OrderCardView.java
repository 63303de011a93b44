/*
 * Sets the content of an order card: store name and image, two accessory buttons with labels and
 * colors, a right-side accessory image, and a stepper with total steps and pending color. It also
 * sets the status description, icon, label and label color.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card;

public interface OrderCardView {
    void setStoreName(String TextEntity);

    void setStoreImage(String urlImage);

    void setFirstAccessoryButton(String actionColorsKey);

    void setSecondAccessoryButton(String actionColorsKey);

    void setRightImageAccessory(String urlIcon);

    void setFirstAccessoryButtonLabel(String TextEntity, String actionColorsKey);

    void setSecondAccessoryButtonLabel(String TextEntity, String actionColorsKey);

    /**
     * Sets how many steps the card's stepper shows.
     */
    void setTotalSteps(int value);

    void setStepperPendingColor(String actionColorsKey);

    void setStatusDescription(String TextEntity);

    void setStatusIcon(String urlIcon);

    void setStatusLabel(String TextEntity);

    void setStatusLabelColor(String actionColorsKey);
}
