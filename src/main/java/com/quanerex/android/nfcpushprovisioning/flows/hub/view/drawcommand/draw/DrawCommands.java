/*
 * Holds one shared instance in INSTANCE; the private constructor blocks any other.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.drawcommand.draw;

public final class DrawCommands {
    public static final DrawCommands INSTANCE = new DrawCommands();

    private DrawCommands() {
    }

}
