/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.da_management.homediagonal.domain.mapper;

public final class MapperPlaceholder {
}
