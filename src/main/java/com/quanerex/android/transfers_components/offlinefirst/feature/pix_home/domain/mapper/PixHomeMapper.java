/*
 * Final class with no members; it holds no state or behavior.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.domain.mapper;

public final class PixHomeMapper {
}
