package com.quanerex.android.cash_rails.commons.domain.model.component

/**
 * Bar code data domain model, used to display a bar code on the screen.
 * @property width the width of the bar code
 * @property codeBase64 the code in base64
 * @property code the code of the bar code
 * @property share the share information of the bar code
 */
data class BarCodeDataDomain(
    val width: String?,
    val codeBase64: String?,
    val code: LabelDomain?,
    val share: ShareDomain?,
)
