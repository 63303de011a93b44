/*
 * Wraps the shared TrackMapper in one holder object.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

internal class TrackMapperHolder(val trackMapper: TrackMapper)
