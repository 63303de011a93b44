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
 * One whitelist entry. The manager turns module into a ModuleKey name and pairs it with
 * applicationName in a ModuleTag.
 */
data class InitiativeModel(
    @SerializedName("module")
    val module: String,

    @SerializedName("application_name")
    val applicationName: String
)
