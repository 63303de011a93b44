/*
 * Declares an empty mapper class whose only member is a private companion object.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

class AndesBadgeTypeMapper {
    private companion object
}
