package com.quanerex.android.cash_rails.business_component.processing.domain.mapper;

/**
 * Empty final class with no members or behaviour to call.
 */
public final class ActionDomainMapper {
}
