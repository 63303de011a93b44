/*
 * Compound view that inflates the formatter transaction-list layout into itself and fills it from
 * a FormatterTransactionList in bindFormatter. The content is built in sections: the amount and
 * subtitles, then a second section with a TransactionListAdapter list and a hyperlinked
 * description, then optional extra info and a continue button. Divider and container visibility
 * comes from which child views are already visible, so each section must be bound before the
 * checks that read it. Link clicks in the description go to the callback's onFeatureNavigation,
 * and the button goes to onContinueCallback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.congrats.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.uicomponents.resourceprovider.a
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.digital_accounts_components.extensions.setClickableHtml
import com.mercadopago.android.digital_accounts_components.extensions.setSpannedText
import com.mercadopago.android.digital_accounts_components.utils.isViewVisible
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.FeedbackScreenTransactionListBinding
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.CongratsCallback
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback

class FormatterTransationalComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init from the inflated child view, not from this ConstraintLayout itself.
     */
    val binding: FeedbackScreenTransactionListBinding

    init {
        val view = LayoutInflater.from(context).inflate(
            LayoutResources
                .moneyout_feedback_screen_formatter_transaction_list_component, this, false
        )
        // The inflated layout is added as a child by hand, since inflate was called with
        // attachToRoot false.
        addView(view)
        binding = FeedbackScreenTransactionListBinding.bind(view)
    }

    /**
     * True when at least one of the three amount-section views is visible. It reads current
     * visibility, so it reflects only texts that have already been bound.
     */
    private fun hasAmountContent() = binding.amount.isViewVisible() ||
        binding.subtitle.isViewVisible() ||
        binding.subtitleSecond.isViewVisible()

    private fun hasSecondSectionContent() = binding.recycler.isViewVisible() ||
        binding.descriptionPayment.isViewVisible()


    fun bindFormatter(formatter: AndesCongratsScreenFeedback.FormatterTransactionList, listener: CongratsCallback) {
        binding.amount.setTextOrHide(formatter.amount)
        binding.subtitle.setSpannedText(formatter.subtitle?.toSpannedFromMarkdown())
        binding.subtitleSecond.setSpannedText(formatter.subtitleSecond?.toSpannedFromMarkdown())
        // The amount container and the divider below it both follow the amount section's content,
        // which is checked after the three texts are set.
        binding.amountContainerText.setVisible(hasAmountContent())
        binding.secondDivider.setVisible(hasAmountContent())
        // When methods is null, the recycler's visibility is not changed here.
        formatter.methods?.let {
            binding.recycler.apply {
                setVisible(true)
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = TransactionListAdapter(it)
                // Layout is suppressed after the adapter is attached, so later layout requests
                // from the list are held off.
                suppressLayout(true)
            }
        }

        // Replaces every hyperlink key in the description with an anchor to its deeplink
        val interpolatedText = buildString {
            // Each hyperlink that has a key rewrites the text in turn. One with a null key leaves
            // the text unchanged, and a null list keeps the text as it is. For the text "Pay {k}"
            // with key "{k}", replace "here" and deeplink D, the result is "Pay <a href='D'> here
            // </a>".
            formatter.descriptionHyperlink?.text?.let {
                append(
                    formatter.descriptionHyperlink.hyperlink?.fold(it) { content, hyperlink ->
                        hyperlink.key?.let { key ->
                            content.replace(
                                key,
                                "<a href=\'${hyperlink.config.deeplink}\'> " +
                                    "${hyperlink.replace} </a>"
                            )
                        } ?: content
                    } ?: it
                )
            }
        }

        // The text is empty when descriptionHyperlink or its text is null. In that case the else
        // branch passes the raw text to setTextOrHide and clears any earlier click listener.
        if (interpolatedText.isNotEmpty()) {
            binding.descriptionPayment.setClickableHtml(
                interpolatedText,
                listener::onFeatureNavigation
            )
            binding.descriptionPayment.e()
        } else {
            binding.descriptionPayment.setTextOrHide(formatter.descriptionHyperlink?.text)
            binding.descriptionPayment.setOnClickListener(null)
        }

        // This runs after the recycler and the description are bound, because it reads their
        // visibility.
        binding.secondSectionContainer.setVisible(hasSecondSectionContent())

        formatter.extraInfo?.let {
            // The third divider is shown only when some section above it has content.
            binding.thirdDivider.setVisible(hasAmountContent() || hasSecondSectionContent())
            binding.extraInfoTitle.setTextOrHide(it.title)
            binding.extraInfoSubtitle.setTextOrHide(it.subtitle)
            binding.extraInfoContainer.setVisible(
                binding.extraInfoTitle.isViewVisible() ||
                    binding.extraInfoSubtitle.isViewVisible()
            )
        }
        formatter.button?.let { captionButton ->
            val hierarchy =
                try {
                    // A null hierarchy makes !! throw. That exception, or any other thrown here,
                    // falls back to LOUD.
                    AndesButtonHierarchy.a(captionButton.hierarchy!!)
                } catch (ex: Exception) {
                    AndesButtonHierarchy.LOUD
                }
            binding.continueButton.apply {
                setHierarchy(hierarchy)
                // Text, icon, click handler and visibility are set only when the button has a
                // title. Without a title, the button's visibility is not changed here.
                captionButton.title?.let { title ->
                    text = title
                    captionButton.icon?.let { icon ->
                        setIconDrawableAsync(
                            asyncIcon = {
                                // Loads the icon through the remote resource provider
                                val builder = a.a(context)
                                builder.d = icon
                                val request = builder.a()
                                request.a(ProviderType.REMOTE)
                                request.b()
                            },
                            andesButtonIconOrientation = AndesButtonIconOrientation.LEFT
                        )
                    }
                    // The click hands the whole button model back to the callback.
                    setOnClickListener { listener.onContinueCallback(captionButton) }
                    setVisible(true)
                }
            }
        }
    }
}
