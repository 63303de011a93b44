/*
 * Contract each reader command implements; BaseCommand provides the shared framing.
 */
package com.mercadopago.point.sdk.pax.protocol.commands;

public interface PaxCommand {

    byte[] asBytes();

    String getCommandId();

    boolean isBlockingCommand();

}
