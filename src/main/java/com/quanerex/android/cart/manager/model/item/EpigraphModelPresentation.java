/*
 * Offers one apply overload for each element kind, Label or Price, so the overload is picked by
 * the argument's type.
 */
package com.quanerex.android.cart.manager.model.item;

public interface EpigraphModelPresentation {

    void apply(Label label);

    void apply(Price price);

}
