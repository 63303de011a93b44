/*
 * Pairs a Result2 that defaults to Loading2 with an optional error, null by default.
 */
package com.quanerex.android.portable_widget.ui_v2.state

import com.quanerex.android.portable_widget.utils.Result2

data class UISection(val sections: Result2 = Result2.Loading2, val error: Result2.Error? = null)
