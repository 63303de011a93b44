/*
 * Holds a private track mapper and declares no members that use it.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper

internal class PixHomeTransferTrackHolder(private val trackMapper: PixHomeTransferTrackMapper)
