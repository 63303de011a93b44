package com.quanerex.android.dogfooding.configure.infrastructure.model.reports

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One dogfooding report as the reports service returns it. Gson fills the fields by the
 * snake_case keys; it is Parcelable so the detail screen can receive it in a bundle.
 */
@Parcelize
data class Report(
    @SerializedName("id")
    val id: String,
    @SerializedName("report_id")
    val reportId: Int,
    @SerializedName("user_id")
    val userId: Long?,
    @SerializedName("type")
    val type: String,
    @SerializedName("device_model")
    val deviceModel: String,
    @SerializedName("platform")
    val platform: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("dogcase_id")
    val dogCaseId: String,
    @SerializedName("last_active_screen")
    val lastActiveScreen: String,
    @SerializedName("chat_id")
    val chatId: Long?,
    @SerializedName("app")
    val app: String,
    @SerializedName("country_id")
    val countryId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("created_at")
    val createdAt: String,
) : Parcelable
