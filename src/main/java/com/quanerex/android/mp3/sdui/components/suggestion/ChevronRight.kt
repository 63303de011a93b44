/*
 * Stateless right-column option for a suggestion, serialized under the name "chevron_right".
 */
package com.quanerex.android.mp3.sdui.components.suggestion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("chevron_right")
public data object ChevronRight : SuggestionRightColumn
