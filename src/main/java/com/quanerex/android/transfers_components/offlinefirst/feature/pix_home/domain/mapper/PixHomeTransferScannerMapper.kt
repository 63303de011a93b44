/*
 * Holds a track mapper for scanner mapping and declares no methods.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper

class PixHomeTransferScannerMapper(
    val trackMapper: PixHomeTransferTrackMapper
)
