/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.domain;

public final class BottomSheetV2Domain {
}
