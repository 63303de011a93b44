/*
 * Declares OptionMapper, an empty interface with no methods to implement.
 */
package com.quanerex.android.one_experience.simpleinput.domain.mapper;

public interface OptionMapper {
}
