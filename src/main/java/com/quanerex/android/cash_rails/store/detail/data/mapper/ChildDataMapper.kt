/*
 * Collects ten mapper dependencies as private constructor fields, some from shared component
 * mappers and some from this package. The class declares no functions, so it only fixes which
 * mapper instances are wired together.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.component.ComponentEntityMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.IconButtonMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelChildHolderMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.LinkComponentMapper

/**
 * Several field types recur elsewhere here: LabelMapper also backs the title fields of
 * TitleAndButtonDataMapper and TitleImageDataMapper, and IconButtonMapper also appears in
 * TitleAndButtonDataMapper.
 */
internal class ChildDataMapper(
    private val titleChildDataMapper: LabelMapper,
    private val stepDataMapper: LabelChildHolderMapper,
    private val referenceDataMapper: CodeDataMappers,
    private val actionDataMapper: TitleAndButtonDataMapper,
    private val messageDataMapper: LinkComponentMapper,
    private val scheduleDataMapper: LabelChildDataMappers,
    private val dividerDataMapper: ComponentEntityMapper,
    private val footerDataMapper: TypographyLinkDataMapper,
    private val actionImageDataMapper: TitleImageDataMapper,
    private val buttonDataMapper: IconButtonMapper
)
