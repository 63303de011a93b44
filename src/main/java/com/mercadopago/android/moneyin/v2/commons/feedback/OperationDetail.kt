/*
 * Builds, entirely in its constructor, a card that shows one operation's icon, number and date,
 * plus an optional action label. Property initializers run before init, so the layout is already
 * inflated and bound when init fills the views. Tapping the label only calls sendTrack. The stored
 * deeplink is used only by the companion's handleError, which hands it, the root view and the
 * error to ErrorReporter.
 */
package com.mercadopago.android.moneyin.v2.commons.feedback

import android.content.Context
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.quanerex.android.dami_ui_components.utils.dpToPx
import com.quanerex.android.dami_ui_components.utils.setTextOrGone
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorNumber
import com.mercadopago.android.moneyin.v2.databinding.OperationDetailBinding
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandlerv2.ErrorReporter

class OperationDetail @JvmOverloads constructor(
    context: Context,
    iconId: String? = null,
    operationNumber: String? = null,
    date: String? = null,
    buttonLabel: String? = null,
    private val deeplink: String? = null,
    contentDescription: String? = null,
    private val sendTrack: (() -> Unit)? = null
) : CardView(context) {

    /**
     * Lazy, so the reporter is created only when handleError first uses it.
     */
    private val errorScreen by lazy { ErrorReporter() }
    /**
     * The layout is inflated without attaching and then added with addView, which makes
     * binding.root that inflated child.
     */
    private val binding = OperationDetailBinding.bind(
        LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_operation_detail, this, false).also { addView(it) }
    )

    init {
        radius = 20.5f
        cardElevation = 4.0f.dpToPx(getContext())
        binding.container.contentDescription = contentDescription
        // With a null iconId, no image is loaded.
        iconId?.let {
            binding.icon.setImageSource(it)
            binding.icon.loadImage()
        }
        binding.operationNumber.text = operationNumber
        binding.date.text = date
        binding.operationButtonLabel.setTextOrGone(buttonLabel)
        // The click does nothing when sendTrack is null.
        binding.operationButtonLabel.setOnClickListener { sendTrack?.run { invoke() } }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        fun handleError(v: OperationDetail, error: Throwable) {
            v.errorScreen.showError(
                v.binding.root,
                ApiErrorNumber.DEEPLINK_ERROR_CODE.value,
                "OperationDetail",
                error,
                v.deeplink
            )
        }
    }
}
