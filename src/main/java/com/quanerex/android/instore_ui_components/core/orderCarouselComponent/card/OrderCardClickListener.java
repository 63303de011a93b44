/*
 * Routes a click on an order card to the OrderCarouselListener of the carousel the card sits in,
 * and picks the callback by a fixed click type. It reads the model through the card's controller
 * and takes the card's position from the view tag. If a carousel is attached and it has a
 * listener, it reports a first-button, second-button or card click with that position and the
 * matching text or id.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card;

import android.view.View;

import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.CarouselRecyclerView;
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.OrderCarouselListener;
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.carousel.OrderCarouselView;

public final class OrderCardClickListener implements View.OnClickListener {

    /**
     * A value of 0 selects the first accessory button and 1 selects the second; any other value is
     * handled as a click on the card itself.
     */
    public final int clickType;
    /**
     * The card whose controller supplies the model and the card view, which carries the carousel
     * reference and the position tag.
     */
    public final CardView view;

    public OrderCardClickListener(CardView cardView, int type) {
        this.clickType = type;
        this.view = cardView;
    }

    @Override
    public final void onClick(View view) {

        switch (clickType) {
            case 0: {
                CardController presenter = this.view.controller;
                CardModel model = presenter.model;
                // A null model or a missing accessory yields a null text, and the listener still
                // receives that null.
                CardAccessory accessory = model != null ? model.firstAccessory : null;
                String text = accessory != null ? accessory.text : null;
                CardView cardView = (CardView) presenter.view;
                OrderCarouselView carousel = cardView.carousel;
                // If no carousel is attached, the click is dropped without calling anything.
                if (carousel != null) {
                    // The tag is read as the card's position, and any tag that is not an Integer
                    // falls back to 0, null included; for example, a tag of 3 gives 3 and a tag of
                    // "x" gives 0.
                    Object value = cardView.getTag();
                    if (!(value instanceof Integer)) {
                        value = null;
                    }
                    int i = 0;
                    if (value != null) {
                        i = ((Integer) value).intValue();
                    }
                    // If the carousel has no listener set, the click ends here with no effect.
                    OrderCarouselListener listener = ((CarouselRecyclerView) carousel).listener;
                    if (listener != null) {
                        listener.onFirstButtonClicked(i, text);
                    }
                }
                break;
            }
            case 1: {
                CardController presenter = this.view.controller;
                CardModel model = presenter.model;
                // This follows the same steps as case 0 but reads the second accessory and calls
                // onSecondButtonClicked.
                CardAccessory accessory2 = model != null ? model.secondAccessory : null;
                String text2 = accessory2 != null ? accessory2.text : null;
                CardView cardView = (CardView) presenter.view;
                OrderCarouselView carousel = cardView.carousel;
                if (carousel != null) {
                    Object value2 = cardView.getTag();
                    if (!(value2 instanceof Integer)) {
                        value2 = null;
                    }
                    int i2 = 0;
                    if (value2 != null) {
                        i2 = ((Integer) value2).intValue();
                    }
                    OrderCarouselListener listener2 = ((CarouselRecyclerView) carousel).listener;
                    if (listener2 != null) {
                        listener2.onSecondButtonClicked(i2, text2);
                    }
                }
                break;
            }
            default: {
                CardController presenter = this.view.controller;
                CardModel model = presenter.model;
                // A plain card click reports the model's id instead of an accessory text; a null
                // model gives a null id.
                String id = model != null ? model.id : null;
                CardView cardView = (CardView) presenter.view;
                OrderCarouselView carousel = cardView.carousel;
                if (carousel != null) {
                    Object value = cardView.getTag();
                    if (!(value instanceof Integer)) {
                        value = null;
                    }
                    int i = 0;
                    if (value != null) {
                        i = ((Integer) value).intValue();
                    }
                    OrderCarouselListener listener = ((CarouselRecyclerView) carousel).listener;
                    if (listener != null) {
                        listener.onCardClicked(i, id);
                    }
                }
                break;
            }
        }
    }
}
