/*
 * Shows the open banking accounts row of the banking section. bindSection casts the incoming model
 * and, once the model carries data, replaces a loading shimmer with a label and chevron row.
 * Tapping the row forwards the model's link to the deep link handler from the most recent bind,
 * which is kept in parentListener and read only at tap time. Text and chevron colors are derived
 * from the model's color strings together with a default color resource. Accessibility text goes
 * on the label and falls back to the visible text.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.openbankingaccounts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_face.o4
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sections.banking.BankingSectionModel
import com.quanerex.android.wallet.home.api.view.BankingEventListener
import com.quanerex.android.wallet.home.api.view.SectionDeepLinkListener
import com.quanerex.android.wallet.home.sections.ColorRes
import com.quanerex.android.wallet.home.sections.LayoutRes
import com.quanerex.android.wallet.home.sections.SectionColors
import com.quanerex.android.wallet.home.sections.bankingv2.openbankingaccounts.model.OpenBankingAccountsResponse
import com.quanerex.android.wallet.home.sections.bankingv2.view.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.databinding.OpenBankingAccountsBinding

/**
 * The ActionableComponent properties are plain holders, except eventManager: its getter returns
 * null and its setter ignores the value.
 */
class OpenBankingAccountsSubsectionAccountsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    OpenBankingAccountsSubsectionAccountsContract,
    ActionableComponent {

    private val viewHelper = OpenBankingAccountsViewHelper()

    private var parentListener: DeepLinkHandler? =  null

    override var sectionId: String? = null
    override var componentId: String? = null
    override var eventManager: SectionDeepLinkListener?
        get() = null
        set(value) {}
    override var eventData: Map<Any, Any?>? = null

    private val binding: OpenBankingAccountsBinding

    init {
        // Inflating with attachToRoot false returns the layout's own root, which is then added by
        // hand so that OpenBankingAccountsBinding.bind receives that root rather than this
        // ConstraintLayout.
        val view = LayoutInflater.from(context).inflate(
            LayoutRes.wallet_home_sections_banking_v2_open_banking_accounts,
            this,
            false
        )
        addView(view)
        binding = OpenBankingAccountsBinding.bind(view)

        with(binding.container) {
            // The drawable is loaded against the current theme so that any theme attributes it
            // references resolve.
            background = ResourcesCompat.getDrawable(
                resources,
                SectionColors.wallet_home_sections_banking_ripple,
                context.theme
            )
        }
    }

    /**
     * Forces the label and chevron visible, so calling this after bindSection hid them shows them
     * again. The chevron gets a color filter and the label a text color, each computed from the
     * same default color resource and the matching model color string.
     */
    override fun setTextAndChevron(text: String, textColor: String?, chevronColor: String?) {
        with(binding) {
            accountsText.visibility = VISIBLE
            chevron.visibility = VISIBLE
            chevron.setColorFilter(
                o4.c(
                    ContextCompat.getColor(
                        context,
                        ColorRes.wallet_home_sections_bankingv2_open_banking_default_color
                    ),
                    chevronColor,
                    null
                )
            )
            accountsText.setTextColor(
                o4.c(
                    ContextCompat.getColor(
                        context,
                        ColorRes.wallet_home_sections_bankingv2_open_banking_default_color
                    ),
                    textColor,
                    null
                )
            )
            accountsText.text = text
            // The float overload of setTextSize uses scaled pixels, so this is 12sp.
            accountsText.textSize = 12f
        }
    }

    fun setHiddenState(shouldSetHiddenState: Boolean) {
        // Do nothing: We do not currently manage hidden content for this subsection
    }

    /**
     * The description is set on the label only, not on this clickable container.
     */
    override fun setAccessibilityText(accessibilityText: String) =
        with (binding.accountsText) {
            contentDescription = accessibilityText
        }

    override fun setTextAsAccessibilityText(text: String) =
        with(binding.accountsText) {
            contentDescription = text
        }

    fun setHiddenContentVisibility(isVisible: Boolean) {
        // Do nothing: We do not currently manage hidden content for this subsection
    }

    override fun hasHiddenContent(): Boolean {
        return false // We do not manage hidden content for this subsection
    }

    override fun attachDeepLinkHandler(handler: DeepLinkHandler) {}

    override fun detachDeepLinkHandler(handler: DeepLinkHandler) {}

    override fun clearDeepLinkHandler(handler: DeepLinkHandler) {}

    override fun bindSection(section: BankingSectionModel?, deepLinkHandler: DeepLinkHandler, eventListener: BankingEventListener) {
        // A non-null section of any other model type throws ClassCastException here; a null
        // section passes the cast and takes the loading branch.
        val model = section as OpenBankingAccountsResponse?
        parentListener = deepLinkHandler

        // An empty model means the data is still loading, so the shimmer is shown instead
        if (model != null && model != OpenBankingAccountsResponse()) {
            // The shimmer is stopped and its auto start turned off before content is shown, so a
            // later rebind with data does not restart it.
            binding.shimmer.visibility = GONE
            binding.shimmer.setAutoStart(false)
            binding.shimmer.hideShimmer()
            binding.accountsText.visibility = VISIBLE
            binding.chevron.visibility = VISIBLE

            val text = model.getText()
            // Null text hides the label and chevron again, undoing the visibility set just above.
            if (text != null) {
                setTextAndChevron(text, model.getTextColor(), model.getChevronColor())
            } else {
                binding.accountsText.visibility = GONE
                binding.chevron.visibility = GONE
            }

            val link = model.getLink()
            // Without a link, the row is made non-clickable and its listener is removed, so a view
            // reused from an earlier bind does not keep the old link. The lambda captures link but
            // reads parentListener only when tapped.
            if (link != null) {
                isClickable = true
                isFocusable = true
                setOnClickListener { parentListener?.openDeepLink(link) }
            } else {
                isClickable = false
                isFocusable = false
                setOnClickListener(null)
            }

            val accessibilityText = model.getAccessibilityText()
            // A null or blank accessibility string falls back to the visible text; if that is null
            // too, the label keeps whatever description it had before.
            if (accessibilityText != null && accessibilityText.isNotBlank()) {
                setAccessibilityText(accessibilityText)
            } else {
                model.getText()?.let { setTextAsAccessibilityText(it) }
            }
        } else {
            // In the loading branch, the click listener and content description from any previous
            // bind are left in place.
            binding.shimmer.visibility = VISIBLE
            binding.shimmer.setAutoStart(true)
            binding.shimmer.startShimmer()
            binding.accountsText.visibility = GONE
            binding.chevron.visibility = GONE
        }
    }

    override fun unbindSection(section: BankingSectionModel?) {
        // Do nothing.
    }
}
