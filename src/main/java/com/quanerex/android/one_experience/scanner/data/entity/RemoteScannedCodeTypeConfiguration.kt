/*
 * For one code type, holds optional actions for when a code is scanned and validated.
 */
package com.quanerex.android.one_experience.scanner.data.entity

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RemoteScannedCodeTypeConfiguration(
    val onScan: RemoteScannedCodeAction?,
    val onValidate: RemoteScannedCodeAction?
)
