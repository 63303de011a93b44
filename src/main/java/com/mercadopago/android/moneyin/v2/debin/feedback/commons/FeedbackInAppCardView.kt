/*
 * Builds a card that shows an optional icon, a main label and an optional action button from
 * constructor values, and runs the given callback when the button is tapped. Its error reporter is
 * created only when `showError` is first called for a view; the report uses the card's root layout
 * and the error message passed at construction.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.isp.point.readers.newland.app.di.module.NewlandModuleProvider
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.FeedbackInAppBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

@Suppress("LongParameterList")
class FeedbackInAppCardView @JvmOverloads constructor(
    context: Context,
    imageSource: String? = null,
    mainLabel: String? = null,
    buttonLabel: String? = null,
    private val errorMessage: String? = null,
    description: String? = null,
    private val onActionClick: (() -> Unit)? = null
) : CardView(context) {

    /**
     * The layout is inflated without attaching it, so `init` must add it to the card itself before
     * the card shows anything.
     */
    private val binding: FeedbackInAppBinding =
        FeedbackInAppBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_feedback_in_app, this, false))

    /**
     * Because this is lazy, the reporter is created on the first `showError` call for this view,
     * not when the card is constructed.
     */
    private val errorScreen by lazy { NewlandModuleProvider(20).invoke() as ErrorReporter }

    init {
        addView(binding.root)

        // The radius is set as a raw float, while the elevation is first converted from dp to
        // pixels.
        radius = 20.5f
        cardElevation = 4f.dpToPxFloat(getContext())

        binding.run {
            feedbackIconContainer.contentDescription = description
            // With a null source, no image is loaded and the icon keeps whatever its layout sets.
            if (imageSource != null) {
                feedbackIcon.apply {
                    setImageSource(imageSource)
                    loadImage()
                }
            }
            feedbackMainLabel.text = mainLabel
            feedbackButtonLabel.apply {
                setTextAndVisibility(buttonLabel)
                // The listener is set even when the label is null; if no callback was given, a tap
                // does nothing.
                setOnClickListener { onActionClick?.run { invoke() } }
            }
        }
    }

    companion object {
        /**
         * It works on whichever view is passed, and it can read that view's private reporter and
         * message because it is declared inside the class.
         */
        fun showError(view: FeedbackInAppCardView, error: Throwable) {
            view.apply {
                errorScreen.showError(
                    binding.root,
                    ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                    FeedbackInAppCardView::class.java.simpleName,
                    error,
                    errorMessage
                )
            }
        }
    }
}
