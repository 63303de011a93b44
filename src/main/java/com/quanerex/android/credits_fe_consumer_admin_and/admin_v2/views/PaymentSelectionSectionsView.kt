/*
 * Builds one payment-selection section from the DTO at sectionIndex: an optional title, an
 * optional message brick and a checkbox list. The title and message are bound through builders and
 * hidden when absent, while message actions, links and listeners are routed to flox. The list
 * shows the installments adapter alone when hideDivider is true, otherwise a header adapter
 * followed by it. Both adapters share one checkbox callback that runs
 * listenerSectionsSelectionMessage and then emits a DeferredCheckEvent on sectionsFlow.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import com.quanerex.android.credits.ui_components.components.builders.MessageBrickBuilder
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits_fe_consumer_admin_and.admin.databinding.PaymentSelectionSectionBinding
import com.quanerex.android.credits_fe_consumer_admin_and.admin_v2.dtos.PaymentSelectionSectionDTO
import com.quanerex.android.flox.engine.Flox
import kotlinx.coroutines.flow.MutableSharedFlow

class PaymentSelectionSectionsView(
    private val sectionIndex: Int,
    private val sections: List<PaymentSelectionSectionDTO>,
    hideDivider: Boolean,
    private val sectionsFlow: MutableSharedFlow<DeferredCheckEvent?>,
    private val context: Context,
    flox: Flox?,
    private val listenerSectionsSelectionMessage: () -> Unit
) : ConstraintLayout(context) {

    /**
     * Inflated on first access, which happens in init; the layout is attached to this view, so its
     * views become children of this view.
     */
    val binding: PaymentSelectionSectionBinding by lazy { inflate() }

    /**
     * Stays null when hideDivider is true, since no header adapter is built then.
     */
    var paymentHeaderAdapter: PaymentSelectionSectionAdapter? = null
    var paymentItemAdapter: PaymentSelectionSectionAdapter2? = null

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // sectionIndex must be a valid index into sections or this lookup throws; every section
        // read below uses the same index.
        sections[sectionIndex].title?.let { textTitle ->
            val textViewComponent = textTitle.toModel()

            TextViewBuilder().apply {
                text = textViewComponent.text
                fontStyle = textViewComponent.fontProperties.fontStyle
                fontSize = textViewComponent.fontProperties.fontSize
                alignment = textViewComponent.fontProperties.alignment
                withPadding = textViewComponent.withPadding
                letterSpacing = textViewComponent.fontProperties.letterSpacing
                accessibilityData = textViewComponent.accessibilityData
            }.bind(binding.textViewTitle)
        } ?: run {
            // With no title, the text view is removed from layout rather than left empty.
            binding.textViewTitle.visibility = GONE
        }

        sections[sectionIndex].message?.let { messageTitle ->
            MessageBrickBuilder().apply {
                // A missing message title falls back to an empty string.
                title = messageTitle.title ?: ""
                body = messageTitle.body
                type = messageTitle.type
                hierarchy = messageTitle.hierarchy
                dismissable = messageTitle.isDismissable
                messageTitle.thumbnailImageId?.let { icon ->
                    imageUrl = icon
                }
                // Without flox the message still shows, but it gets no actions, body links or
                // listeners.
                flox?.let { flox ->
                    messageTitle.primaryAction?.let { action ->
                        setPrimaryAction(label = action.label, uxAction = { flox.performEvent(action.event) })
                    }
                    messageTitle.secondaryAction?.let { action ->
                        setSecondaryAction(label = action.label, uxAction = { flox.performEvent(action.event) })
                    }

                    bodyLinks = messageTitle.links?.toAndesBodyLinks(flox)
                    // Always set, but it only forwards an event when onDismissEvent is present.
                    dismissListener = { messageTitle.onDismissEvent?.let { flox.performEvent(it) } }
                    messageTitle.onDrawEvent?.let { event -> drawListener = { flox.performEvent(event) } }
                }
            }.applyTo(binding.andesMessage)
        } ?: run {
            binding.andesMessage.visibility = GONE
        }

        // The header adapter exists only when dividers are shown, so the hideDivider passed to it
        // here is always false.
        if (!hideDivider) {
            paymentHeaderAdapter = PaymentSelectionSectionAdapter(
                sectionHeader = sections[sectionIndex].sectionHeader,
                hideDivider = hideDivider,
                checkBoxListener = { showAlert ->
                    listenerSectionsSelectionMessage()
                    sectionsFlow.tryEmit(DeferredCheckEvent(showAlert = showAlert))
                }
            )
        }
        // The callback notifies listenerSectionsSelectionMessage before emitting; tryEmit never
        // suspends and its result is ignored, so an event it cannot emit is lost.
        paymentItemAdapter = PaymentSelectionSectionAdapter2(
            sectionInstallments = sections[sectionIndex].sectionInstallments,
            hideDivider = hideDivider,
            flox = flox!!,
            checkBoxListener = { showAlert ->
                listenerSectionsSelectionMessage()
                sectionsFlow.tryEmit(DeferredCheckEvent(showAlert = showAlert))
            }
        )

        // With hideDivider false the list is ConcatAdapter(header, items), so the header comes
        // first; with true only the installments are shown.
        binding.checkboxListView.adapter = (if (hideDivider) {
            paymentItemAdapter
        } else {
            ConcatAdapter(paymentHeaderAdapter, paymentItemAdapter)
        })
    }

    private fun inflate() = PaymentSelectionSectionBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
