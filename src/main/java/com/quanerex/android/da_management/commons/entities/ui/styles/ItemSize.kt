/*
 * Maps each SIZE_n constant to a dimension resource id in DaManagementDimens, so callers pick a
 * size by enum and resolve the actual value through the app's resources.
 */
package com.quanerex.android.da_management.commons.entities.ui.styles

import androidx.annotation.DimenRes

import com.quanerex.android.da_management.DaManagementDimens

/**
 * Constants run from SIZE_134 down to SIZE_0 with gaps, so ordinals grow as the number in the name
 * shrinks: compareTo puts SIZE_134 first and SIZE_0 last, and valueOf for a missing step such as
 * SIZE_99 throws IllegalArgumentException.
 */
enum class ItemSize(@DimenRes val dimenRes: Int) {
    /**
     * Each constant keeps only the resource id; the size itself lives in the resource, so changing
     * it there changes every user of that constant.
     */
    SIZE_134(DaManagementDimens.da_management_dimen_134),
    SIZE_100(DaManagementDimens.da_management_dimen_100),
    SIZE_95(DaManagementDimens.da_management_dimen_95),
    SIZE_76(DaManagementDimens.da_management_dimen_76),
    SIZE_62(DaManagementDimens.da_management_dimen_62),
    SIZE_56(DaManagementDimens.da_management_dimen_56),
    SIZE_54(DaManagementDimens.da_management_dimen_54),
    SIZE_48(DaManagementDimens.da_management_dimen_48),
    SIZE_45(DaManagementDimens.da_management_dimen_45),
    SIZE_42(DaManagementDimens.da_management_dimen_42),
    SIZE_40(DaManagementDimens.da_management_dimen_40),
    SIZE_36(DaManagementDimens.da_management_dimen_36),
    SIZE_34(DaManagementDimens.da_management_dimen_34),
    SIZE_32(DaManagementDimens.da_management_dimen_32),
    SIZE_31(DaManagementDimens.da_management_dimen_31),
    SIZE_30(DaManagementDimens.da_management_dimen_30),
    SIZE_28(DaManagementDimens.da_management_dimen_28),
    SIZE_25(DaManagementDimens.da_management_dimen_25),
    SIZE_24(DaManagementDimens.da_management_dimen_24),
    SIZE_20(DaManagementDimens.da_management_dimen_20),
    SIZE_19(DaManagementDimens.da_management_dimen_19),
    SIZE_18(DaManagementDimens.da_management_dimen_18),
    SIZE_17(DaManagementDimens.da_management_dimen_17),
    SIZE_16(DaManagementDimens.da_management_dimen_16),
    SIZE_15(DaManagementDimens.da_management_dimen_15),
    SIZE_14(DaManagementDimens.da_management_dimen_14),
    SIZE_13(DaManagementDimens.da_management_dimen_13),
    SIZE_12(DaManagementDimens.da_management_dimen_12),
    SIZE_11(DaManagementDimens.da_management_dimen_11),
    SIZE_10(DaManagementDimens.da_management_dimen_10),
    SIZE_9(DaManagementDimens.da_management_dimen_9),
    SIZE_8(DaManagementDimens.da_management_dimen_8),
    SIZE_7(DaManagementDimens.da_management_dimen_7),
    SIZE_6(DaManagementDimens.da_management_dimen_6),
    SIZE_5(DaManagementDimens.da_management_dimen_5),
    SIZE_4(DaManagementDimens.da_management_dimen_4),
    SIZE_3(DaManagementDimens.da_management_dimen_3),
    SIZE_2(DaManagementDimens.da_management_dimen_2),
    SIZE_1(DaManagementDimens.da_management_dimen_1),
    /**
     * SIZE_0 still points at its own resource rather than a literal zero, so it resolves like
     * every other entry.
     */
    SIZE_0(DaManagementDimens.da_management_dimen_0)
}
