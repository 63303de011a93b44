package com.quanerex.android.transferscheckout.commons.states

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Keep
@Generated
@Model
data class ErrorState(
    val code: Int?,
    val detail: String?,
    val customData: Map<String, String>? = null,
    val statusCode: Int?,
    val xRequestId: String?,
    val throwable: Throwable,
    val screenAction: ScreenAction? = null,
)
