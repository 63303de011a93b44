/*
 * A final class with no fields or methods of its own.
 */
package com.quanerex.android.discounts.payers.summary.domain.mapper.message;

public final class MessageMapper {
}
