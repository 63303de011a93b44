/*
 * A final class that declares no fields or methods.
 */
package com.quanerex.android.discounts.payers.summary.domain.mapper.customRow;

public final class CustomRowMapper {
}
