/*
 * Inflates a feedback screen layout and adapts it to one congrats result. updateLayout rewires
 * which view is pinned to the bottom of the container. resolveScreenType picks the feedback screen
 * type and color from the injected model's body, type and status. Both methods work on the same
 * binding and model, both created when the object is built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.mercadopago.android.moneyout.MoneyoutDimen
import com.mercadopago.android.moneyout.ViewIds
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.databinding.FeedbackScreenBinding
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback

internal class CongratsView2(
    private val context: Context,
    private val transferDetail: AndesCongratsScreenFeedback,
    private val listener: CongratsCallback,
    val flag: Boolean?
) {

    private val binding = FeedbackScreenBinding.inflate(LayoutInflater.from(context))
    var button: AndesButton? = null

    fun updateLayout(show: Boolean) {
        // Cloning copies the container's current constraints, so applyTo keeps them and changes
        // only the connections made below.
        val constraintLayout = ConstraintSet().apply {
            clone(binding.containerView)
        }
        if (show) {
            // 3 and 4 are ConstraintSet.TOP and BOTTOM, so the real estate container's top sits
            // under the second section card.
            constraintLayout.connect(
                ViewIds.realEstateContainer,
                3,
                ViewIds.second_section_card,
                4
            )
            // 0 is ConstraintSet.PARENT_ID, so the container's bottom is pinned to the parent's
            // bottom with the moneyout_40dp margin.
            constraintLayout.connect(
                ViewIds.realEstateContainer,
                4,
                0,
                4,
                context.resources.getDimensionPixelSize(MoneyoutDimen.moneyout_40dp)
            )
        } else {
            // The formatter transaction card is anchored when it is visible, otherwise the second
            // section card is.
            val nextViewId =
                if (binding.formatterTransactionCard.visibility == View.VISIBLE) ViewIds.formatter_transaction_card
                else ViewIds.second_section_card
            val share =
                nextViewId
            constraintLayout.connect(
                share,
                4,
                0,
                4,
                context.resources.getDimensionPixelSize(MoneyoutDimen.moneyout_40dp)
            )
        }
        constraintLayout.applyTo(binding.containerView)
    }

    fun resolveScreenType(): AndesFeedbackScreenType = when {
        // Order decides the result: a body with any type but "simple" wins over status, while a
        // body with type "simple" and a SUCCESS status gives green; an unknown status throws.
        transferDetail.body != null && transferDetail.type != "simple" -> AndesFeedbackScreenType.a
        transferDetail.status == ApiResponse.Status.SUCCESS.value -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.GREEN)
        transferDetail.status == ApiResponse.Status.ERROR.value -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.RED)
        transferDetail.status == ApiResponse.Status.WARNING.value -> AndesFeedbackScreenType.c(AndesFeedbackScreenColor.ORANGE)
        else -> throw Exception("Invalid congrat status")
    }

    companion object {
        const val STABLE_FLAG = 0
    }
}
