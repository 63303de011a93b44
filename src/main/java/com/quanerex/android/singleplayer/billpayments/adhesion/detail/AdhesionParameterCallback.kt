/*
 * A callback that, when invoked, shows the title and description of the captured
 * AdhesionParameterInfo on the given AdhesionInfoView.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail

import com.quanerex.android.singleplayer.billpayments.adhesion.dto.AdhesionParameterInfo

internal class AdhesionParameterCallback(private val adhesionInfoView: AdhesionInfoView,
        private val adhesionParameterInfo: AdhesionParameterInfo) :
    () -> Unit {
    override fun invoke() {
        adhesionInfoView.showParameterInfo(adhesionParameterInfo.title,
            adhesionParameterInfo.description)
    }
}
