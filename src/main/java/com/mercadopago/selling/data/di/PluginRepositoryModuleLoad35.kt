/*
 * Supplies an argument-free PtmTrackMapper, the mapper that PluginRepositoryModuleLoad20 looks up.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.plugin.ptmtrack.mapper.PtmTrackMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad35` : () -> PtmTrackMapper {
    override fun invoke(): PtmTrackMapper = PtmTrackMapper(
    )
}
