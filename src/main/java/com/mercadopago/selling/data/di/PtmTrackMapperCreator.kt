/*
 * Constructs a PtmTrackMapper with no dependencies.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.ptmtrack.mapper.PtmTrackMapper

internal object PtmTrackMapperCreator : () -> PtmTrackMapper {
    override fun invoke(): PtmTrackMapper {
        return PtmTrackMapper()
    }
}
