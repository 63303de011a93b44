/*
 * Final class with no members; instances carry no state.
 */
package com.quanerex.android.one_experience.bifurcator.domain.mapper.tracking;

public final class BifurcatorTrackingMapper {
}
