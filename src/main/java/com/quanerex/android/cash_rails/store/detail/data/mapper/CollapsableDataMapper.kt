/*
 * Wraps a single TitleWithTrackMapper, stored as collapsableDataMapper, as its only dependency.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.component.TitleWithTrackMapper

internal class CollapsableDataMapper(
    private val collapsableDataMapper: TitleWithTrackMapper
)
