/*
 * Holds counts of notifications marked successfully and those that failed.
 */
package com.mercadopago.mpactivities.dto;

public class MarkNotifications {
    public int markedOk;
    public int markedFail;
}
