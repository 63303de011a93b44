/*
 * Acts as a one-argument callback whose behaviour is fixed by the type code given at construction.
 * Code 0 treats the value as a compatibility page and fills the activity's title, message, image
 * and buttons from it. Any other code finishes the activity with an OK result carrying the
 * exit-all-liveness flag. Button clicks go to CompatibilityClickListener with code 0 for retry and
 * 1 for going out.
 */
package com.quanerex.android.liveness_detection.liveness.compatibility.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCompatibilityPage

/**
 * Binds a compatibility page to the screen, or finishes the screen asking to exit the whole liveness flow.
 */
internal class CompatibilityPageBinder(
    val activity: LdCameraCompatibilityActivity,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit = when(type) {
        0 -> {
            // A null page reaches bindPage through !! and throws NullPointerException.
            val page = value as LdCompatibilityPage?
            bindPage(page!!)
        }
        else -> {
            val exitAll = value as Boolean?
            handleActionEndLiveness(exitAll)
        }
    }

    private fun bindPage(page: LdCompatibilityPage) {
        with(page) {
            activity.binding.titleView.text = title
            activity.binding.messageView.text = message

            image?.let { image ->
                activity.viewModel.loadImage(image, activity.binding.ldCanvasImageViewCameraCompatibility)
            }

            // The retry button is only made visible here; when retryAction is null, its visibility
            // stays as the layout set it.
            retryAction?.let{ retryAction ->
                activity.binding.retryButton.run {
                    text = retryAction.title
                    visibility = View.VISIBLE
                    setOnClickListener(CompatibilityClickListener(activity, page, 0))
                }
            }

            activity.binding.goOutButton.run{
                text = goOutAction.title
                setOnClickListener(CompatibilityClickListener(activity, page, 1))
            }
        }
    }

    private  fun handleActionEndLiveness(exitAll: Boolean?) {
        val resultIntent = Intent().apply {
            putExtra(
                "result_exit_all_liveness",
                true
            )
        }
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }
}
