/*
 * Sealed base type that BodyItemDeserializer returns for body entries. @Keep stops it from being
 * removed by code shrinking.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal sealed class BodyItem
