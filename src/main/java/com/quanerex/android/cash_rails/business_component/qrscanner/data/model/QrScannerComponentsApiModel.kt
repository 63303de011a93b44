/*
 * Components block inside QrScannerApiModel, grouping tracking data, header, message and
 * permission modal. Every part is nullable, so callers must handle any subset being absent.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class QrScannerComponentsApiModel(
    val track: TrackApiModel?,
    val header: HeaderApiModel?,
    val message: MessageApiModel?,
    val permissionModal: PermissionModalApiModel?
)
