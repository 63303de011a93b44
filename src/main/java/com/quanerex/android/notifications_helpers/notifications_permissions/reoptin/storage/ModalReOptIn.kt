/*
 * Serializable, mutable record of one date, used as the map value type in ModalsFrequency.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.storage

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable
import java.util.Date

@Model
internal data class ModalReOptIn(var date: Date) : Serializable
