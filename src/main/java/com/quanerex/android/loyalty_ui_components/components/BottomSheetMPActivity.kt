/*
 * Subclass of BottomSheetActivity that adds nothing and inherits all behavior.
 */
package com.quanerex.android.loyalty_ui_components.components

import com.quanerex.android.loyalty_ui_components.components.bottomSheet.BottomSheetActivity

class BottomSheetMPActivity : BottomSheetActivity() {
}
