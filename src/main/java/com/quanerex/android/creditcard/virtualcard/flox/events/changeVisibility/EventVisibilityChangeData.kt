/*
 * Carries the tag of the view that the change_visibility event toggles.
 */
package com.quanerex.android.creditcard.virtualcard.flox.events.changeVisibility

import java.io.Serializable

data class EventVisibilityChangeData(val brickId: String? = null): Serializable
