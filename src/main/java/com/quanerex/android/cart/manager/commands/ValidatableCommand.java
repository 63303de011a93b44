/*
 * Extends Command with setShouldValidate, which lets callers change the validation flag after
 * construction and before execute. execute is redeclared with a raw Call return type.
 */
package com.quanerex.android.cart.manager.commands;

import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.networking.CartNetworkMarker;

import retrofit2.Call;

public interface ValidatableCommand extends Command {

    @Override
    Call execute(CartNetworkMarker cartNetworkMarker);

    @Override
    void undo(CartNetworkMarker cartNetworkMarker);

    @Override
    int getId();

    @Override
    Item getItem();

    @Override
    String getActionText();

    @Override
    String getMessage();

    @Override
    boolean hasUndoAction();

    void setShouldValidate(boolean shouldValidate);

}
