/*
 * Builds a rounded, elevated card with an optional icon, a message and a button that opens a
 * deeplink. On click, the optional track callback runs first. Then an ACTION_VIEW activity is
 * started for the deeplink, and any exception goes to showError, which reports it through a lazily
 * created ErrorReporter.
 */
package com.mercadopago.android.moneyin.v2.commons.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.dami_ui_components.utils.AndesMessageHelper
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.FeedbackInAppBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class FeedbackInApp @JvmOverloads constructor(
    context: Context,
    iconId: String? = null,
    mainLabel: String? = null,
    buttonLabel: String? = null,
    private val deeplink: String? = null,
    contentDescription: String? = null,
    private val track: (() -> Unit)? = null
) : CardView(context) {

    private val binding: FeedbackInAppBinding
    /**
     * Created only on first use, so a card whose deeplink opens without error never builds an
     * ErrorReporter.
     */
    private val errorScreen by lazy {
        ErrorReporter()
    }

    init {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.moneyin_v2_feedback_in_app,
            this,
            false
        ).also { addView(it) }

        binding = FeedbackInAppBinding.bind(rootView)

        radius = 20.5F
        cardElevation =
            AndesMessageHelper
                .dpToPx(4F, context)

        binding.contentView.contentDescription = contentDescription
        // A null iconId leaves the icon view as the layout defines it, with no fallback image.
        iconId?.let {
            binding.iconView.run {
                setImageSource(it)
                loadImage()
            }
        }
        binding.mainLabel.text = mainLabel
        binding.feedbackButtonLabel.run {
            AndesMessageHelper.setTextOrGone(this, buttonLabel)
            setOnClickListener {
                // Tracking runs before the launch attempt, so it fires even when opening the
                // deeplink fails.
                track?.invoke()
                // Opens the deeplink; failures are shown on the error screen
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
                }.onFailure { error -> showError(error) }
            }
        }
    }

    companion object FeedbackInAppCompanion {
        /**
         * As an extension inside the companion, it can read the instance's private binding,
         * errorScreen and deeplink.
         */
        fun FeedbackInApp.showError(error: Throwable) {
            errorScreen.showError(
                binding.root,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                "FeedbackInApp",
                error,
                deeplink
            )
        }
    }
}
