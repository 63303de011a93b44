/*
 * Parcelable enum of modal image sizes that maps one-to-one onto the PXModalImageStyle constants
 * of the same name.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.px.configuration.modals.PXModalImageStyle

import kotlinx.parcelize.Parcelize

@Model
@Parcelize
enum class PXModalImageStyleDTO : Parcelable {

    NONE, THUMBNAIL, SMALL, MEDIUM, FULL;

    /**
     * The exhaustive when turns any new constant into a compile error until it is mapped here.
     */
    fun toPXModalImageStyle(): PXModalImageStyle = when (this) {
        NONE -> PXModalImageStyle.NONE
        THUMBNAIL -> PXModalImageStyle.THUMBNAIL
        SMALL -> PXModalImageStyle.SMALL
        MEDIUM -> PXModalImageStyle.MEDIUM
        FULL -> PXModalImageStyle.FULL
    }
}
