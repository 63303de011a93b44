/*
 * Bundles error screen data with the callbacks for its primary and secondary buttons, plus an
 * optional skip callback and content variation, both null by default.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.modal

import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.error.domain.ErrorScreenData

data class ModalErrorDialogData(
    val data: ErrorScreenData,
    val primaryButtonAction: () -> Unit,
    val secondaryButtonAction: () -> Unit,
    val skipButtonAction: (() -> Unit)? = null,
    val contentVariation: AndesModalCardContentVariation? = null
)
