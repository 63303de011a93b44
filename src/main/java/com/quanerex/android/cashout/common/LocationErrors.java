/*
 * Four location failure categories; @Keep stops code shrinking from removing or renaming them.
 */
package com.quanerex.android.cashout.common;

import androidx.annotation.Keep;

@Keep
public enum LocationErrors {
    PERMISSION_ERROR,
    GPS_NOT_ENABLED,
    UNEXPECTED_ERROR,
    SECURITY_ERROR
}
