/*
 * Fills a loan section of the wallet home screen from a LoanResponse model: title, HTML message, a
 * loaded icon, an optional colored dot, click tracking and accessibility text. All binding happens
 * in one pass in bindContent, and resetContent clears nothing between binds. The dot is drawn only
 * when its color is a valid short or long hex string, and is hidden otherwise.
 */
package com.quanerex.android.wallet.home.sections.loan.view

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.text.Html
import android.view.View
import com.quanerex.android.cardscomponents.utils.HtmlCompatUtils
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import com.quanerex.android.wallet.home.api.model.HomeSectionModel
import com.quanerex.android.wallet.home.api.view.HomeSectionViewHolder
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeSectionsLoanBinding
import com.quanerex.android.wallet.home.sections.loan.model.LoanResponse
import java.util.regex.Pattern

class LoanSectionViewHolder(
    val binding: WalletHomeSectionsLoanBinding
) : HomeSectionViewHolder(binding.root) {

    override fun bindContent(model: HomeSectionModel) {
        // The model must be a LoanResponse; any other HomeSectionModel makes this cast throw
        // ClassCastException.
        val loanResponse = model as LoanResponse
        with(binding) {
            walletHomeLoanTitle.apply {
                text = loanResponse.title
                // The textSize setter reads this value in sp units.
                textSize = LABEL_SIZE
            }
            walletHomeLoanMessage.apply {
                // When message is null the view's text is not assigned here.
                loanResponse.message?.let { message ->
                    text =
                        when {
                            // From API level N the helper parses the HTML; older levels fall back
                            // to the platform Html.fromHtml.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> HtmlCompatUtils.fromHtml(message.text)
                            else -> Html.fromHtml(message.text)
                        }
                }
            }
            walletHomeLoanIcon.apply {
                loanResponse.icon?.let {
                    // The loader is created and used only when an icon is present.
                    OnDemandResources.createImageLoader().apply {
                        load(it)
                        into(walletHomeLoanIcon)
                    }
                }
            }
            walletHomeLoanDot.apply {
                loanResponse.dot?.let { dotResponse ->
                    val validHex = dotResponse.color
                    // The color must be '#' followed by exactly 3 or 6 hex digits, so "#F0A" and
                    // "#FF00AA" pass while "#80FF00AA" or "FF00AA" hide the dot.
                    if (validHex.isNullOrEmpty().not() && validHex?.let {
                            Pattern.compile(
                                REG_EX_PATTERN
                            ).matcher(it).matches()
                        } == true) {
                        val shape = ShapeDrawable(OvalShape())

                        // Color.parseColor only accepts #RRGGBB, so the short #RGB form is expanded first
                        val hex = dotResponse.color.orEmpty()
                        // Each digit of the short form is doubled, so "#F0A" becomes "#FF00AA".
                        val fullHex = if (hex.length == 4) "#" + hex.drop(1).map { "$it$it" }.joinToString("") else hex
                        shape.paint.color = Color.parseColor(fullHex)
                        shape.paint.style = Paint.Style.FILL_AND_STROKE
                        background = shape
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                } ?: apply {
                    visibility = View.GONE
                }
            }
            // Tracking fires on click only when data is non-null, and it receives this holder.
            walletHomeSectionLoanContainer.setOnClickListener { loanResponse.data?.let { _ -> loanResponse.fireTracking(this@LoanSectionViewHolder) } }
            walletHomeSectionLoan.setSectionId("loan")
            walletHomeSectionLoan.setComponentId("loan")
            walletHomeSectionLoan.setEventData(loanResponse.data)
            // Missing title or dot text become empty strings, so a title "Loan" with no dot gives
            // "Loan  ", with trailing spaces kept.
            walletHomeLoanTitleContainer.contentDescription =
                "${loanResponse.title ?: DEFAULT_STRING} ${loanResponse.dot?.accessibilityText ?: DEFAULT_STRING} "
            walletHomeLoanMessage.contentDescription = "${loanResponse.message?.accessibilityText ?: DEFAULT_STRING} "
        }
    }

    override fun resetContent() {
        // nothing to do
    }

    companion object {
        private const val LABEL_SIZE = 12f
        private const val REG_EX_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$"
        private const val DEFAULT_STRING = ""
        const val DEFAULT_VALUE = 0
    }
}
