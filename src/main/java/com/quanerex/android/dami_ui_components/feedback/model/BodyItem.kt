package com.quanerex.android.dami_ui_components.feedback.model

import androidx.annotation.Keep
import com.quanerex.android.dami_ui_components.utils.Generated

@Keep
@Generated
interface BodyItem {
    val priority: Int
}
