/*
 * A sealed set of effects, so a when over DimoEffect can be exhaustive: an error carrying its
 * exception, close, back, a deeplink string, or CLABE data.
 */
package com.quanerex.android.da_management.features.dimo.presentation.viemwodel

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.features.mlm.clabe.model.ClabeDto

sealed class DimoEffect {
    class ErrorEffect(errorCode: DaManagementErrorCodes, val exception: Exception) : DimoEffect()
    object CloseEffect : DimoEffect()
    class DeeplinkEffect(val deeplink: String) : DimoEffect()
    object BackEffect : DimoEffect()
    class ClabeEffect(val data: ClabeDto) : DimoEffect()
}
