/*
 * Routes each emitted value to a GenericListActivity, with the constructor's kind fixing how the
 * value is cast and applied. For a full model it hands the nav bar, content view, list, styles and
 * event lists to the activity and its binding. Later emissions either show or hide the progress
 * group or append items to the adapter held by activity.contentLazy. The end-of-list scroll
 * listener reads activity.isLoading, so loading state set elsewhere gates paging. A value of the
 * wrong type for the kind throws at its cast.
 */
package com.mercadopago.android.prepaid.mvvm.genericlistview

import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_face.E0
import com.quanerex.android.singleplayer.prepaid.databinding.GenericListActivityBinding
import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.extensions.EndReachedScrollListener
import com.mercadopago.android.prepaid.common.extensions.setUpList
import com.mercadopago.android.prepaid.common.mvvm.ActionEventHandler
import com.mercadopago.android.prepaid.common.mvvm.EventRunnable
import androidx.core.view.isVisible
import com.mercadopago.android.prepaid.common.util.applyBackground

// kind 0 renders a GenericListModel, kind 1 toggles the progress group, any other kind appends new items
class GenericListObserver(val activity: GenericListActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            // Each nullable section is applied only when present, so a model lacking a field
            // leaves whatever the activity already had for it.
            0 -> with(o as GenericListModel) {
                activity.setupNavBar(navBar)
                val binding = activity.getBinding() as GenericListActivityBinding
                activity.contentView.value = binding.andesBottomSheet

                dataEmitEvents?.let {
                    activity.registerDataEmitEvents(it)
                }
                popups?.let {
                    activity.setComponents(it)
                }
                components?.let {
                    binding.genericListRecyclerView.setUpList(activity.contentLazy.value, it)
                }
                styles?.let {
                    E0.l(binding.genericListRecyclerView, it)
                    applyBackground(binding.genericListContainer, it.background)
                }
                onTimerFinishedEvents?.let {
                    activity.registerEvents(it)
                }
                onLoadEvents?.let {
                    activity.handleOnLoadEvents(it)
                }

                onScrollEvent?.let { event ->
                    val genericListRecyclerView = binding.genericListRecyclerView
                    // A null isLoading value counts as not loading, so the end callback may fire.
                    val loadingObserver: () -> Boolean = { activity.isLoading.value == true }

                    // The scroll event is sent through the same on-load path, wrapped as a
                    // one-item list.
                    val onEndReachedCallback: () -> Unit = {
                        activity.handleOnLoadEvents(listOf(event))
                    }

                    genericListRecyclerView.addOnScrollListener(EndReachedScrollListener(genericListRecyclerView, loadingObserver, onEndReachedCallback))
                }

                backEvent?.let {
                    // Replaces any back handler set by an earlier model.
                    activity.backPressedHandler = ActionEventHandler(it, activity)
                }

                onScreenLockSuccess?.let {
                    activity.permissionSuccessAction = EventRunnable(activity, it, 1)
                }

                onScreenLockCancel?.let {
                    activity.permissionFailureAction = EventRunnable(activity, it, 2)
                }
            }
            1 -> {
                val genericListProgressGroup = (activity.getBinding() as GenericListActivityBinding).genericListProgressGroup
                // A null value throws here, since the cast is to a non-null Boolean.
                if (o as Boolean) {
                    genericListProgressGroup.isVisible = true
                } else {
                    genericListProgressGroup.isVisible = false
                }
            }
            else -> activity.contentLazy.value.appendItems(o as List<Component>)
        }
    }
}
