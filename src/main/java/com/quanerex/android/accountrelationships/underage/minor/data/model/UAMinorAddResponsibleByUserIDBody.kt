package com.quanerex.android.accountrelationships.underage.minor.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Model for adding a responsible to a minor in an underage validation process.
 *
 * @property responsibleUserId The id for the responsible.
 */
@Model
@Parcelize
internal data class UAMinorAddResponsibleByUserIDBody(
    @SerializedName("responsible_user_id") val responsibleUserId: Long?
) : Parcelable
