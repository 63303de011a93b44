/*
 * Converts a PXModalContentBodyBM into a PXModalContentBodyDM. Title and description are copied,
 * and the optional image has its style translated name for name. Both buttons go through the
 * injected ButtonBodyBMMapper. The primary button is always mapped, while the secondary button and
 * the image stay null when absent.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.data.model.PXModalContentBodyDM
import com.mercadopago.android.px.checkout_v5.core.domain.model.PXModalContentBodyBM
import com.mercadopago.android.px.internal.mappers.Mapper

class PXModalContentBodyBMMapper(
    private val buttonBodyBMMapper: ButtonBodyBMMapper,
) : Mapper() {

    override fun map(value: Any) = mapPXModalContentBody(value as PXModalContentBodyBM)

    fun mapPXModalContentBody(value: PXModalContentBodyBM) = with(value) {
        PXModalContentBodyDM(
            title = title,
            image = image?.let {
                PXModalContentBodyDM.PXModalImageBodyDM(
                    style = when (it.style) {
                        PXModalContentBodyBM.PXModalImageStyleBodyBM.NONE -> PXModalContentBodyDM.PXModalImageStyleBodyDM.NONE
                        PXModalContentBodyBM.PXModalImageStyleBodyBM.THUMBNAIL -> PXModalContentBodyDM.PXModalImageStyleBodyDM.THUMBNAIL
                        PXModalContentBodyBM.PXModalImageStyleBodyBM.SMALL -> PXModalContentBodyDM.PXModalImageStyleBodyDM.SMALL
                        PXModalContentBodyBM.PXModalImageStyleBodyBM.MEDIUM -> PXModalContentBodyDM.PXModalImageStyleBodyDM.MEDIUM
                        PXModalContentBodyBM.PXModalImageStyleBodyBM.FULL -> PXModalContentBodyDM.PXModalImageStyleBodyDM.FULL
                    },
                    url = it.url
                )
            },
            primaryButton = buttonBodyBMMapper.mapButtonBody(primaryButton),
            secondaryButton = secondaryButton?.let { buttonBodyBMMapper.mapButtonBody(it) },
            description = description
        )
    }
}
