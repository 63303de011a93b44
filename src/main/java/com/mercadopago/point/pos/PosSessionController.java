/*
 * Contract for a reader session: start and stop it, query activity, connection, reader and POI
 * type, and push events, results, messages and status text.
 */
package com.mercadopago.point.pos;

import com.mercadopago.point.pos.reader.ReaderInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public interface PosSessionController {

    boolean isActive();

    boolean isConnected();

    void onEvent(Object data);

    void setEnabled(Boolean isEnabled);

    void setReaderName(String name);

    void setStatusMessage(String msg);

    void startSession();

    void stop();

    PoiType getPoiType();

    ReaderInfo getReaderInfo();

    void onResult(Boolean success, Map extras);

    void onMessage(String title, String message);

    BluetoothReader getReader();

    String getLastMessage();

    void notify(String data, Object... args);

    Boolean getAcceptsCard();

    /**
     * Shared constant list of allowed transaction type codes as strings; Arrays.asList returns a
     * fixed-size list, so adding or removing elements throws.
     */
    List ALLOWED_TRANSACTION_TYPES = Arrays.asList(new String[]{"2", "6"});
}
