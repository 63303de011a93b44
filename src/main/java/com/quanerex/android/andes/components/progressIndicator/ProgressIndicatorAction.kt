/*
 * Wraps one of eight unrelated operations behind a zero-argument function, chosen by the integer
 * mode. The target is cast to the type that mode needs, and index serves as a bound, selector,
 * color, item position or value. Every call recomputes from the target's current state, so one
 * instance can be invoked repeatedly. Modes 0, 2 and 4 return a number, modes 1, 3, 5 and 6
 * produce Unit, and the fallback returns what submitList returns.
 */
package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.view.App2AppVerificationActivity
import com.quanerex.android.flox.andes_components_declarative.andes_progress_indicator.segments.provider.FloxAndesXProgressIndicatorSegmentsContentProvider
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.singleplayer.billpayments.detail.DetailConfirmationActivity
import com.quanerex.android.singleplayer.billpayments.detail.DetailConfirmationViewModel
import com.mercadopago.android.prepaid.common.adapters.PrepaidComponentAdapter
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A target whose type does not match mode fails with a ClassCastException only when invoke runs,
 * not at construction.
 */
internal class ProgressIndicatorAction(
    private val index: Int,
    private val target: Any,
    private val mode: Int,
) : () -> Any? {

    /**
     * Takes target before index and forwards to the primary constructor, so both orders build the
     * same object.
     */
    constructor(target: Any, index: Int, mode: Int) : this(index, target, mode)

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val value = (target as () -> Number).invoke()
                // The value is truncated, then clamped to 0..index; for example, 7.9 with index 5
                // gives 5 and -2 gives 0, and a negative index makes coerceIn throw.
                value.toInt().coerceIn(0, index)
            }
            1 -> {
                with(target as App2AppVerificationActivity) {
                    // index selects the call: 1 triggers buttonRequest, and any other value
                    // triggers getScreen.
                    if (index == 1) {
                        viewModel.buttonRequest()
                    } else {
                        viewModel.getScreen()
                    }
                }
                Unit
            }
            2 -> {
                with(target as FloxAndesXProgressIndicatorSegmentsContentProvider) {
                    // Converts a percentage into a count out of index; for example, 40 with index
                    // 8 gives 3.2, which rounds to 3. A null value counts as 0, and values over
                    // 100 clamp to index.
                    val percentage = brickData.value?.toFloat() ?: 0f
                    ((percentage / 100f) * index).roundToInt().coerceIn(0, index)
                }
            }
            3 -> {
                with(target as WebKitView) {
                    // index is passed as the ARGB color int, and nothing happens when webView is
                    // null.
                    webView?.setBackgroundColor(index)
                }
                Unit
            }
            4 -> {
                with(target as LazyListState) {
                    // Only a currently visible item with this index is measured; if there is none,
                    // the result is 1f, the same as an item at the viewport edge.
                    layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }?.let { item ->
                        val layoutInfo = layoutInfo
                        val viewPortCenter =
                            (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2
                        val itemCenter = item.offset + item.size / 2
                        // calculate the fraction by scale the offset between 1 and 0
                        val half = (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) / 2

                        // For a viewport of 0..1000, the center and half are both 500; an item at
                        // offset 600 with size 200 has center 700, so the fraction is 200/500 =
                        // 0.4.
                        val fraction = abs(itemCenter - viewPortCenter).toFloat() / half
                        val minFraction = 0f
                        val maxFraction = 1f

                        // if fraction is zero, the item is on the center
                        // if fraction is one, the item is on the margin
                        fraction.coerceIn(minFraction, maxFraction)
                    } ?: 1f
                }
            }
            5 -> {
                with(target as MutableIntState) {
                    // Writing intValue updates the snapshot state, so readers of it observe the
                    // new index.
                    intValue = index
                }
            }
            6 -> {
                with(target as DetailConfirmationActivity) {
                    (viewModel as DetailConfirmationViewModel).onCardItemClickIndex(index)
                }
                Unit
            }
            else -> {
                with(target as PrepaidComponentAdapter) {
                    currentList.toMutableList().also {
                        // Removal happens on a copy made by toMutableList, and the copy is then
                        // submitted; an index outside the list throws IndexOutOfBoundsException.
                        it.removeAt(index)
                    }.let {
                        submitList(it)
                    }
                }
            }
        }
    }
}
