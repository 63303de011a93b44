/*
 * Emits a banner effect whose type, id and label follow the event's collapse flag.
 */
package com.quanerex.android.cash_rails.tab.presentation.schedule

internal suspend fun ScheduleViewModel.emitBannerToggleUiEffect(uiEvent: ToggleCardUiEvent) {
    val banner = uiEvent.item.banner
    // Collapsed emits a BannerEvent with collapsedId and the title plus ", contraido"; otherwise
    // it emits a BannerCloseEvent with expandedId and the title plus ", expandido".
    if (uiEvent.isCollapsed) {
        uiEffects.emit(BannerEvent(banner.collapsedId, "${banner.title}, contraido"))
    } else {
        uiEffects.emit(BannerCloseEvent(banner.expandedId, "${banner.title}, expandido"))
    }
}
