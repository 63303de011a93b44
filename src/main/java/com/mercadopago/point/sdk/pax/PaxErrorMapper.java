/*
 * Turns a reader ProtocolError into a callback on the held listener. Code 22 becomes
 * onDeviceConnectionError, each other listed code maps to a fixed numeric error for onError, and
 * any unlisted code is sent as error 99 with a map describing it. Progress values are forwarded
 * only to listeners that also implement PointProgressListener.
 */
package com.mercadopago.point.sdk.pax;

import com.mercadopago.android.isp.point.readers.commons.app.commons.log.PosReadersLog;
import com.mercadopago.point.PointProgressListener;
import com.mercadopago.point.pos.PosEventListener;
import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolError;

import java.util.HashMap;
import java.util.Map;

public class PaxErrorMapper {

    public final PosEventListener listener;

    public PaxErrorMapper(final PosEventListener listener) {
        this.listener = listener;
    }

    public final void dispatchError(final ProtocolError protocolError) {
        PosReadersLog.INSTANCE.logWarn();
        switch (protocolError.code) {
            // Codes -1 and 29 fall through to the same error number.
            case -1:
            case 29:
                listener.onError(88);
                break;
            case 22:
                listener.onDeviceConnectionError();
                break;
            case 27:
                listener.onError(98);
                break;
            case 37:
                listener.onError(87);
                break;
            case 38:
                listener.onError(96);
                break;
            case 39:
                listener.onError(97);
                break;
            case 40:
                listener.onError(95);
                break;
            case 43:
                listener.onError(103);
                break;
            case 44:
                listener.onError(110);
                break;
            case 45:
                listener.onError(112);
                break;
            case 46:
                listener.onError(111);
                break;
            default:
                // Only this branch passes extra data: the map's "error_message" holds
                // "device_default_error", a space, and the ProtocolError's string form.
                Map<String, String> map = new HashMap<>();
                map.put("error_message", String.format("%s %s", "device_default_error", protocolError));
                listener.onError(99, map);
                break;
        }
    }

    public final void reportProgress(final float progress) {
        // For any other listener type the progress value is dropped without notice.
        if (listener instanceof PointProgressListener) {
            ((PointProgressListener) listener).onProgress(progress);
        }
    }

}
