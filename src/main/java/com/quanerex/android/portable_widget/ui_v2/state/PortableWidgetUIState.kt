/*
 * Immutable state value carrying sections as a FujiViewState of Section.
 */
package com.quanerex.android.portable_widget.ui_v2.state

import com.quanerex.android.mp3.components.view.FujiViewState

data class PortableWidgetUIState(val sections: FujiViewState<Section>)
