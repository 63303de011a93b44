/*
 * Tells TypedJsonAdapter which BodyRow subclass each row type tag should become. Every key is the
 * name of a BodyRowType constant and points to that constant's classType.
 */
package com.quanerex.android.amountscreen.di.network.deserializer

import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.body.BodyRowType
import com.quanerex.android.ccapsdui.common.TypedJsonAdapter

/**
 * Keys are spelled out as literals, so renaming a BodyRowType constant does not change the tag
 * expected in JSON.
 */
internal class BodyRowDeserializer(registry: Map<String, Class<*>> = mapOf(
    "ADVANCE" to BodyRowType.ADVANCE.classType,
    "AMOUNT_FIELD" to BodyRowType.AMOUNT_FIELD.classType,
    "BUTTON_LINK" to BodyRowType.BUTTON_LINK.classType,
    "CURRENCY_CONVERTER" to BodyRowType.CURRENCY_CONVERTER.classType,
    "CURRENCY_SELECTOR" to BodyRowType.CURRENCY_SELECTOR.classType,
    "DROPDOWN" to BodyRowType.DROPDOWN.classType,
    "INLINE_TEXTFIELD" to BodyRowType.INLINE_TEXTFIELD.classType,
    "PRESET" to BodyRowType.PRESET.classType
)): TypedJsonAdapter<BodyRow>(registry)
