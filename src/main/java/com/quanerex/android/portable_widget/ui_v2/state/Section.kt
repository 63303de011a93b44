/*
 * Immutable holder of section data keyed by string; the map itself may be null.
 */
package com.quanerex.android.portable_widget.ui_v2.state

import com.quanerex.android.portable_widget.dtos.v2.SectionData

data class Section(val sections: Map<String, SectionData>?)
