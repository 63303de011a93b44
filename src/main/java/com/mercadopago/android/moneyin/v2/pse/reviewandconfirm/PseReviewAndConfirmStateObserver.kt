/*
 * Renders the PSE review-and-confirm activity from view-model state that arrives as an untyped
 * value. Mode 0 casts the value to TransactionStatus and reacts to the result of the transaction.
 * Any other mode casts it to ViewStatus and builds the screen. Both error branches hide the
 * content, re-enable the buttons and pass the error container to lazyDependency's showScreenError
 * with a PseReviewAndConfirmAction that gets 0 for transaction errors and 2 for view errors. The
 * view Success branch fills titles, the amount, both banks, the movements list, the notice and the
 * help menu item from the texts map and the response.
 */
package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm

import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.mercadopago.android.moneyin.v2.commons.utils.startDeeplink
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.TransactionStatus
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.PseReviewAndConfirmViewModel.ViewStatus
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.adapter.PseMovementsAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import com.mercadopago.android.moneyin.v2.commons.utils.formatSiteAmount

internal class PseReviewAndConfirmStateObserver(
    private val activity: PseReviewAndConfirmActivity,
    private val mode: Int = 0
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the observer gets null or a value of
                // another type, so each instance must only observe the stream that matches its
                // mode.
                when (val state = data as TransactionStatus) {
                    is TransactionStatus.TransactionIdle -> { }
                    is TransactionStatus.TransactionError -> {
                        activity.apply {
                            hideProgressBar()
                            binding.pseRycContainer.visibility = View.GONE
                            buttonsEnabled = true
                            binding.pseRycErrorScreenContainer.setVisible(true)

                            lazyDependency.value.showScreenError(
                                binding.pseRycErrorScreenContainer,
                                state.code,
                                PseReviewAndConfirmActivity::class.java.simpleName,
                                state.error,
                                PseReviewAndConfirmAction(this, 0)
                            )
                        }
                    }
                    is TransactionStatus.TransactionRedirect -> {
                        // If the redirect is null, nothing happens: no result is set and the
                        // activity stays open.
                        state.redirect?.let { deeplink ->
                            startDeeplink(activity, deeplink)
                            activity.setResult(223)
                            activity.finish()
                        }
                    }
                    is TransactionStatus.TransactionSuccess -> {
                        // onTransactionSuccess builds the coroutine block, and lifecycleScope
                        // cancels it if the activity is destroyed. setResult runs as soon as the
                        // block is launched, not when it finishes.
                        activity.lifecycleScope.launch(
                            block = activity.onTransactionSuccess(activity, state)
                        )
                        activity.setResult(223)
                    }
                }
            }
            else -> {
                when (val state = data as ViewStatus) {
                    is ViewStatus.Idle -> {
                        activity.apply {
                            showContent()
                            // Idle shows the content and the progress bar together, so the layout
                            // is visible while loading goes on.
                            showProgressBar()
                        }
                    }
                    is ViewStatus.Redirect -> {
                        activity.showContent()
                        // Unlike the transaction redirect, this one sets no result and leaves the
                        // activity open.
                        state.deeplink?.let {
                            startDeeplink(activity, it)
                        }
                    }
                    is ViewStatus.Error -> {
                        activity.apply {
                            hideProgressBar()
                            binding.pseRycContainer.visibility = View.GONE
                            buttonsEnabled = true
                            binding.pseRycErrorScreenContainer.setVisible(true)

                            lazyDependency.value.showScreenError(
                                binding.pseRycErrorScreenContainer,
                                state.code,
                                PseReviewAndConfirmActivity::class.java.simpleName,
                                state.error,
                                PseReviewAndConfirmAction(this, 2)
                            )
                        }
                    }
                    is ViewStatus.Success -> {
                        activity.showContent()
                        // If the response is null, nothing is bound and hideProgressBar is never
                        // reached, so the progress bar stays shown.
                        state.response?.let { response ->
                            activity.apply {
                                // Every text is looked up in the texts map by a fixed key. If the
                                // map itself is null, every lookup gives null.
                                supportActionBar?.title = state.texts?.get("pse_review_and_confirm_toolbar_title")

                                binding.pseRycTitle.setTextAndVisibility(state.texts?.get("pse_review_and_confirm_title"))
                                binding.pseAmountTitle.setTextAndVisibility(state.texts?.get("pse_review_and_confirm_amount_title"))

                                val fee = state.texts?.get("pse_review_and_confirm_transaction_fee_text")
                                // The fee text is HTML. Html.fromHtml parses the markup, and
                                // toString keeps only the plain characters.
                                binding.pseFeeTransactionMessage.setTextAndVisibility(fee?.let { Html.fromHtml(it).toString() })

                                binding.pseItemSeparator.setVisible(true)
                                binding.pseFromIcon.setVisible(true)
                                binding.pseFromTitle.setTextAndVisibility(state.texts?.get("pse_review_and_confirm_from_title"))
                                binding.pseToIcon.setVisible(true)
                                binding.pseToTitle.setTextAndVisibility(state.texts?.get("pse_review_and_confirm_to_title"))
                                binding.pseTransferView.setVisible(true)

                                response.editIcon?.let {
                                    // The same editIcon image is loaded into both the amount edit
                                    // button and the account edit button.
                                    ImageLoaderProvider.create().withName(it).into(binding.editAmountButton)
                                    ImageLoaderProvider.create().withName(it).into(binding.editAccountButton)
                                }
                                response.regulationHeader?.let {
                                    ImageLoaderProvider.create().withName(it).into(binding.pseRycRegulationHeader)
                                }

                                // Whole amounts use Colombian grouping, fractional ones go through the MCO currency formatter
                                val amountTextToSet = if (!(this.amount % 1).equals(0.0)) {
                                    // A fractional amount leaves a remainder, for example 1500.5 %
                                    // 1 = 0.5, and then the MCO site formatter is used.
                                    formatSiteAmount(this.amount, "MCO")
                                } else {
                                    // A whole amount such as 1500000.0 gives 0.0 here. It is
                                    // grouped in threes with the es-CO symbols, and the optional
                                    // .## part prints nothing.
                                    val symbols = DecimalFormatSymbols.getInstance(Locale("es", "CO"))
                                    DecimalFormat("#,###.##", symbols).format(this.amount)
                                }
                                // The currency symbol from the response comes first, followed by a
                                // space and the formatted amount.
                                binding.pseAmountLabel.setTextAndVisibility(
                                    "${response.currencySymbol} $amountTextToSet"
                                )

                                // The adapter, the vertical layout manager and the visibility are
                                // set only when movements is non-null; otherwise the container
                                // keeps its earlier state.
                                response.movements?.let {
                                    binding.pseMovementsContainer.apply {
                                        adapter = PseMovementsAdapter(
                                            it,
                                            context
                                        )
                                        layoutManager = LinearLayoutManager(
                                            context,
                                            RecyclerView.VERTICAL,
                                            false
                                        )
                                        setVisible(true)
                                    }
                                }

                                binding.pseFromBankName.setTextAndVisibility(response.from.name)
                                binding.pseToBankName.setTextAndVisibility(response.to.name)

                                // The redirect notice is set up and shown only when the source
                                // bank has a name. It is quiet, neutral, cannot be dismissed and
                                // has no body links.
                                if (response.from.name != null) {
                                    binding.pseRycMessage.apply {
                                        setBody(state.texts?.get("pse_review_and_confirm_redirect_message"))
                                        setHierarchy(AndesMessageHierarchy.QUIET)
                                        setType(AndesMessageType.NEUTRAL)
                                        setDismissable(false)
                                        setBodyLinks(null)
                                        visibility = View.VISIBLE
                                    }
                                }

                                bindTexts(state.texts)

                                // The menu can be null if the options menu has not been created
                                // yet; the safe calls then skip showing the help item.
                                if (viewModel.helpDeeplink != null) {
                                    this.menu?.findItem(R.id.pse_ryc_help_button)?.isVisible = true
                                }

                                binding.pseRycAlertMessage.initialize("ryc-pse-moneyin")

                                // The progress bar is hidden only after all views are bound.
                                hideProgressBar()
                            }
                        }
                    }
                }
            }
        }
    }
}
