package com.quanerex.android.authentication.devicesigning.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable
import java.util.ArrayList

/**
 * Information that is used to sign the device.
 *
 * @property[nonceSSO] ticket unique key to device sign.
 */
@Model
public data class SingleSignOnData(
    val nonceSSO: String,
    var relatedApplications: ArrayList<RelatedApplication>? = null
) : Serializable
