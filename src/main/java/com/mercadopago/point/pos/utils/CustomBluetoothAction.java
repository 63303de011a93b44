/*
 * Event sent to discovery listeners: an Action kind plus a reader, which the one-argument
 * constructor leaves null, as used for discovery start and finish.
 */
package com.mercadopago.point.pos.utils;

import com.mercadopago.point.pos.BluetoothReader;

public class CustomBluetoothAction {

    public enum Action {
        READER_DISCOVERY_STARTED,
        READER_DISCOVERY_FINISHED,
        READER_FOUND
    }

    public final Action action;
    public final BluetoothReader reader;

    public CustomBluetoothAction(Action rAction) {
        this.action = rAction;
        this.reader = null;
    }

    public CustomBluetoothAction(Action rAction, BluetoothReader rDevice) {
        this.action = rAction;
        this.reader = rDevice;
    }
}
