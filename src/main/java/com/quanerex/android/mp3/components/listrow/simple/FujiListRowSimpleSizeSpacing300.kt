package com.quanerex.android.mp3.components.listrow.simple

import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.foundations.Spacing
import kotlin.reflect.KProperty1

/** Reference to the spacing300 token of [Spacing]. */
internal val spacing300Reference: KProperty1<Spacing, Dp> = Spacing::spacing300
