package com.quanerex.android.commons.moduletracking.model

import com.quanerex.android.commons.serialization.annotations.Model

/*
 * This class is deprecated and will be removed in future releases. The implementation migrate to AppMonitor lib which is
 * supported by the FrontendHealth team.
 */
@Model
@Deprecated(
    "This class is deprecated and will be removed in future releases. " +
            "The implementation migrate to AppMonitor lib which is supported by the FrontendHealth team"
)
/**
 * Holds a single key. With no SerializedName, it is serialized under the field name "key".
 */
data class InitiativeIdentifier(
    private val key: String
)
