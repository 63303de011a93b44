/*
 * Declares an empty final class that has no declared fields or methods.
 */
package com.quanerex.android.discounts.payers.addresses.ftu.domain.mapper;

public final class FtuMapper {
}
