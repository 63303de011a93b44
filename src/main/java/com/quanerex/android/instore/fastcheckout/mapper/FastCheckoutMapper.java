/*
 * Declares a final class with no members besides the implicit default constructor.
 */
package com.quanerex.android.instore.fastcheckout.mapper;

public final class FastCheckoutMapper {
}
