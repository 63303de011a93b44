package com.quanerex.android.authentication.session.domain.model

import com.quanerex.android.authentication.AccessTokenEnvelope
import com.quanerex.android.authentication.devicesigning.domain.model.RelatedApplication
import com.quanerex.android.commons.serialization.annotations.Model

import java.util.ArrayList

/**
 * Standard session information.
 *
 * @property token authorization token
 * @property scopes authorization scopes
 * @property accessTokenEnvelopes registered access tokens
 */
@Model
data class StandardSessionInformation @JvmOverloads constructor(
    val token: String,
    val scopes: Set<String>,
    val accessTokenEnvelopes: List<AccessTokenEnvelope>,
    val relatedApplications: ArrayList<RelatedApplication>? = null
)
