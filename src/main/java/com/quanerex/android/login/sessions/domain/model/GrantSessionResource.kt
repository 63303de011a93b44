/*
 * Aggregates a grant-session response: the sessions, device details, optional nonces, an optional
 * logout flag and optional related applications.
 */
package com.quanerex.android.login.sessions.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.authentication.devicesigning.domain.model.RelatedApplication
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Java serialization of this object also serializes each nested model, so every one must itself be
 * Serializable; a null logoutAvailable keeps a missing flag distinct from false.
 */
@Model
data class GrantSessionResource(
    val sessions: List<GrantSession>,
    val device: GrantSessionDevice,
    val nonces: List<GrantSessionNonces>?,
    @SerializedName("logout_available") val logoutAvailable: Boolean? = null,
    @SerializedName("related_applications") val relatedApplications: ArrayList<RelatedApplication>?
) : Serializable
