/*
 * Holds banner text and a loading flag, which start as empty text and not loading.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class BannerState(val text: String = "", val isLoading: Boolean = false)
