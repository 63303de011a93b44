package com.quanerex.android.andes.components.commons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * [ProvidableCompositionLocal.mergeStyles] with the local passed as the first argument, the form
 * in which most components call it: the local's current style, then [parameterStyle], then
 * [customStyle] (skipped when it equals the current style).
 */
@Composable
fun <T : Mapper<T>> mergeStyles(
    local: ProvidableCompositionLocal<T>,
    parameterStyle: T,
    customStyle: T,
): T = local.mergeStyles(parameterStyle, customStyle)

/** [ProvidableCompositionLocal.mergeStyles] with the local passed as the first argument. */
@Composable
fun <T : Mapper<T>> mergeStyles(
    local: ProvidableCompositionLocal<T>,
    customStyle: T,
): T = local.mergeStyles(customStyle)
