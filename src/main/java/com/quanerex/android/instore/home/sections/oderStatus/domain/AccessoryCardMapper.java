/*
 * Converts an order-status accessory image response into a CardAccessory for the order carousel
 * card.
 */
package com.quanerex.android.instore.home.sections.oderStatus.domain;

import com.quanerex.android.instore.home.sections.oderStatus.domain.response.AccessoryImageResponse;
import com.quanerex.android.instore.home.sections.oderStatus.domain.response.LabelResponse;
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardAccessory;
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card.CardAccessoryLabel;

public final class AccessoryCardMapper {

    public static CardAccessory toCardAccessory(AccessoryImageResponse accessoryImageResponse) {
        if (accessoryImageResponse == null) {
            return null;
        }
        String image = accessoryImageResponse.getImage();
        String deeplink = accessoryImageResponse.getDeeplink();
        LabelResponse label = accessoryImageResponse.getLabel();
        // A null response gives null, and a null label gives an accessory with a null label.
        // Otherwise the label's text and text color are copied. The image and the deeplink are
        // passed through unchecked.
        return new CardAccessory(image, deeplink, label != null ? new CardAccessoryLabel(label.getText(), label.getTextColor()) : null);
    }
}
