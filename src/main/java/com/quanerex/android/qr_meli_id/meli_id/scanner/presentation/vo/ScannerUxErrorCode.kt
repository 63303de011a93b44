/*
 * Enumerates the scanner's error codes, each carrying the number ErrorCode2 requires; codes run
 * from 1 to 8, and NETWORK_ERROR alone uses -1.
 */
package com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.vo

import com.quanerex.android.qr_meli_id.meli_id.core.presentation.vo.ErrorCode2

enum class ScannerUxErrorCode(
    override val number: Int
) : ErrorCode2 {
    TECHNICAL_ERROR(1),
    PARSING_ERROR(2),
    INVALID_INITIATIVE(3),
    INVALID_TRANSACTION(4),
    POLICY_ERROR(5),
    CONFLICT_ERROR(6),
    UNKNOWN(7),
    INVALID_SIGNATURE(8),
    NETWORK_ERROR(-1)
}
