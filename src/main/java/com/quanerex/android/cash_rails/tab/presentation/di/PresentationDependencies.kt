package com.quanerex.android.cash_rails.tab.presentation.di

/**
 * Process-wide holders of the tab's presentation pieces; each is built by its provider on first
 * read.
 */
internal object PresentationDependencies {
    val context by lazy(ProvideContext)
    val tracker by lazy(ProvideTracker)
    val trackAttrsMapper by lazy(ProvideTrackAttrsMapper)
    val containerMapper by lazy(ProvideContainerMapper)
    val flowAttrsMapper by lazy(ProvideFlowAttrsMapper)
    val codeStatusAttrsMapper by lazy(ProvideCodeStatusAttrsMapper)
    val scheduleViewAttrsMapper by lazy(ProvideScheduleViewAttrsMapper)
    val userLocationMapper by lazy(ProvideUserLocationMapper)
}
