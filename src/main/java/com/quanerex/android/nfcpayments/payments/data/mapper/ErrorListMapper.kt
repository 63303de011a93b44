/*
 * Maps each ErrorDTO to ErrorData, keeping its type and the actions that mapToActionDataList reads
 * from that error's own serialised form.
 */
package com.quanerex.android.nfcpayments.payments.data.mapper

import com.quanerex.android.nfcpayments.payments.data.model.response.ErrorDTO
import com.quanerex.android.nfcpayments.payments.domain.model.ErrorData

internal class ErrorListMapper : PaymentMapper {
    override fun map(response: Any): Any = (response as List<ErrorDTO>).map { error ->
        ErrorData(
            type = error.type,
            actions = error.mapToActionDataList()
        )
    }
}
