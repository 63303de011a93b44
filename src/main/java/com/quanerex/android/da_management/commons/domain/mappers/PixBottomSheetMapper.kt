/*
 * Pairs a ComponentMapper with a separate TrackMapper used for pix option tracks.
 */
package com.quanerex.android.da_management.commons.domain.mappers

class PixBottomSheetMapper(
    val mapper: ComponentMapper
) {
    val trackMapper = TrackMapper()
}
