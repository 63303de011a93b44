/*
 * Serializable, mutable frequency record combining a mode, a date and a string-keyed map of
 * ModalReOptIn entries, any of which may be null.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.storage

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable
import java.util.Date
import java.util.HashMap

@Model
internal data class ModalsFrequency(
    var mode: ModalsFrequencyType?,
    var date: Date?,
    var modals: HashMap<String, ModalReOptIn>?
) : Serializable
