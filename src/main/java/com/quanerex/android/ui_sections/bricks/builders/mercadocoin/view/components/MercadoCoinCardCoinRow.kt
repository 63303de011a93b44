/*
 * Builds a clickable, focusable row that shows a coin's title, subtitle, balance, exchange rate
 * and variation badge. The data constructor binds the views through initViews, fills them through
 * setData, and then sets one spoken description on the row. setData first turns the coin into a
 * CoinRowViewConfig and then copies that config onto the views. setChevronVisible changes the same
 * config with copy, so it needs setData to have run first, or the lateinit read throws.
 */
package com.quanerex.android.ui_sections.bricks.builders.mercadocoin.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.c
import com.quanerex.android.andesui.badge.typesealed.a
import com.quanerex.android.andesui.currency.b
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.moneyamount.currency.AndesMoneyAmountCurrency
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.ui_sections.R
import com.quanerex.android.ui_sections.bricks.builders.mercadocoin.util.CoinAccessibilityText
import com.quanerex.android.ui_sections.bricks.builders.mercadocoin.view.components.configuration.CoinRowViewConfig
import com.quanerex.android.ui_sections.bricks.builders.mercadocoin.view.model.MercadoCoinData
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

class MercadoCoinCardCoinRow : ConstraintLayout {

    private lateinit var titleTextView: AndesTextView
    private lateinit var subTitleTextView: AndesTextView
    private lateinit var balanceMoneyAmount: AndesMoneyAmount
    private lateinit var exchangeRateMoneyAmount: AndesMoneyAmount
    private lateinit var variationBadge: AndesBadgePill
    private lateinit var exchangeRateTextView: AndesTextView
    /**
     * Public, and setData never touches it, so whatever this image shows is set from outside this
     * class.
     */
    lateinit var coinImgImageView: ImageView
    private lateinit var variationGroup: Group
    private lateinit var chevronImgView: ImageView

    /**
     * The last configuration applied by setData; setChevronVisible replaces it with a modified
     * copy and reads it, so it must already be set.
     */
    private lateinit var coinRowViewConfig: CoinRowViewConfig
    private lateinit var coinCardCoinRowView: View
    /**
     * Callers can read it, but it is only assigned in setData and stays null until then.
     */
    var coinId: String? = null
        private set

    /**
     * The layout-inflation path binds the views but sets no data and no content description, so
     * setData must be called before setChevronVisible.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
        isClickable = true
        isFocusable = true
    }

    constructor(
        context: Context,
        mercadoCoin: MercadoCoinData.Coin,
        isKycValidated: Boolean,
    ) : super(context) {
        initViews()
        isClickable = true
        isFocusable = true
        setData(mercadoCoin, isKycValidated)

        // The row root gets the one description, and these text children are left out, so a screen
        // reader announces the coin as a single item instead of reading each label.
        coinCardCoinRowView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        titleTextView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        balanceMoneyAmount.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        exchangeRateTextView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        exchangeRateMoneyAmount.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        subTitleTextView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        // Built after setData because it reads the values back from the views, not from the
        // config.
        coinCardCoinRowView.contentDescription = buildContentDescription()
    }

    fun setChevronVisible(value: Boolean) {
        coinRowViewConfig = coinRowViewConfig.copy(
            chevronVisibility = if (value) View.VISIBLE else View.GONE,
        )
        chevronImgView.visibility = coinRowViewConfig.chevronVisibility
    }

    /**
     * Starts from the title, a field of the balance currency's data and the balance amount. When
     * the exchange rate isn't 1.0, it adds a sentence about the rate, and the first character of
     * the badge text chooses increase or decrease wording. Any other character gives no wording,
     * and the rest of the badge text follows.
     */
    private fun buildContentDescription(): String {
        val clpCurrencyData = b.c(balanceMoneyAmount.currency)
        val clpAccessibility = "${titleTextView.text} ${clpCurrencyData.a} ${balanceMoneyAmount.amount}"
        var accessZone = ""
        // A rate of exactly 1.0 is the case where setData hides the variation group, so only the
        // balance part is spoken.
        if (exchangeRateMoneyAmount.amount != 1.0) {
            val clpExchangeCurrencyData = b.c(exchangeRateMoneyAmount.currency)
            var symbol: Char? = null
            val coinAccessibilityText = CoinAccessibilityText(context)
            val variationAccessibility = "${coinAccessibilityText.equalsText} ${clpExchangeCurrencyData.a} ${exchangeRateMoneyAmount.amount}"
            symbol = variationBadge.text?.first()
            accessZone = when(symbol) {
                '+' -> coinAccessibilityText.increaseText
                '-' -> coinAccessibilityText.decreaseText
                else -> ""
            }
            accessZone = "$accessZone ${variationBadge.text?.drop(1)}"
            accessZone = "1 ${titleTextView.text} $variationAccessibility,$accessZone"
        }

        // With a 1.0 rate accessZone stays empty, and the string ends in the newline and a space.
        return "$clpAccessibility\n $accessZone"
    }

    fun setData(
        coinData: MercadoCoinData.Coin,
        isKycValidated: Boolean
    ) {
        // Enabled when the rate is 1.0, or when the balance is nonzero and KYC is validated; for
        // example, a rate of 2.5 with a balance of 0.0 stays disabled even when validated.
        val isBalanceEnabled =
            coinData.exchangeRateBalance == 1.0 || (coinData.balance != 0.0 && isKycValidated)
        val isUnitExchangeRate =
            coinData.exchangeRateBalance == 1.0

        coinRowViewConfig = CoinRowViewConfig(
            title = coinData.title,
            subtitle = coinData.subtitle,
            balance = coinData.balance,
            balanceCurrency = AndesMoneyAmountCurrency.a.a(coinData.currencySymbol),
            isBalanceEnabled = isBalanceEnabled,
            exchangeRateBalance = coinData.exchangeRateBalance,
            exchangeCurrency = AndesMoneyAmountCurrency.a.a(coinData.exchangeRateSymbol),
            variationBadgeType = when {
                // Negative, positive and zero variation each pick a different pill type; -0.0 and
                // NaN fall through to the else branch.
                coinData.variation < 0.0 -> a.b
                coinData.variation > 0.0 -> a.e
                else -> a.d
            },
            variationBadgeText = getFormattedVariation(coinData.variation),
            variationBadgeIcon = when {
                // Only nonzero variations load an arrow drawable; zero calls c with no drawable.
                coinData.variation < 0.0 -> {
                    val downVariationIcon =
                        context.resources.getDrawable(R.drawable.ui_sections_mercadocoin_badge_ui_arrow_down, context.theme)
                    c(drawable = downVariationIcon)
                }
                coinData.variation > 0.0 -> {
                    val upVariationIcon =
                        context.resources.getDrawable(R.drawable.ui_sections_mercadocoin_badge_ui_arrow_up, context.theme)
                    c(drawable = upVariationIcon)
                }
                else -> c()
            },
            variationGroupVisibility = if (isUnitExchangeRate) View.GONE else View.VISIBLE,
            exchangeRateText = "1 ${coinData.id} = ",
            coinId = coinData.id,
        )

        titleTextView.text = coinRowViewConfig.title
        // A null or empty subtitle hides the view, but a non-empty one only sets the text and
        // never makes the view visible again, so a GONE from an earlier call stays.
        coinRowViewConfig.subtitle?.let {
            if (it.isNotEmpty())
                subTitleTextView.text = it
            else
                subTitleTextView.visibility = View.GONE
        } ?: run { subTitleTextView.visibility = View.GONE }

        balanceMoneyAmount.showZerosDecimal = true
        balanceMoneyAmount.amount = coinRowViewConfig.balance
        balanceMoneyAmount.currency = coinRowViewConfig.balanceCurrency
        balanceMoneyAmount.textColor = AndesR.color.andes_text_color_primary
        // Takes the isBalanceEnabled rule computed above.
        balanceMoneyAmount.isEnabled = coinRowViewConfig.isBalanceEnabled

        exchangeRateMoneyAmount.amount = coinRowViewConfig.exchangeRateBalance
        exchangeRateMoneyAmount.currency = coinRowViewConfig.exchangeCurrency
        exchangeRateMoneyAmount.textColor = AndesR.color.andes_text_color_secondary

        variationBadge.pillType = coinRowViewConfig.variationBadgeType
        variationBadge.text = coinRowViewConfig.variationBadgeText
        variationBadge.pillIcon = coinRowViewConfig.variationBadgeIcon
        // Hides every view the layout puts in this group whenever the rate is 1.0.
        variationGroup.visibility = coinRowViewConfig.variationGroupVisibility

        exchangeRateTextView.text = coinRowViewConfig.exchangeRateText
        // Assigned last, so coinId only changes after the views are updated.
        coinId = coinRowViewConfig.coinId
    }

    /**
     * Cuts toward zero to two decimals and drops the sign, using the default locale's decimal
     * separator. For example, 3.456 gives "3.45%", -1.239 gives "1.23%", and 0.0 gives "0%". A
     * tiny value such as 0.004 gives "0.00%" because it is not exactly zero.
     */
    private fun getFormattedVariation(variation: Double): String {
        val format = DecimalFormat("0.00")
        format.roundingMode = RoundingMode.DOWN
        val formattedVariation = format.format(variation)
        val formattedAbsVariation = format.format(abs(variation))
        return when {
            variation > 0.0 -> "$formattedVariation%"
            variation == 0.0 -> "0%"
            else -> "$formattedAbsVariation%"
        }
    }

    /**
     * Inflating with this row as root attaches the layout's children to the row and returns the
     * row itself, so coinCardCoinRowView refers to this view. Every lateinit view is bound here,
     * so this must run before setData or any setter.
     */
    fun initViews() {
        val inflater = LayoutInflater.from(context)
        coinCardCoinRowView = inflater.inflate(R.layout.ui_sections_menu_row_mercado_coin_card_coin,
            this,
        )
        coinImgImageView = coinCardCoinRowView.findViewById(R.id.mercado_coin_card_coin_image_view)
        titleTextView = coinCardCoinRowView.findViewById(R.id.mercado_coin_card_coin_title)
        subTitleTextView = coinCardCoinRowView.findViewById(R.id.mercado_coin_card_coin_subtitle)
        balanceMoneyAmount = coinCardCoinRowView.findViewById(R.id.mercado_coin_card_coin_balance)
        exchangeRateMoneyAmount = coinCardCoinRowView.findViewById(R.id.mercado_coin_card_coin_exchange_rate)
        variationBadge = coinCardCoinRowView.findViewById(R.id.mercado_coin_card_coin_variation_pill)
        variationGroup = coinCardCoinRowView.findViewById(R.id.mercado_coin_card_coin_variation_group)
        exchangeRateTextView = coinCardCoinRowView.findViewById(R.id.mercado_coin_card_coin_exchange_rate_text)
        chevronImgView = coinCardCoinRowView.findViewById(R.id.mercado_coin_card_coin_chevron)
    }

    // The row consumes all touches so its children never receive them.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

}
