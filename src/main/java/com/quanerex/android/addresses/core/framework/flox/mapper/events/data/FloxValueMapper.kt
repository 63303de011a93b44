/*
 * Turns key-value pairs and FloxValue sources into FloxRequestParameter lists. resolveParameters
 * takes the value from the FloxValue itself, then from Flox storage, then through the brick id. It
 * then wraps that value under the FloxValue's own key, or expands a list of pairs or a map into
 * one parameter per entry. Every value passes through applyToValue.
 */
package com.quanerex.android.addresses.core.framework.flox.mapper.events.data

import com.google.android.gms.internal.mlkit_vision_common.U3
import com.quanerex.android.addresses.core.framework.flox.events.data.FloxValue
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

fun Pair<String, Any?>.toFloxRequestParameter(): FloxRequestParameter {
    val builder = FloxRequestParameter.FloxRequestParameterBuilder()
    builder.key = this.first
    builder.value = this.second
    return FloxRequestParameter(builder)
}

fun List<Pair<String, Any?>>.toFloxRequestParameters(): List<FloxRequestParameter> =
    this.map { it.toFloxRequestParameter() }

fun FloxValue.resolveParameters(
    flox: Flox,
    applyToValue: (Any?) -> Any?,
): List<FloxRequestParameter> {
    // Each source is tried only when the one before it is null.
    val resolvedValue = this.value
        ?: this.storageKey?.let { key -> (flox.storage.read(key)) as? Any }
        ?: this.brickId?.let { id -> U3.c(flox, id) }

    return when {
        // An explicit key wins even when the resolved value is a list or map, and it gives exactly
        // one parameter. applyToValue receives null if no source resolved.
        this.key != null -> {
            val builder = FloxRequestParameter.FloxRequestParameterBuilder()
            builder.key = this.key
            builder.value = applyToValue(resolvedValue)
            listOf(FloxRequestParameter(builder))
        }

        resolvedValue is List<*> -> resolvedValue.mapPairValues(applyToValue)

        // A map contributes its entries as pairs, so {a=1} yields one parameter with key a.
        resolvedValue is Map<*, *> -> resolvedValue.toList().mapPairValues(applyToValue)

        else -> emptyList()
    }
}

/**
 * Elements that are not Pairs are dropped, so an empty list or one with no pairs gives no
 * parameters.
 */
fun List<*>.mapPairValues(
    applyToValue: (Any?) -> Any?,
): List<FloxRequestParameter> =
    this.filterIsInstance<Pair<String, Any?>>()
        .map { (key, value) -> key to applyToValue(value) }
        .toFloxRequestParameters()
