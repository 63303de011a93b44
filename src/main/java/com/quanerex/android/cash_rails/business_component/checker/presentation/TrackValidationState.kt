/*
 * Four track validation states: pending, loading, success and error.
 */
package com.quanerex.android.cash_rails.business_component.checker.presentation

enum class TrackValidationState {
    PENDING, LOADING, SUCCESS, ERROR
}
