/*
 * Remote model of a collapsable section: optional header title and indicator.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class CollapsableApiModel(
    val header: TitleApiModel?,
    val indicator: IndicatorApiModel?
)
