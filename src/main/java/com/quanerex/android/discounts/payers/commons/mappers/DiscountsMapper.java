/*
 * Final class with no members, so it holds no state and defines no behaviour.
 */
package com.quanerex.android.discounts.payers.commons.mappers;

public final class DiscountsMapper {
}
