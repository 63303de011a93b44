/*
 * Top-level scanner response with a nullable status and nullable components; the components are
 * rebuilt with enriched tracking after fetching.
 */
package com.quanerex.android.cashout.data.qrscanner.dto

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.StatusDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ScannerQrDataDTO(
    val status: StatusDTO?,
    val components: ScannerComponentsDTO?
)
