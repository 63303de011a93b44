/*
 * Gives every IconResponse two pin icons. It fetches each response's pin image and sets
 * pinSelectedIcon and pinDefaultIcon from the matching result. When a fetch yields nothing, both
 * icons fall back to the bundled default pin drawable, at its full width and at 80% of it.
 */
package com.quanerex.android.discovery.interactor

import android.graphics.drawable.BitmapDrawable
import com.quanerex.android.discovery.R
import com.quanerex.android.discovery.dtos.IconResponse
import com.quanerex.android.discovery.utils.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.fetchPins(sourceList: List<IconResponse>, mapPinContext: MapPinContext) {

    val pinList = sourceList.map {
        it.images.pin
    }.toList()

    // Each Deferred is already complete when returned, so the fetches run one after another; null
    // results are dropped here.
    val bitmapArrays = pinList.map { pin ->
        fetchBitmapAsync(mapPinContext, pin)
    }.awaitAll().filterNotNull()

    // Matching is by pin string, and find takes the first result when several responses share a
    // pin.
    sourceList.forEach { response ->
        val pin = response.images.pin

        // Fallback uses the default drawable at its intrinsic width, for example 100 px.
        response.pinSelectedIcon = bitmapArrays.find { it.pin == pin }?.scaledBitmap ?: BitmapUtils.getBitmap(
            BitmapUtils.decodeDrawable(R.drawable.discovery_map_pin_default, mapPinContext.context),
            (mapPinContext.context.resources.getDrawable(R.drawable.discovery_map_pin_default) as BitmapDrawable).intrinsicWidth
        )

        // Fallback here is narrower, for example (100 * 0.8).toInt() = 80 px.
        response.pinDefaultIcon = bitmapArrays.find { it.pin == pin }?.bitmap ?: BitmapUtils.getBitmap(
            BitmapUtils.decodeDrawable(R.drawable.discovery_map_pin_default, mapPinContext.context),
            ((mapPinContext.context.resources.getDrawable(R.drawable.discovery_map_pin_default) as BitmapDrawable).intrinsicWidth * 0.8F).toInt()
        )
    }
}
