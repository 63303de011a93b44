/*
 * Declares an empty interface; implementing it requires no methods.
 */
package com.quanerex.android.one_experience.commons.domain.mapper;

public interface ModelMapper {
}
