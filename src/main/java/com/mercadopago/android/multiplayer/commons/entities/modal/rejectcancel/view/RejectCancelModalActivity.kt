/*
 * Adapts the base modal for reject and cancel cases. The "image" extra picks the picture and sets
 * one of two flags. When the "flow" extra is money_split, init traces an entry event, and the
 * close button traces an exit matching the flag. Closing then returns RESULT_CANCELED.
 */
package com.mercadopago.android.multiplayer.commons.entities.modal.rejectcancel.view

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.mercadopago.android.multiplayer.commons.R
import com.mercadopago.android.multiplayer.commons.entities.modal.base.view.BaseModalActivity
import com.mercadopago.android.multiplayer.commons.tracking.TrackingHelper
import com.mercadopago.android.multiplayer.commons.tracking.tracing.Tracer
import com.mercadopago.android.multiplayer.commons.utils.ActivityUtils

class RejectCancelModalActivity : BaseModalActivity() {

    private val tracer by lazy {
        Tracer()
    }
    /**
     * Set but never cleared, so once matched they stay true across later init calls.
     */
    private var rejectFlag = false
    private var cancelFlag = false

    override fun init() {
        super.init()
        val inputImage = intent.getStringExtra(EXTRA_IMAGE)
        inputImage?.let {
            if (REJECT == it) {
                binding.modalImage.setImage(R.drawable.multiplayer_commons_reject)
            } else if (CANCEL == it) {
                binding.modalImage.setImage(R.drawable.multiplayer_commons_cancel_request_image)
            }
        }

        // Reads the same "image" extra, so "reject" sets rejectFlag, "cancel" sets cancelFlag, and
        // any other value sets neither.
        val inputTitle = intent.getStringExtra(EXTRA_IMAGE)
        inputTitle?.let {
            if (REJECT == it) {
                rejectFlag = true

            } else if (CANCEL == it) {
                cancelFlag = true
            }
        }

        intent.extras?.let {
            // A null or other flow skips both events. Because init reruns, each onStart traces
            // again.
            if (MONEY_SPLIT == it.getString(EXTRA_FLOW)) {
                if (rejectFlag) {
                    TrackingHelper.traceEvent(tracer, "/mplayer/tracing/reject_event")
                }
                if (cancelFlag) {
                    TrackingHelper.traceEvent(tracer, "/mplayer/tracing/close_event")

                }
            }
        }

        binding.modalExtraContent.visibility = View.VISIBLE
    }

    /**
     * Routes closing through closeScreen, which adds tracing and a cancelled result.
     */
    override fun bindCloseButton(view: ImageView) = view.setOnClickListener {
        closeScreen(this)
    }

    companion object {
        private val REJECT = "reject"
        private val CANCEL = "cancel"
        private const val EXTRA_IMAGE = "image"
        private const val EXTRA_FLOW = "flow"
        private const val MONEY_SPLIT = "money_split"

        fun closeScreen(activity: RejectCancelModalActivity) {
            activity.intent.extras?.let {
                if (MONEY_SPLIT == it.getString(EXTRA_FLOW)) {
                    // A reject close traces a button click, while a cancel close sends the exit
                    // event with the button name as data.
                    if (activity.rejectFlag) {
                        activity.tracer.traceButtonClick("close_button")
                    }
                    if (activity.cancelFlag) {
                        TrackingHelper.traceEventWithData(
                            activity.tracer,
                            "/mplayer/tracing/close_event/exit",
                            mapOf(Pair("button", "close_button")),
                            4
                        )

                    }
                }
            }
            // The result is cancelled on every path, with or without extras.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            ActivityUtils.overrideTransition(activity)
        }
    }
}
