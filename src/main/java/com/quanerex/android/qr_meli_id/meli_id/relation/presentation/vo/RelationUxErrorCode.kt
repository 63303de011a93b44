/*
 * Gives each relation error kind the number that ErrorCode2 requires; the numbers skip 3 and 4,
 * and network errors use -1.
 */
package com.quanerex.android.qr_meli_id.meli_id.relation.presentation.vo

import com.quanerex.android.qr_meli_id.meli_id.core.presentation.vo.ErrorCode2

enum class RelationUxErrorCode(override val number: Int) : ErrorCode2 {
    TECHNICAL_ERROR(1),
    PARSING_ERROR(2),
    POLICY_ERROR(5),
    CONFLICT_ERROR(6),
    UNKNOWN(7),
    INVALID_SIGNATURE(8),
    NETWORK_ERROR(-1)
}
