/*
 * Declares a final class with no members beyond the default constructor.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain.mapper;

public final class CongratsDomainMapper {
}
