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

/**
 * For a component whose style local may hold no style (null until a theme provides one): the
 * local's current style, if any, then [fallbackStyle] (built from the component's arguments), then
 * [overrideStyle] (skipped when null or equal to the local's current style).
 */
@Composable
@JvmName("mergeStylesOfNullableLocal")
fun <T : Mapper<T>> mergeStyles(
    defaultStyle: ProvidableCompositionLocal<T?>,
    fallbackStyle: T,
    overrideStyle: T?,
): T {
    val current = defaultStyle.current
    val base = current?.map(fallbackStyle) ?: fallbackStyle
    return if (overrideStyle != null && overrideStyle != current) base.map(overrideStyle) else base
}
