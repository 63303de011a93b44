package com.quanerex.android.mp_home.home.presentation.ui.coachmark

import androidx.compose.foundation.lazy.LazyListState
import com.quanerex.android.mp_home.home.domain.model.Section2
import com.quanerex.android.mp_home.home.presentation.HomeUiState

/**
 * Hace scroll hasta la sección cuyo id coincide con el componente del
 * coachmark actual del spotlight, si existe.
 */
internal suspend fun scrollToSpotlightSection(
    spotlightState: HomeUiState.SpotlightState,
    sections: List<Section2>,
    lazyListState: LazyListState,
) {
    // Without a current coachmark or componentId, no scroll happens.
    val targetKey = spotlightState.currentCoachmark()?.componentId ?: return
    // indexOfFirst gives -1 when no section matches, so nothing scrolls.
    val sectionIndex = sections.indexOfFirst { it.sectionId() == targetKey }
    if (sectionIndex >= 0) {
        lazyListState.f(sectionIndex)
    }
}
