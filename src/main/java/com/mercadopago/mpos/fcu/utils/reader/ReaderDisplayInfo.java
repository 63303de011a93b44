/*
 * Contract for the reader's serial number, label resource id and message.
 */
package com.mercadopago.mpos.fcu.utils.reader;

public interface ReaderDisplayInfo {

    String getSerialNumber();

    int getLabelResId();

    String getMessage();
}
