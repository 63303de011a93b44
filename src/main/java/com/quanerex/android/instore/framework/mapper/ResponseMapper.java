/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.quanerex.android.instore.framework.mapper;

public final class ResponseMapper {
}
