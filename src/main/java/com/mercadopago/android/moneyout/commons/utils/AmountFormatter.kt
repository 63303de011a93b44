package com.mercadopago.android.moneyout.commons.utils

import com.mercadopago.android.moneyout.commons.uicomponents.FormInputMaskWatcher
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats amounts for display and identification numbers with their masks. Amounts use the same
 * symbols as [decimalFormatSymbols], so a formatted amount can be read back with them.
 */
object AmountFormatter {

    /**
     * Grouped, with at most two decimals: 1234.5 gives "1,234.5" or "1.234,5" depending on the
     * symbols.
     */
    @JvmStatic
    fun format(value: Double): String = formatAmount(value)

    /**
     * Fills [mask]'s '#' places with the characters of [value] in order; other mask characters are
     * copied. A null mask leaves the value as it is.
     */
    @JvmStatic
    fun format(value: String, mask: String?): String = value.fillWithChars(mask)

    /**
     * The mask of an identification type (CPF or CNPJ, in any case), or null for other types.
     */
    @JvmStatic
    fun patternFor(identificationType: String): String? =
        FormInputMaskWatcher.MaskType.values()
            .firstOrNull { it.name.equals(identificationType, ignoreCase = true) }
            ?.mask

    /**
     * The grouping and decimal separators that [format] uses.
     */
    @JvmStatic
    fun decimalFormatSymbols(): DecimalFormatSymbols? = DecimalFormatSymbols.getInstance(Locale.getDefault())
}
