/*
 * Assigns each error point a two-digit string code. The codes are kept as text so leading zeros
 * survive, for example FETCH_HEARTBEAT_SELLER is "01", not 1. All seventeen codes are distinct,
 * and the constants are cached once as an EnumEntries list.
 */
package com.mercadopago.android.cashin.commons.errorHandler;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorCode {
    /**
     * Declared first, so it is ordinal 0 and the first element of entries even though its code is
     * "99". For the other constants the ordinal matches the numeric code, 1 through 16, but only
     * getValue carries the code.
     */
    GENERIC_ERROR("99"),
    FETCH_HEARTBEAT_SELLER("01"),
    FETCH_HEARTBEAT_MLB_SELLER("02"),
    FETCH_CALCULATOR_SELLER("03"),
    CHECK_REVIEW_AND_CONFIRM_SELLER("04"),
    CREATE_CASHIN_SELLER("05"),
    FETCH_REVIEW_AND_CONFIRM_SELLER("06"),
    CONFIRM_SELLER("07"),
    CONFIGURE_MAP_PAYER("08"),
    FETCH_HEARTBEAT_PAYER("09"),
    FETCH_CHECK_CASHIN_MLB_PAYER("10"),
    FETCH_CHECK_CASHIN_PAYER("11"),
    FETCH_REVIEW_AND_CONFIRM_PAYER("12"),
    FETCH_CREATE_REPORT_PAYER("13"),
    CONFIGURE_REPORT_PAYER("14"),
    REFERENCE_ID_NULL("15"),
    REFERENCE_ID_EMPTY("16");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ErrorCode(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
