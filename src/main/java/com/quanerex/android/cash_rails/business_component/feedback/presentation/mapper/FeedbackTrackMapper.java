/*
 * Empty class with no fields or methods; instances carry no state.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper;

public final class FeedbackTrackMapper {
}
