/*
 * An action returned by submit: its type, free-form configuration and tracking, any of which may
 * be null.
 */
package com.quanerex.android.one_experience.simpleinput.data.entity

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.commons.data.entity.RemoteTracking

@Model
data class RemoteAction(
  val type: String?,
  val configuration: Map<String, Any?>?,
  val tracking: RemoteTracking?
)
