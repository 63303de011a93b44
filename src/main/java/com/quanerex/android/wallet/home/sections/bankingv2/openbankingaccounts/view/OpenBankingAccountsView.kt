/*
 * A banking-section row shows either a shimmering skeleton or a colored label with a chevron,
 * depending on the response passed to render. render casts the event source and chooses the
 * loading or content state. It then hands text and colors to setTextAndChevron and the content
 * description to one of two accessibility setters. The whole row becomes clickable only when the
 * response carries a link. The binding is built once in init, and every method writes its state
 * into it.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.openbankingaccounts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.wallet.home.api.utils.colorOrDefault
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.components.body.frequency.ActionClickListener
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingEventSource
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.api.view.SectionUpdateListener
import com.quanerex.android.wallet.home.sections.ColorIds
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsDrawables
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.bankingv2.openbankingaccounts.model.OpenBankingAccountsResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.BankingViewHolder
import com.quanerex.android.wallet.home.sections.databinding.OpenBankingAccountsBinding

class OpenBankingAccountsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OpenBankingSection, ActionableComponent {

    /**
     * Assigned exactly once in init, after the inflated child is added, and read by every render
     * step.
     */
    private val binding: OpenBankingAccountsBinding
    override var eventData: Map<Any, Any>? = null
    /**
     * Only written, by render, within this class.
     */
    private var currentSection: BankingViewHolder? = null
    private val accountsHelper = OpenBankingAccountsHelper()

    override var componentId: String? = null

    override var sectionId: String? = null

    init {
        // Inflated with attachToRoot false, so the child must be added explicitly before it is
        // bound.
        val view = LayoutInflater.from(context).inflate(
            WalletHomeViewIds.wallet_home_sections_banking_v2_open_banking_accounts,
            this,
            false
        )
        addView(view)
        binding = OpenBankingAccountsBinding.bind(view)

        // Gives the container a ripple background resolved against the current theme, for touch
        // feedback.
        binding.openBankingContainer.background =
            ResourcesCompat.getDrawable(resources, WalletHomeSectionsDrawables.wallet_home_sections_banking_ripple, context.theme)
    }

    override fun render(
        eventSource: BankingEventSource?,
        bankingViewHolder: BankingViewHolder?,
        updateListener: SectionUpdateListener?
    ) {
        // A null source stays null, but a non-null source of another BankingEventSource type
        // throws ClassCastException.
        val openBankingAccountsResponse = eventSource as OpenBankingAccountsResponse?
        currentSection = bankingViewHolder
        // A missing or empty response shows the loading skeleton
        if (openBankingAccountsResponse == null || openBankingAccountsResponse == OpenBankingAccountsResponse()) {
            // The skeleton is shown and started, while the text and chevron stay hidden until data
            // arrives.
            binding.titleSkeleton.visibility = VISIBLE
            binding.titleSkeleton.setAutoStart(true)
            binding.titleSkeleton.startIfEnabled()
            binding.openBankingText.visibility = GONE
            binding.chevronButton.visibility = GONE
        } else {
            // The content state reverses every skeleton step: it hides the skeleton, disables auto
            // start and stops the shimmer.
            binding.titleSkeleton.visibility = GONE
            binding.titleSkeleton.setAutoStart(false)
            binding.titleSkeleton.hideShimmer()
            // These are made visible here, but are hidden again below when the response has no
            // text.
            binding.openBankingText.visibility = VISIBLE
            binding.chevronButton.visibility = VISIBLE
            // setTextAndChevron also sets both views visible, so only the null-text branch changes
            // the result of the two lines above.
            openBankingAccountsResponse.text?.let { text ->
                setTextAndChevron(text, openBankingAccountsResponse.textColor, openBankingAccountsResponse.chevronColor)
            } ?: kotlin.run {
                binding.openBankingText.visibility = GONE
                binding.chevronButton.visibility = GONE
            }
            // With a link, the whole view is clickable and focusable; ActionClickListener receives
            // this view, the link and 20.
            openBankingAccountsResponse.link?.let { link ->
                isClickable = true
                isFocusable = true
                setOnClickListener(ActionClickListener(this, link, 20))
            } ?: kotlin.run {
                // Without a link, click, focus and listener are cleared, so a view rendered again
                // keeps nothing from an earlier response.
                isClickable = false
                isFocusable = false
                setOnClickListener(null)
            }
            // A non-blank accessibilityText wins, while a blank or null one falls back to text.
            // For example, accessibilityText "  " with text "Linked" gives the description
            // "Linked". If both are absent, the description left by an earlier render stays.
            openBankingAccountsResponse.accessibilityText?.let { accessibilityText ->
                if (accessibilityText.isNotBlank()) {
                    setAccessibilityText(accessibilityText)
                } else if (openBankingAccountsResponse.text != null) {
                    setTextAsAccessibilityText(openBankingAccountsResponse.text)
                }
            } ?: kotlin.run {
                openBankingAccountsResponse.text?.let { text ->
                    setTextAsAccessibilityText(text)
                }
            }
        }
    }

    override fun setAccessibilityText(accessibilityText: String) {
        binding.openBankingText.contentDescription = accessibilityText
    }

    /**
     * Both colors go through colorOrDefault with the same default color resource as fallback, so
     * chevron and text share one default.
     */
    override fun setTextAndChevron(text: String, textColor: String?, chevronColor: String?) {
        binding.openBankingText.visibility = VISIBLE
        binding.chevronButton.visibility = VISIBLE
        binding.chevronButton.setColorFilter(
            colorOrDefault(
                null,
                ContextCompat.getColor(context, ColorIds.wallet_home_sections_bankingv2_open_banking_default_color),
                chevronColor
            )
        )
        binding.openBankingText.setTextColor(
            colorOrDefault(
                null,
                ContextCompat.getColor(context, ColorIds.wallet_home_sections_bankingv2_open_banking_default_color),
                textColor
            )
        )
        binding.openBankingText.text = text
        // The plain float setter uses scaled pixels, so the size follows the user's font scale.
        binding.openBankingText.textSize = 12f
    }

    /**
     * Writes the same contentDescription as setAccessibilityText; render decides which of the two
     * is called.
     */
    override fun setTextAsAccessibilityText(text: String) {
        binding.openBankingText.contentDescription = text
    }

    override fun bindData(s1: BankingEventSource?) {
    }

    override fun attachView(b1: BankingViewHolder?) {
        // Not used
    }

    override fun detachView(b1: BankingViewHolder?) {
        // Not used
    }

    fun getEventManager(): SectionDeepLinkListener? {
        return null
    }

    override fun isAttached(): Boolean {
        return false
    }

    override fun onViewRecycled(b1: BankingViewHolder?) {
    }

    override fun setEventManager(sectionEventManager: SectionDeepLinkListener?) {
        // Not used
    }

    fun setHiddenContentVisibility(hidden: Boolean) {
    }

    fun setHiddenState(hidden: Boolean) {
    }
}
