/*
 * Defines the contract for serializable cart operations. execute enqueues a network call and
 * returns it, undo reverses the operation, and the getters supply the item, action text and
 * message for display plus a numeric id.
 */
package com.quanerex.android.cart.manager.commands;

import com.quanerex.android.cart.manager.model.CartResponse;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.cart.manager.networking.CartNetworkMarker;

import java.io.Serializable;

import retrofit2.Call;

public interface Command extends Serializable {

    /**
     * Distinct ids from 1 to 8 that implementations return from getId to tell operation kinds
     * apart.
     */
    int ADD_ITEM_COMMAND_ID = 1;

    int DELETE_ITEM_COMMAND_ID = 2;

    int UPDATE_QUANTITY_ITEM_COMMAND_ID = 3;

    int MOVE_ITEM_COMMAND_ID = 4;

    int UPDATE_VARIATION_COMMAND_ID = 5;

    int UPDATE_LOCATION_COMMAND_ID = 6;

    int UPDATE_NOTE_ITEM_COMMAND_ID = 7;

    int UPDATE_ITEM_KIT_COMMAND_ID = 8;

    Call<CartResponse> execute(CartNetworkMarker cartNetworkMarker);

    void undo(CartNetworkMarker cartNetworkMarker);

    int getId();

    Item getItem();

    String getActionText();

    String getMessage();

    boolean hasUndoAction();
}
