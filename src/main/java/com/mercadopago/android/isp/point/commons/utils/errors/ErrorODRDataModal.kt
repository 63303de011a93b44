package com.mercadopago.android.isp.point.commons.utils.errors

import androidx.annotation.StringRes
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.mercadopago.payment.flow.fcu.FcuStringIds

/**
 * Data for showing a single ODR modal.
 */
data class ErrorODRDataModal(
    val title: String,
    val subtitle: String,
    val odrImageName: String,
    val isDismissable: Boolean = true,
    @StringRes val confirmButtonText: Int = FcuStringIds.core_try_again_button,
    @StringRes val cancelButtonText: Int? = null,
    val onFirstOptionButton: () -> Unit,
    val onSecondOptionButton: () -> Unit = { },
    val onDismissCallback: (() -> Unit)? = null,
    val onModalShowCallback: (() -> Unit)? = null,
    val contentVariation: AndesModalCardContentVariation? = null,
    val odrLottieName: String? = null
)
