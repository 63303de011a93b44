/*
 * Wraps a payment failure as a checked exception holding a message plus boxed status and reason
 * codes, either of which may be null. Its getters return those codes and step two static counters
 * shared by all instances.
 */
package com.galtador.tpcsdk.manager.exception;

import com.bbpos.bbdevice.Y2;

public class TPCSpayException extends Exception {
    // Counters advanced on every accessor call
    public static int savedState;
    public static int stateCursor = 1;

    private Integer statusCode;
    private Integer reasonCode;


    public TPCSpayException(Integer statusCode, Integer reasonCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.reasonCode = reasonCode;
    }

    public Integer getSpayStatusCode() {
        // Counter trace: savedState 0 gives next 107 and stateCursor 107, then 107 + 33 = 140 and
        // savedState 12.
        int next = savedState + 107;
        int cursor = next % 128;
        stateCursor = cursor;
        if (next % 2 == 0) throw null;
        Integer local = statusCode;
        next = cursor + 33;
        savedState = next % 128;
        if (next % 2 != 0) {
            int residue = 53 / 0;
        }
        return local;
    }

    public Integer getSpayReasonCode() {
        int cursor = (stateCursor + 21) % 128;
        savedState = cursor;
        Integer local = reasonCode;
        // stateCursor is recomputed through Y2.C from the new savedState value.
        stateCursor = Y2.C((cursor | 19) << 1, (cursor ^ 19) - 1, 1, 128);
        return local;
    }
}
