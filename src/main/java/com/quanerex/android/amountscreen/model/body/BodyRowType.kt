/*
 * Maps each kind of body row to a fixed string name and a model class, one enum constant per kind,
 * eight in all. The string is internal to the module, while the class is public. Other code, such
 * as AmountField's tracking data, reads the name from here rather than writing the literal itself.
 */
package com.quanerex.android.amountscreen.model.body

import com.quanerex.android.amountscreen.model.body.advance.Advance
import com.quanerex.android.amountscreen.model.body.amountfield.AmountField
import com.quanerex.android.amountscreen.model.body.buttonlink.ButtonLink
import com.quanerex.android.amountscreen.model.body.currencyconverter.CurrencyConverter
import com.quanerex.android.amountscreen.model.body.currencyselector.CurrencySelector
import com.quanerex.android.amountscreen.model.body.dropdown.Dropdown
import com.quanerex.android.amountscreen.model.body.inlinetextfield.InlineTextfield
import com.quanerex.android.amountscreen.model.body.preset.Preset

/**
 * In every constant, typeName is spelled exactly like the constant's own name. Any new constant
 * added here should keep that pattern so that names read from this enum stay in step with each
 * other.
 */
enum class BodyRowType(internal val typeName: String, val classType: Class<out Any>) {
    ADVANCE("ADVANCE", Advance::class.java),
    AMOUNT_FIELD("AMOUNT_FIELD", AmountField::class.java),
    BUTTON_LINK("BUTTON_LINK", ButtonLink::class.java),
    CURRENCY_CONVERTER("CURRENCY_CONVERTER", CurrencyConverter::class.java),
    CURRENCY_SELECTOR("CURRENCY_SELECTOR", CurrencySelector::class.java),
    DROPDOWN("DROPDOWN", Dropdown::class.java),
    INLINE_TEXTFIELD("INLINE_TEXTFIELD", InlineTextfield::class.java),
    PRESET("PRESET", Preset::class.java)
}
