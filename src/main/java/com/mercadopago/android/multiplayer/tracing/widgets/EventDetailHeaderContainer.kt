/*
 * Renders the amounts header of an event detail screen. It shows a progress bar animated to the
 * collected percentage, paid and total amounts split into whole part and cents, and a title and
 * subtitle, and it builds an accessibility description from all of them. setAmountTextView should
 * run before setupHeader, because the header copies the connector text from tvOf into that
 * description. Separately, setModal turns the show-more view, and the amounts area, into a trigger
 * for a bottom sheet shown through ModalManager.
 */
package com.mercadopago.android.multiplayer.tracing.widgets

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.commons.logging.logE
import com.mercadopago.android.multiplayer.commons.extensions.expandOnClick
import com.mercadopago.android.multiplayer.commons.utils.ContentDescriptionFormatter
import com.mercadopago.android.multiplayer.commons.utils.ProgressAnimation
import com.mercadopago.android.multiplayer.commons.utils.format
import com.mercadopago.android.multiplayer.commons.utils.formatCents
import com.mercadopago.android.multiplayer.tracing.R
import com.mercadopago.android.multiplayer.tracing.databinding.TracingEventDetailHeaderBinding
import com.mercadopago.android.multiplayer.tracing.dto.EventDetailHeaderDto
import com.mercadopago.android.multiplayer.tracing.model.TracingRequest
import java.math.BigDecimal
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class EventDetailHeaderContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = INITIAL_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: TracingEventDetailHeaderBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.tracing_event_detail_header, this, false)
            .apply {
                addView(this)
                binding = TracingEventDetailHeaderBinding.bind(this)
            }
    }

    /**
     * Pulls the connector word out of a format string with two %s slots. The regex keeps whatever
     * sits between the first %s plus whitespace and whitespace plus the second %s, so a string
     * such as "%s de %s" yields "de". If the pattern fails to compile, the error is logged and the
     * plain connector resource is used instead.
     */
    fun setAmountTextView(context: Context) {
        // Takes the connector text placed between the two amount placeholders
        binding.tvOf.text = try {
            context.getString(R.string.tracing_of_text_serialize)
                .let { text ->
                    Pattern.compile("(.*%s\\s+)(.*)(\\s+%s.*)").matcher(text).run {
                        find()
                        group(2)
                    }
                }
        } catch (e: PatternSyntaxException) {
            e.message.logE(tag = "AmountTextUtils")
            context.getString(R.string.tracing_of_text)
        }
    }

    /**
     * Shows the show-more view and makes the amounts container forward its expand click to it, so
     * both open the same sheet. The click handler needs baseRequest.source to be non-null and
     * context to be an AppCompatActivity; otherwise the !! or the cast throws when the user
     * clicks. When the sheet is dismissed, its Bundle is passed on to openModal.
     */
    fun setModal(
        context: Context, baseRequest: TracingRequest, openModal: (Bundle) -> Unit
    ) {
        binding.tracingShowMore.apply {
            visibility = View.VISIBLE

            binding.amountsContainer.expandOnClick(contentDescription = binding.tracingShowMore.text.toString(), action = {
                performClick()
            })

            setOnClickListener {
                TracingModalHub.newInstance(
                    TracingModalRequest(
                        imageUrl = baseRequest.contextContent.header.details.imageUrl,
                        eventId = baseRequest.source!!.id.toString(),
                        eventDirection =  baseRequest.contextStatus,
                        source = baseRequest.canalOrigin
                    )
                ).apply {
                    setOnTracingBottomSheetDismiss {
                        openModal(it)
                    }
                }.also {
                    ModalManager.show(it, context as AppCompatActivity, this@EventDetailHeaderContainer)
                }
            }
        }
    }

    /**
     * A null header, or one whose isVisible is not true, hides the amounts container. Missing
     * amounts count as zero.
     */
    fun setupHeader(header: EventDetailHeaderDto?){

        header?.run {
            if (isVisible == true) {
                val paidAmount: BigDecimal = amounts?.paidAmount ?: BigDecimal.ZERO
                val totalAmount: BigDecimal = amounts?.totalAmount ?: BigDecimal.ZERO
                binding.amountPorcentageCollected.isIndeterminate = false
                // Animates the bar from 0 to percentageCollected (0 when that is null) over 400
                // ms. The bar is switched to determinate first so that the progress value is
                // drawn.
                val progressAnimation: Animation = ProgressAnimation(
                    binding.amountPorcentageCollected,
                    0f,
                    percentageCollected ?: 0f
                )
                progressAnimation.duration = 400
                binding.amountPorcentageCollected.startAnimation(progressAnimation)
                binding.tvTitle.text = title
                binding.tvSubtitle.text = subtitle

                // toInt() drops the fraction, so 12.75 shows 12 here and the fraction is left to
                // the cents view.
                binding.tvPaidAmount.text = paidAmount.toInt().toBigDecimal().format()


                var contentDescription = binding.tvTitle.text.toString()
                contentDescription = "$contentDescription ${paidAmount.format()} "
                val paidAmountCents = paidAmount.formatCents()
                binding.payedAmountCents.apply {
                    // The cents view is hidden when formatCents gives "00" and shown with that
                    // text otherwise.
                    if (paidAmountCents == "00") {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        text = paidAmountCents
                    }
                }
                // The connector, total and total cents appear only for a positive total. The
                // description then reads title, paid amount, connector, total and subtitle, in
                // that order.
                if (totalAmount > BigDecimal.ZERO) {
                    val of: CharSequence = binding.tvOf.text
                    contentDescription = "$contentDescription$of ${totalAmount.format()} "
                    binding.tvOf.visibility = View.VISIBLE
                    binding.totalAmountCents.visibility = View.VISIBLE
                    binding.tvTotalAmount.visibility = View.VISIBLE
                    binding.tvTotalAmount.text = totalAmount.toInt().toBigDecimal().format()
                    val totalAmountCents = totalAmount.formatCents()
                    binding.totalAmountCents.apply {
                        if (totalAmountCents == "00") {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = totalAmountCents
                        }
                    }
                }
                contentDescription += binding.tvSubtitle.text
                binding.amountsContainer.contentDescription =
                    ContentDescriptionFormatter.formatContentDescription(contentDescription)
            } else {
                binding.amountsContainer.visibility = View.GONE
            }
        } ?: binding.amountsContainer.let {
                it.visibility = View.GONE
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
