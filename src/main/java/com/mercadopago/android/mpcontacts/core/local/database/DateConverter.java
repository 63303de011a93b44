/*
 * Converts a nullable epoch-millisecond Long to a Date; null stays null.
 */
package com.mercadopago.android.mpcontacts.core.local.database;

import java.util.Date;

public final class DateConverter {

    public static final Date toDate(Long value) {
        return value != null ? new Date(value.longValue()) : null;
    }
}
