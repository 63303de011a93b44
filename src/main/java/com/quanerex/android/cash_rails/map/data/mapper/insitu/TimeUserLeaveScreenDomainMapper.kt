/*
 * Combines a LabelDomainMapper with a TimeProviderWrapper from the timeuserleavescreen business
 * component, and holds both privately.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

import com.quanerex.android.cash_rails.business_component.timeuserleavescreen.domain.TimeProviderWrapper

class TimeUserLeaveScreenDomainMapper(
    private val labelDomainMapper: LabelDomainMapper,
    private val validateTimeUserLeaveScreen: TimeProviderWrapper
)
