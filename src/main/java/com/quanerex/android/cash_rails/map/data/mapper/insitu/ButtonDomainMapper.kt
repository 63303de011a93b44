/*
 * Holds a TrackMapper privately as ButtonDomainMapper's only dependency.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

class ButtonDomainMapper(private val trackMapper: TrackMapper)
