package com.quanerex.android.commons.moduletracking.model

import com.google.gson.annotations.SerializedName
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
 * Maps the JSON field "context" to a list of InitiativeModel entries. The list is private, so only
 * serialization and data class methods read it.
 */
data class InitiativeCollection(
    @SerializedName("context")
    private val initiatives: List<InitiativeModel>
)
