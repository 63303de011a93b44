/*
 * Bundles payment, card and contact fields into one notification request body for Gson, with
 * NotificationSuggestionDto and PhoneDto nested as sub-objects and signature using the same
 * stroke-list shape as PutNotificationDto.
 */
package com.mercadopago.selling.notification.data.remote.dto.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.data.domain.model.PointModel
import com.mercadopago.selling.notification.data.remote.dto.request.fields.NotificationSuggestionDto
import com.mercadopago.selling.notification.data.remote.dto.request.fields.PhoneDto

data class PostNotificationDto(

    val collectorId: Long,
    val paymentId: Long,
    @Expose(serialize = false)
    val email: String?,
    @Expose(serialize = false)
    val phoneDto: PhoneDto?,
    @SerializedName(value = "ftu")
    val isFtu: Boolean,
    @Expose(serialize = false)
    val authCode: String?,
    val last4Digits: String?,
    @Expose(serialize = false)
    val validThru: String?,
    val ccBrand: String?,
    val ccType: String?,
    val issuer: String?,
    @SerializedName(value = "a_r_q_c")
    val arqc: String?,
    val amount: String?,
    @SerializedName(value = "a_i_d")
    val aid: String?,
    @SerializedName(value = "t_v_r")
    val tvr: String?,
    @SerializedName(value = "t_s_i")
    val tsi: String?,
    @SerializedName(value = "a_p_n")
    val apn: String?,
    val applicationLabel: String?,
    val wasPin: Boolean,
    val identifier: String?,
    @SerializedName(value = "notification_suggestion")
    val notificationSuggestionDto: NotificationSuggestionDto?,
    val signature: List<List<PointModel>?>?

)
