/*
 * Offers one apply overload for each message part, MessageModelImage or MessageModelText, so the
 * overload is picked by the argument's type.
 */
package com.quanerex.android.cart.manager.model.item;

public interface MessageModelPresentation {

    void apply(MessageModelImage messageModelImage);

    void apply(MessageModelText messageModelText);

}
