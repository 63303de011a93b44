/*
 * Holds the loaded money-in state: the QR payload, its copy-paste text, a segment, and two
 * optional resource ids.
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin

data class Content(
    private val titleRes: Int?,
    private val actionRes: Int?,
    val qrData: String?,
    val qrDataCopyPaste: String?,
    val segment: String,
) : MoneyInState {

    override fun getTitleRes(): Int? = actionRes

    override fun getDescriptionRes(): Int? = titleRes
}
