/*
 * A simple input screen as fetched by getScreen: optional tracking, a configuration map whose
 * values are non-null, and components keyed by string.
 */
package com.quanerex.android.one_experience.simpleinput.data.entity

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.one_experience.commons.data.entity.RemoteComponent
import com.quanerex.android.one_experience.commons.data.entity.RemoteTracking

@Model
data class RemoteSimpleInputScreen(
  val tracking: RemoteTracking?,
  val configuration: Map<String, Any>?,
  val components: Map<String, RemoteComponent>?
)
