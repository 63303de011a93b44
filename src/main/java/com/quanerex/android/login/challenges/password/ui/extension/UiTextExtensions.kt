/*
 * Turns a UiText into display text during composition, resolving resource variants through the
 * current Android context.
 */
package com.quanerex.android.login.challenges.password.ui.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.quanerex.android.login.challenges.domain.model.UiText

@Composable
fun UiText.asString(): String {
    val context = LocalContext.current
    return when (this) {
        is UiText.LiteralText -> value
        is UiText.ResourceText -> context.getString(resId)
        is UiText.ResourceTextWithValue -> context.getString(stringId, value)
        is UiText.ParameterizedResourceText -> {
            // The parameter resource is resolved first and passed as the first format argument,
            // ahead of value.
            val subValue = context.getString(stringIdParam)
            context.getString(stringId, subValue, value)
        }
    }
}
