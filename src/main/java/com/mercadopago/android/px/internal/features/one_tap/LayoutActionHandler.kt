/*
 * Turns each OneTapLayoutAction into updates on OneTapFragment. LoadedState refreshes hub and
 * bottom info, and PillState refreshes the first pill. SneakPeekState builds the card slide and
 * scale animations, updates both pills and, if fragment.runningJob is unset, launches the
 * sneak-peek coroutine. Because that job is stored on the fragment, a later SneakPeekState only
 * rebuilds animations and pills while the job is still set.
 */
package com.mercadopago.android.px.internal.features.one_tap

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_face.h3
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.PageScaleSpringBuilder
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.RecyclerViewSlideAnimation
import com.mercadopago.android.px.internal.features.one_tap.sneak_peek.presentation.SneakPeekDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

/**
 * As a function type, an instance can be passed wherever a (OneTapLayoutAction) -> Unit observer
 * is expected. It keeps no state of its own.
 */
internal class LayoutActionHandler(private val fragment: OneTapFragment) : (OneTapLayoutAction) -> Unit {
    override fun invoke(action: OneTapLayoutAction) {
        // A LoadedState with null data does nothing, and PillState passes null for the second
        // pill.
        when (action) {
            is OneTapLayoutAction.LoadedState -> action.data?.let { state ->
                fragment.updateHubAndBottomInfo(
                    state.hubData,
                    state.paymentMethod,
                    state.payerCost,
                    state.splitSelection,
                    state.application,
                    state.bottomInfo
                )
            }

            is OneTapLayoutAction.PillState -> fragment.updateHighlightPills(action.highlightPill, null)
            is OneTapLayoutAction.SneakPeekState -> {
                val sneakPeek = action.sneakPeek
                val firstHighlightPillVM = action.firstHighlightPill
                // The loop below branches on the same null checks that these flags record.
                val hasHorizontalPill = firstHighlightPillVM != null
                val secondHighlightPillVM = action.secondHighlightPill
                val hasVerticalPill = secondHighlightPillVM != null

                val recyclerViewParent = fragment.paymentMethodPager
                // The cast throws if the pager's first child is not a RecyclerView. The fragment
                // keeps this reference because the spring built below reads it from there.
                val recyclerView = (recyclerViewParent.getChildAt(0) as RecyclerView).apply {
                    fragment.viewPagerRecyclerView = this
                }

                fragment.sneakPeekNextCardReturnAnimation =
                    RecyclerViewSlideAnimation(
                        recyclerView,
                        0f
                    ).build().also { animation ->
                        val listener = OneTapAnimationListener(fragment, 0)
                        // The listener is added only when an equal one is not already present.
                        if (!animation.i.contains(listener)) {
                            animation.i.add(listener)
                        }
                    }

                // The distance is 27% of the current width, truncated: 1080 px gives 291.6, then
                // 291f. A zero width, as before layout, gives 0f.
                fragment.sneakPeekNextCardAnimation =
                    PageScaleSpringBuilder(
                        fragment.viewPagerRecyclerView,
                        (fragment.viewPagerRecyclerView.width * 0.27).toInt().toFloat()
                    ).build().also { springAnimation ->
                        val listener = OneTapSneakPeekListener(
                            fragment,
                            hasHorizontalPill,
                            hasVerticalPill
                        )
                        if (!springAnimation.i.contains(listener)) {
                            springAnimation.i.add(listener)
                        }
                    }

                fragment.updateHighlightPills(firstHighlightPillVM, secondHighlightPillVM)

                // The SneakPeekShowed event, stamped with the current calendar and default locale,
                // is sent only when a new run starts.
                if (fragment.runningJob == null) {
                    val date = SneakPeekDate(Calendar.getInstance(), Locale.getDefault())
                    fragment.viewModel.onSelectedPaymentMethodEvent(OneTapAction.SneakPeekShowed(date))
                    fragment.runningJob = fragment.lifecycleScope.launch {
                        // There is always a 400 ms wait, and withStartingDelay adds one
                        // idleAnimationTime before the first round.
                        delay(400L)
                        if (sneakPeek.withStartingDelay) {
                            delay(sneakPeek.idleAnimationTime)
                        }
                        // Keep the pager in a fake drag while the sneak peek animations run
                        fragment.paymentMethodPager.beginFakeDrag()
                        // Counts down from frequency to 1, so frequency 3 with idleAnimationTime
                        // 1000 ms gives three rounds 1 s apart. A frequency of 0 or less skips the
                        // loop but still begins and ends the fake drag.
                        for (x in sneakPeek.frequency downTo 1) {
                            when {
                                // Each round starts the confirm animation, then picks pill
                                // animations by which pills exist: no first pill, first pill
                                // without a second, or both.
                                firstHighlightPillVM == null -> {
                                    fragment.startConfirmAnimation()
                                    fragment.primaryPillShowAnimation?.e()
                                    fragment.singlePillHeightAnimation?.e()
                                }

                                secondHighlightPillVM == null -> {
                                    fragment.startConfirmAnimation()
                                    fragment.primaryPillHeightAnimation?.e()
                                }

                                else -> {
                                    fragment.startConfirmAnimation()
                                    fragment.primaryPillFadeAnimation?.e()
                                    fragment.secondaryPillShowAnimation?.e()
                                    fragment.highlightPillView?.let { h3.f(it) }
                                    fragment.highlightPillSpView?.let { h3.f(it) }
                                }
                            }
                            delay(sneakPeek.idleAnimationTime)
                        }
                        // Runs only after the last idle delay, so cancelling the job earlier skips
                        // it.
                        fragment.paymentMethodPager.endFakeDrag()
                    }
                }
            }
        }
    }
}
