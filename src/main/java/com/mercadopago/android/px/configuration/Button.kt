package com.mercadopago.android.px.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A button of a PX modal (PXModalContent, ModalContent): its label and, optionally, the target
 * (deeplink or url) it opens.
 */
@Parcelize
data class Button @JvmOverloads constructor(
    val label: String,
    val target: String? = null
) : Parcelable
