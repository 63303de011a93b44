/*
 * Declares the sealed base type that ClipboardModel footer entries extend.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
sealed class FooterItem
