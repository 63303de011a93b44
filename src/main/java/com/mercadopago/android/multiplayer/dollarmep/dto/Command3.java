/*
 * Contract for a command that exposes a title, a CommandType and a string value.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto;

public interface Command3 {
    String getTitle();

    CommandType getCommandType();

    String getValue();
}
