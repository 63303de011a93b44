package com.quanerex.android.andes.components.commons

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Whether the components below are enabled. A container that is disabled provides false, and the
 * components inside take it as the default of their own `enabled` parameter.
 */
val LocalAndesEnabled: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

/** The same local as [LocalAndesEnabled], under the other names components use. */
val LocalEnabled: ProvidableCompositionLocal<Boolean> = LocalAndesEnabled
val LocalIsEnabled: ProvidableCompositionLocal<Boolean> = LocalAndesEnabled
val LocalIsAndesComponentEnabled: ProvidableCompositionLocal<Boolean> = LocalAndesEnabled

/** Whether the enclosing field or group is in an error state (a radio button turns red). */
val LocalAndesHasError: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/** Whether the enclosing component is shown in its primary (selected, emphasised) form. */
val LocalAndesPrimary: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

/** The same local as [LocalAndesPrimary], under the name the thumbnail uses. */
val PrimaryLocal: ProvidableCompositionLocal<Boolean> = LocalAndesPrimary

/** Whether text below is drawn strong (semibold), as a bold amount provides to its parts. */
val LocalAndesStrong: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/** Whether the enclosing component is flagged (tertiary): a thumbnail shows its flagged form. */
val LocalTertiary: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/** Whether the enclosing component shows a caption under its content. */
val LocalAndesCaptionMode: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }

/** Whether the enclosing component carries a quaternary label (a thumbnail then clips to it). */
val QuaternaryLabelLocal: ProvidableCompositionLocal<Boolean> = compositionLocalOf { false }
