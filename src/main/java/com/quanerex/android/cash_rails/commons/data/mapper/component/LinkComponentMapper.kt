/*
 * Holds a LinkDataMapper in its constructor and defines no methods of its own.
 */
package com.quanerex.android.cash_rails.commons.data.mapper.component

import com.quanerex.android.cash_rails.commons.data.mapper.LinkDataMapper

internal class LinkComponentMapper(
    private val linkDataMapper: LinkDataMapper,
)
