/*
 * Renders the schedule retry screen, or follows a deep link, depending on the runtime type of each
 * value it receives. A response fills the toolbar title, the image, the texts and both buttons
 * through the activity's views, then switches the view model to the layout state. A string is
 * handed to DeeplinkNavigator together with the activity. Any other value is ignored.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules.retry

import com.quanerex.android.singleplayer.billpayments.common.utils.loadImageInto
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.RetryScheduleResponse

/**
 * Implements a plain function type, so the activity can wrap separate instances in an Observer for
 * each of its two LiveData streams.
 */
class RetryStateHandler(private val activity: ScheduleRetryActivity) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (value) {
            is RetryScheduleResponse? -> value?.let {
                with(activity) {
                    setToolbarTitle(it.title)
                    // Any navigation component found here has an incompatible type.
                    if (getComponent(NavigationBehaviour::class.java) != null) {
                        throw ClassCastException()
                    }

                    loadImageInto(it.image, retryImage)
                    labelView.text = it.label
                    descriptionView.text = it.description

                    findViewById<AndesButton>(R.id.billpayments_retry_button_primary).run {
                        // The primary button gets the whole response and the activity's shared
                        // click throttle. The secondary button's ClickDispatcher is given no
                        // throttle.
                        val button = it.buttonPrimary
                        text = button.label
                        setHierarchy(button.andesStyle)
                        setOnClickListener(
                            RetryButtonClickListener(
                                this@with,
                                button,
                                it,
                                clickDebouncer
                            )
                        )
                    }

                    findViewById<AndesButton>(R.id.billpayments_retry_button_secondary).run {
                        val button = it.buttonSecondary
                        text = button.label
                        setHierarchy(button.andesStyle)
                        setOnClickListener(
                            ClickDispatcher(
                                this@with,
                                button,
                                12
                            )
                        )
                    }

                    // This runs only after every view has been filled from the response.
                    viewModel.setViewStateAsLayout()
                }
            }

            is String? -> value?.let {
                // The activity is passed so the navigator can open the link from it or finish it.
                DeeplinkNavigator.openUrlOrFinish(activity, it)
            }

            else -> {}
        }
    }
}
