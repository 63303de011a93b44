/*
 * Empty class with no members, so it adds no behavior.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper;

public final class FeedbackTitleMapper {
}
