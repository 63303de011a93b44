/*
 * Pairs a ComponentMapper2 with a LinkDataMapper. ChildDataMapper holds an instance of this class
 * as footerDataMapper.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.ComponentMapper2
import com.quanerex.android.cash_rails.commons.data.mapper.LinkDataMapper

internal class TypographyLinkDataMapper(
    private val typographyDataMapper: ComponentMapper2,
    private val linkDataMapper: LinkDataMapper
)
