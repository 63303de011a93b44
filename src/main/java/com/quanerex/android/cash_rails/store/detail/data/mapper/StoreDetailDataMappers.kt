/*
 * Holds the six mappers used for store detail data (child components, header, toolbar, icon
 * button, snackbar instruction and tracking), supplied together as one object.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.TrackMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.IconButtonMapper
import com.quanerex.android.cash_rails.commons.data.mapper.component.InstructionMapper

@SuppressWarnings("LongParameterList")
internal class StoreDetailDataMappers(
    val parentComponentDataMapper: ChildAndDataMapper,
    val headerDataMapper: StoreHeaderDataMapper,
    val toolbarDataMapper: ToolbarDataMapper,
    val buttonDataMapper: IconButtonMapper,
    val snackbarDataMapper: InstructionMapper,
    val trackDataMapper: TrackMapper
)
