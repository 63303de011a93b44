/*
 * ErrorLogger that passes only the message to D3.d; the Throwable given to log is not forwarded.
 */
package com.quanerex.android.acquisition.commons.util;

import com.google.android.gms.internal.mlkit_vision_common.D3;

public final class OdrErrorLogger implements com.quanerex.android.acquisition.commons.odr.ErrorLogger {
    @Override
    public void log(String message, Throwable error) {
        D3.d(message);
    }
}
