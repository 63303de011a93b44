/*
 * Lays out one brand card by turning the item's fields into card component DTOs and letting
 * BrandAdapterUtils.populate build the views. bind fills three containers in turn: componentsLeft
 * with the title, subtitle and attributes as single-line labels; componentsRight with a price
 * label whose main and decimal text come from PriceFormatter2 and getDecimalText; and
 * componentsTop with a pill built from the highlight. Each container is emptied before it is
 * populated, so rebinding the same holder replaces its views instead of adding to them. A click
 * forwards brand.link and the item to the callback when both exist.
 */
package com.quanerex.android.advertising.adn.presentation.brand.adapter.viewholders

import android.content.Context
import com.quanerex.android.advertising.adn.databinding.BrandVisItemBinding
import com.quanerex.android.advertising.adn.domain.model.AdnTemplateBrandChild
import com.quanerex.android.advertising.adn.presentation.brand.BrandAdapterUtils
import com.quanerex.android.advertising.adn.presentation.brand.BrandViewHolder
import com.quanerex.android.advertising.adn.presentation.utils.PriceFormatter2
import com.quanerex.android.advertising.cards.models.highlight.HighlightComponentDTO
import com.quanerex.android.advertising.cards.models.label.IconDTO
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.advertising.cards.models.price.PriceComponentDTO
import com.quanerex.android.advertising.cards.models.styles.TextStyle
import com.quanerex.android.advertising.cards.models.title.TitleComponentDTO
import com.quanerex.android.advertising.cards.models.type.LabelType
import com.quanerex.android.commons.core.decorators.DecimalFormatFactory
import com.quanerex.android.commons.core.i18n.model.Currency
import com.quanerex.android.commons.core.model.Vertical
import com.quanerex.android.commons.core.utils.CountryConfigManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class BrandVisItemViewHolder(
    private val binding: BrandVisItemBinding
) : BrandViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    override fun bind(brand: AdnTemplateBrandChild, onClickLambda: ((Any, Any) -> Unit)?) {

        MainScope().launch {
        }

        // Left components
        binding.componentsLeft.let { container ->
            val leftComponents = mutableListOf<TitleComponentDTO>()
            container.removeAllViews()

            // Rows appear in list order: the title in small semibold, then the subtitle, then the
            // attributes, each limited to one line.
            leftComponents.add(
                TitleComponentDTO(
                    label = LabelDTO(
                        size = TextStyle(
                            color = "#E5000000",
                            size = "SMALL",
                            weight = "SEMIBOLD"
                        ),
                        type = LabelType.LABEL,
                        text = brand.title,
                        maxLines = 1,
                    ),
                    type = TitleComponentDTO.TitleType.HEADLINE.value
                )
            )

            leftComponents.add(
                TitleComponentDTO(
                    label = LabelDTO(
                        size = TextStyle(
                            color = "#E5000000",
                            size = "XXSMALL"
                        ),
                        type = LabelType.LABEL,
                        text = brand.subtitle,
                        maxLines = 1,
                    ),
                    type = TitleComponentDTO.TitleType.HEADLINE.value
                )
            )

            // The attributes row differs from the subtitle only by an explicit regular weight.
            leftComponents.add(
                TitleComponentDTO(
                    label = LabelDTO(
                        size = TextStyle(
                            color = "#E5000000",
                            size = "XXSMALL",
                            weight = "REGULAR"
                        ),
                        type = LabelType.LABEL,
                        text = brand.attributes,
                        maxLines = 1,
                    ),
                    type = TitleComponentDTO.TitleType.HEADLINE.value
                )
            )
            BrandAdapterUtils.populate(container, leftComponents)
        }

        // Price components
        binding.componentsRight.let { container ->
            val priceComponents = mutableListOf<PriceComponentDTO>()
            container.removeAllViews()
            // run maps a non-null price to a single PriceComponentDTO; with no price the list
            // stays empty and populate receives an empty list.
            brand.price?.run {
                PriceComponentDTO(
                    null,
                    null,
                    null,
                    null,
                    LabelDTO(
                        type = LabelType.PRICE,
                        size = TextStyle(
                            color = "#E5000000",
                            size = "MEDIUM",
                            weight = "REGULAR",
                        ),
                        text = PriceFormatter2.formatPrice(container.context, currencyId, amount, vertical),
                        textDecimal = getDecimalText(container.context, currencyId, amount, vertical),
                        currencyId = currencyId,
                        maxLines = 1,
                    ),
                    null
                )
            }?.run { priceComponents.add(this) }
            BrandAdapterUtils.populate(container, priceComponents)
        }

        // Top components
        binding.componentsTop.let { container ->
            val topComponents = mutableListOf<HighlightComponentDTO>()
            container.removeAllViews()

            // The highlight is passed through without the empty-text or empty-colour checks done
            // in BrandItemViewHolder2, and IconDTO receives iconId even when it is null.
            brand.highlight?.run {
                HighlightComponentDTO(
                    text = LabelDTO(
                        type = LabelType.PILL,
                        text = text,
                        size = TextStyle(
                            color = textColor,
                            size = "XXSMALL",
                            weight = "SEMIBOLD",
                        ),
                    ),
                    background = TextStyle(
                        background = background,
                    ),
                    icon = IconDTO(
                        iconId = iconId
                    )
                )
            }?.run { topComponents.add(this) }

            BrandAdapterUtils.populate(container, topComponents)
        }

        // link is read when the click happens, and the callback is invoked only when both it and
        // link are non-null.
        binding.root.setOnClickListener {
            val link = brand.link
            if (onClickLambda != null && link != null) {
                onClickLambda.invoke(link, brand)
            }
        }
    }

    // Decimal digits shown apart from the price; null when the amount has no fractional part
    private fun getDecimalText(context: Context, currencyId: String, amount: BigDecimal, vertical: String?): String? {
        // compareTo ignores scale, so 10.00 equals its ceiling 10 and returns null, while 10.50
        // differs from 11 and continues.
        if (amount.compareTo(amount.setScale(0, RoundingMode.CEILING)) == 0) {
            return null
        }
        val currency = Currency.get(currencyId)
        val decimalPlaces = currency.decimalPlaces
        // Estate and motors verticals are formatted with zero decimals unless the currency is
        // UNIDAD_DE_FOMENTO, which keeps the currency's decimalPlaces.
        val decimals = if ((Vertical.get(vertical) == Vertical.VERTICAL_TYPE_ESTATE ||
                Vertical.get(vertical) == Vertical.VERTICAL_TYPE_MOTORS) &&
            currency != Currency.UNIDAD_DE_FOMENTO
        ) 0 else decimalPlaces
        var formatted = currency.symbol + " " + DecimalFormatFactory.create(decimals, context).format(amount)
        // A trailing decimal separator left by the formatter is removed, so it is not mistaken for
        // a fractional part.
        if (formatted.endsWith(CountryConfigManager.getCountryConfig(context).getDecimalSeparator().toString())) {
            formatted = formatted.substring(0, formatted.length - 1)
        }
        val separator = CountryConfigManager.getCountryConfig(context).getDecimalSeparator()
        val symbol = Currency.get(currencyId).symbol
        // When the symbol itself contains the separator, the symbol prefix is cut off so that the
        // search below finds the number's separator rather than the symbol's.
        if (symbol.indexOf(separator) != -1) {
            formatted = formatted.substring(symbol.length)
        }
        // Returns the text after the first separator; for example, "$ 10,50" with ',' as the
        // separator gives "50". No separator, or one in the last position, gives null.
        val separatorIndex = formatted.indexOf(separator)
        return if (separatorIndex != -1 && separatorIndex != formatted.length - 1) {
            formatted.substring(separatorIndex + 1)
        } else {
            null
        }
    }
}
