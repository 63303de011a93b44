/*
 * Builds the mutable init event payload from an InitEntity, one key per field, keeping each value
 * as its raw object, so a null list stays null and booleans stay booleans, unlike the string-only
 * base info map.
 */
package com.quanerex.android.px.pmselector.internal.tracking.model

private const val EXCLUDED_PAYMENT_TYPE_IDS: String = "excluded_payment_type_ids"
private const val HAS_OPTIONAL_SELECTION: String = "has_optional_selection"
private const val FLOW_TYPE: String = "flow_type"
private const val EXCLUDED_CARD: String = "excluded_cards"
private const val STANDARD_FLOW_TYPE: String = "standard"
private const val IS_RESTYLE_ENABLED: String = "is_restyle_enabled"

/**
 * Map the InitEntity to event data
 */
internal fun InitEntity.toMap(): MutableMap<String, Any?> = mutableMapOf(
    EXCLUDED_PAYMENT_TYPE_IDS to excludedPaymentTypeIds,
    HAS_OPTIONAL_SELECTION to hasOptionalSelection,
    FLOW_TYPE to flowType,
    EXCLUDED_CARD to excludedCard,
    IS_RESTYLE_ENABLED to isRestyleEnabled
)
