/*
 * Enumerates five feature identifiers as plain constants with no data.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.model

enum class FeatureId {
    EXPRESS, RAPIPAGO, TECBAN, REDBANC, PIX
}
