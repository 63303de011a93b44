/*
 * Declares an empty interface with no members, usable only as a type.
 */
package com.quanerex.android.discounts.payers.home.view.items.bottom_sheet.banner.row;

public interface BottomSheetBannerRow {
}
