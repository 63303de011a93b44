/*
 * Lists the allowed price sizes in ascending order, with each entry carrying its numeric value in
 * size, from 12 up to 66.
 */
package com.quanerex.android.demandcore.components.polylabel.domain.models.styles

enum class PriceSize(val size: Int) {
    SIZE_12(12),
    SIZE_14(14),
    SIZE_16(16),
    SIZE_18(18),
    SIZE_20(20),
    SIZE_22(22),
    SIZE_24(24),
    SIZE_28(28),
    SIZE_32(32),
    SIZE_34(34),
    SIZE_36(36),
    SIZE_40(40),
    SIZE_44(44),
    SIZE_48(48),
    SIZE_52(52),
    SIZE_56(56),
    SIZE_60(60),
    SIZE_66(66),
    ;

    companion object
}
