/*
 * Exposes its TrackMapper publicly, so LabelDomainMapper can map link tracks through it.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper

class LinkDomainMapper(val trackMapper: TrackMapper)
