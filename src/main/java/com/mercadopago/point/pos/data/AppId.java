/*
 * Defines an identifier type plus an enum of two reader device kinds.
 */
package com.mercadopago.point.pos.data;

public class AppId {
    public enum AppIdDevice {
        NEWLAND, BBPOS
    }

    public AppId(String rId, int rApi, byte[] sData, AppIdDevice rDevice) {
    }

}
