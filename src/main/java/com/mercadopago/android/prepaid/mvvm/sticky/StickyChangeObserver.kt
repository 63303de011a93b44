/*
 * Routes each observed value to a StickyActivity according to the integer handle fixed at
 * construction. Handle 0 expects a StickyModel that builds the whole screen, handle 1 a Boolean
 * that shows or hides the center progress bar, and any other handle a list of Components appended
 * to the center adapter. The model path sets up the nav bar, the bottom-sheet content, end-of-list
 * scrolling, three styled lists and the activity's event handlers.
 */
package com.mercadopago.android.prepaid.mvvm.sticky

import androidx.lifecycle.Observer
import com.mercadopago.android.prepaid.common.util.applyBackground
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.extensions.EndReachedScrollListener
import com.mercadopago.android.prepaid.common.extensions.addDividerIfNeeded
import com.mercadopago.android.prepaid.common.extensions.setUpList
import com.mercadopago.android.prepaid.common.mvvm.ActionEventHandler
import com.mercadopago.android.prepaid.common.mvvm.EventRunnable
import androidx.core.view.isVisible
import com.mercadopago.android.prepaid.common.util.applyMargins

/**
 * The handle must match the type of value emitted, because onChanged casts without checking and a
 * mismatch throws ClassCastException.
 */
class StickyChangeObserver(
    private val activity: StickyActivity,
    private val handle: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(handle) {
            0 -> onChange(activity, value as StickyModel)
            1 -> {
                if (value as Boolean) {
                    activity.binding.stickyCenterProgressBar.isVisible = true
                } else {
                    activity.binding.stickyCenterProgressBar.isVisible = false
                }
            }
            else -> activity.centerAdapter.appendItems(value as MutableList<Component>)
        }
    }

    /**
     * Applies each optional part of the model only when it is non-null, so an absent section
     * leaves the matching view as it was.
     */
    private fun onChange(activity: StickyActivity, model: StickyModel) {
        activity.setupNavBar(model.navBar)
        activity.contentView.value = activity.binding.andesBottomSheet
        model.dataEmitEvents?.let { activity.registerDataEmitEvents(it) }
        // The first lambda reads the view model's loading flag on each check, and the second runs
        // the model's onScrollEvent only when one is present.
        activity.binding.stickyCenterRecyclerView.addOnScrollListener(
            EndReachedScrollListener(
                activity.binding.stickyCenterRecyclerView,
                { activity.viewModel.isLoading },
                { model.onScrollEvent?.let { activity.handleOnScrollEvent(it) } }
            )
        )

        applyBackground(activity.binding.stickyRoot, model.styles?.background)
        // Popups are handed to setComponents rather than to one of the three list adapters.
        model.popups?.let { activity.setComponents(it) }

        // Sticky Top
        model.stickyTopComponents?.let {
            it.styles?.let { styles ->
                activity.binding.stickyTopRecyclerView.run {
                    applyBackground(this, styles.background)
                    applyMargins(this, styles)
                    addDividerIfNeeded(styles)
                }
            }
            activity.binding.stickyTopRecyclerView.setUpList(activity.topAdapter, it.value?.components)
        }

        // Center
        model.centerComponents?.let {
            // Only the center section uses verticalAlignment, which becomes the gravity of the
            // layout holding the center list.
            it.styles?.let { styles ->
                activity.binding.stickyCenterRecyclerView.run {
                    applyBackground(this, styles.background)
                    applyMargins(this, styles)
                }
                activity.binding.stickyCenterLinearLayout.run {
                    styles.verticalAlignment?.asGravity()?.let { gravity = it }
                }
                activity.binding.stickyCenterRecyclerView.addDividerIfNeeded(styles)
            }
            activity.binding.stickyCenterRecyclerView.setUpList(activity.centerAdapter, it.value?.components)
        }

        // Sticky Bottom
        model.stickyBottomComponents?.let {
            it.styles?.let { styles ->
                activity.binding.stickyBottomRecyclerView.run {
                    applyBackground(this, styles.background)
                    applyMargins(this, styles)
                    addDividerIfNeeded(styles)
                }
            }
            activity.binding.stickyBottomRecyclerView.setUpList(activity.bottomAdapter, it.value?.components)
        }

        model.onLoadEvents?.let { activity.handleOnLoadEvents(it) }
        // Replaces any earlier back handler with one built from this model's backEvent.
        model.backEvent?.let { activity.backPressedHandler = ActionEventHandler(it, activity) }
        model.onTimerFinishedEvents?.let { activity.registerEvents(it) }
        model.onScreenLockSuccess?.let {
            // Success and cancel actions use the same EventRunnable type and differ only in the
            // event list and the third argument.
            activity.permissionSuccessAction = EventRunnable(activity, it, 1)
        }
        model.onScreenLockCancel?.let {
            activity.permissionFailureAction = EventRunnable(activity, it, 2)
        }
    }
}
