/*
 * Composition local that carries a segment style down the tree. It is null unless a style has been
 * provided.
 */
package com.quanerex.android.andes.components.segmentedcontrol.segment

import androidx.compose.runtime.compositionLocalOf

internal val LocalSegmentStyle = compositionLocalOf<AndesSegmentStyle?> { null }
