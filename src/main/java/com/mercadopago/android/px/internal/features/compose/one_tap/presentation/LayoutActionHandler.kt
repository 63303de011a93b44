/*
 * Applies OneTapLayoutAction values to the one-tap fragment's views. Card actions refresh the hub
 * adapter and then the bottom info. Pill actions show only a primary pill. Sneak peek actions
 * rebuild both pager animators and show the pills. Only when no sneak peek job exists yet does a
 * sneak peek action report the shown event and launch the sneak peek coroutine. Any other subtype
 * throws.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.presentation

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.px.internal.features.one_tap.OneTapAction.SneakPeekShownAction
import com.mercadopago.android.px.internal.features.one_tap.OneTapLayoutAction
import com.mercadopago.android.px.internal.features.one_tap.OneTapLayoutAction.ShowCardsLayoutAction
import com.mercadopago.android.px.internal.features.one_tap.OneTapLayoutAction.ShowPillAction
import com.mercadopago.android.px.internal.features.one_tap.OneTapLayoutAction.SneakPeekLayoutAction
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.NextCardReturnAnimator
import com.mercadopago.android.px.internal.features.one_tap.experimental.presentation.SneakPeekAnimator
import com.mercadopago.android.px.internal.features.one_tap.sneak_peek.presentation.SneakPeekTimeInfo
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

internal class LayoutActionHandler(private val receiver: OneTapComposeFragment) : (OneTapLayoutAction) -> Unit {

    override fun invoke(action: OneTapLayoutAction): Unit = with(receiver) {
        if (action is ShowCardsLayoutAction) {
            // hubAdapter is lateinit; skip the update while it has not been set yet
            val adapter = try {
                hubAdapter
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            if (adapter != null) {
                // A null data payload leaves the cards and bottom info unchanged; the bottom info
                // updates only after the adapter has been updated.
                action.data?.let { data ->
                    adapter.update(
                        data.hubData,
                        data.hubSelection,
                        data.hubConfiguration,
                        data.splitSelectionState,
                        data.application
                    ).also { _ ->
                        bottomInfoView.update(data.bottomInfo, BottomInfoUpdater(receiver))
                    }
                }
            }
        } else if (action is ShowPillAction) {
            // Passes null as the secondary pill, so only the highlight pill is supplied.
            showHighlightPills(sneakPeekPill = action.highlightPill, sneakPeekSecondaryPill = null)
        } else if (action is SneakPeekLayoutAction) {
            action.run {
                val hasValueProps = sneakPeekPill != null
                val hasNextPill = sneakPeekSecondaryPill != null
                // The pager's first child must be a RecyclerView, which both animators below
                // drive; otherwise the cast throws.
                viewPagerRecyclerView = paymentMethodPager.getChildAt(0) as RecyclerView
                // Both animators are rebuilt on every SneakPeekLayoutAction. The return animator
                // gets 0.0f, while the sneak peek offset is the width times 0.27, truncated: a
                // 1080 px pager gives 291.6, which becomes 291.0f.
                sneakPeekNextCardReturnAnimation = NextCardReturnAnimator(viewPagerRecyclerView, 0.0f)
                    .create()
                    .apply {
                        a(ReturnAnimationListener(receiver))
                    }

                // the sneak peek moves the cards by 27% of the pager's width
                sneakPeekAnimation = SneakPeekAnimator(
                    viewPagerRecyclerView,
                    (viewPagerRecyclerView.width * 0.27).toInt().toFloat()
                )
                    .create()
                    .apply {
                        // The listener receives the same two flags that were derived from the
                        // pills above.
                        a(SneakPeekListener(receiver, hasValueProps, hasNextPill))
                    }

                showHighlightPills(sneakPeekPill, sneakPeekSecondaryPill)
                // While sneakPeekJob is null, the shown event and the coroutine start happen once;
                // later actions still rebuild animators and pills without repeating them.
                if (sneakPeekJob == null) {
                    // Reports the sneak peek as shown, stamped with the current calendar and
                    // default locale, before the coroutine starts.
                    getViewModel().onAction(
                        SneakPeekShownAction(
                            sneakPeekTimeInfo = SneakPeekTimeInfo(
                                calendar = Calendar.getInstance(),
                                locale = Locale.getDefault()
                            )
                        )
                    )
                    // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when
                    // the fragment's lifecycle is destroyed.
                    sneakPeekJob = lifecycleScope.launch {
                        triggerSneakPeek(sneakPeekItem, receiver, sneakPeekPill, sneakPeekSecondaryPill)
                    }
                }
            }
        } else {
            // Unlisted OneTapLayoutAction subtypes fail loudly instead of being ignored.
            throw NoWhenBranchMatchedException()
        }
    }
}
