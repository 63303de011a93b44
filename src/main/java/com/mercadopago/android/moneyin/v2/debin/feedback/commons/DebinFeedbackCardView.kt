/*
 * Builds a card that shows one operation's icon, number and date, with an optional action label,
 * from values passed once at construction. The binding inflates the detail layout into the card,
 * and then init styles the card and fills the views. Clicking the label runs onActionCallback
 * first and then opens fallbackDeeplink, with navigation failures routed to handleError.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.commons

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.dami_ui_components.utils.dpToPxFloat
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.OperationDetailBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class DebinFeedbackCardView @JvmOverloads constructor(
    context: Context,
    imageSource: String? = null,
    operationNumber: String? = null,
    operationDate: String? = null,
    buttonLabel: String? = null,
    private val fallbackDeeplink: String? = null,
    contentDescription: String? = null,
    private val onActionCallback: (() -> Unit)? = null,
) : CardView(context) {

    /**
     * The layout is inflated with attachToRoot false, so it has to be added to the card explicitly
     * before the binding is made on it.
     */
    private val binding: OperationDetailBinding =
        LayoutInflater
            .from(context)
            .inflate(
                LayoutIds.moneyin_v2_operation_detail,
                this,
                false,
            )
            .let {
                addView(it)

                OperationDetailBinding.bind(it)
            }

    /**
     * Created lazily, only when a navigation error is first reported.
     */
    private val errorScreen by lazy { ErrorReporter() }

    init {
        // Apply style to this card
        radius = 20.5F
        // The radius is given as a raw pixel value, while the elevation is converted from dp.
        cardElevation = 4F.dpToPxFloat(context)

        // content description
        binding.operationContainer.contentDescription = contentDescription

        // With a null imageSource, the icon keeps whatever the layout defines.
        imageSource?.let {
            binding.operationIcon.apply {
                this.setImageSource(imageSource)
                this.loadImage()
            }
        }

        binding.operationNumber.setText(operationNumber)
        binding.operationDate.setText(operationDate)

        binding.operationButtonLabel.setTextAndVisibility(buttonLabel)
        binding.operationButtonLabel.setOnClickListener {
            onActionCallback?.invoke()
            // With no deeplink the click stops here, after the callback has already run.
            it.goTo(fallbackDeeplink ?: return@setOnClickListener, ::handleError)
        }
    }

    private fun handleError(throwable: Throwable) {
        errorScreen.showError(
            binding.root,
            ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
            DebinFeedbackCardView::class.java.simpleName,
            throwable,
            fallbackDeeplink,
        )
    }

    companion object {

        private const val DEFAULT_FLAG = 0
    }
}
