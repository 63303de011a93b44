/*
 * Flat Gson model holding the union of every field that any supported response type may carry.
 * Each JSON key maps to one property, grouped by the DTO that consumes it. RawResponseMapper picks
 * a group based on the outer RawBaseResponse.type. Keys are not scoped by type: a "title" key
 * always lands in shieldTitle and a "value" key in locationValue, whatever the outer type. The
 * inner "type" key fills snackbarType and is separate from the outer discriminator.
 */
package com.quanerex.android.pay_ticket_on.payticket.data.service.dto.raw

import com.google.gson.annotations.SerializedName
import com.quanerex.android.pay_ticket_on.core.data.service.dto.SnackbarDTO
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.BodyDto
import com.quanerex.android.pay_ticket_on.payticket.data.service.dto.FooterDto2

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can use it, which leaves absent keys at their null defaults. Adding a parameter without a
 * default would remove that constructor.
 */
data class RawStructure(
    // --- ReviewAndConfirmDTO fields ---
    @SerializedName("screen_title")
    val reviewScreenTitle: String? = null,
    @SerializedName("header_title")
    val reviewHeaderTitle: String? = null,
    @SerializedName("token")
    val reviewToken: String? = null,
    @SerializedName("body")
    val reviewBody: BodyDto? = null,
    @SerializedName("footer")
    val reviewFooter: FooterDto2? = null,
    @SerializedName("payer_id")
    val reviewPayerId: Long? = null,

    // --- ShieldDTO fields ---
    @SerializedName("shield_id")
    val shieldId: String? = null,
    @SerializedName("icon_name")
    val shieldIconName: String? = null,
    @SerializedName("title")
    val shieldTitle: String? = null,
    @SerializedName("description")
    val shieldDescription: String? = null,
    @SerializedName("action_text")
    val shieldActionText: String? = null,
    @SerializedName("section_title")
    val shieldSectionTitle: String? = null,

    // --- SnackbarDTO fields ---
    @SerializedName("snackbar_id")
    val snackbarId: String? = null,
    @SerializedName("type")
    val snackbarType: String? = null,
    @SerializedName("message")
    val snackbarMessage: String? = null,
    @SerializedName("action")
    val snackbarAction: SnackbarDTO.SnackbarAction? = null,

    // --- LocationDTO fields ---
    @SerializedName("location_id")
    val locationId: String? = null,
    @SerializedName("value")
    val locationValue: String? = null
) {
        /**
         * Prints all 18 properties under their Kotlin names, not their JSON keys, labelled
         * RawStructureDTO. Nested body, footer and snackbar action objects appear through their
         * own toString.
         */
        override fun toString(): String {
            return "RawStructureDTO(" +
                "reviewScreenTitle=$reviewScreenTitle, " +
                "reviewHeaderTitle=$reviewHeaderTitle, " +
                "reviewToken=$reviewToken, " +
                "reviewBody=$reviewBody, " +
                "reviewFooter=$reviewFooter, " +
                "reviewPayerId=$reviewPayerId, " +
                "shieldId=$shieldId, " +
                "shieldIconName=$shieldIconName, " +
                "shieldTitle=$shieldTitle, " +
                "shieldDescription=$shieldDescription, " +
                "shieldActionText=$shieldActionText, " +
                "shieldSectionTitle=$shieldSectionTitle, " +
                "snackbarId=$snackbarId, " +
                "snackbarType=$snackbarType, " +
                "snackbarMessage=$snackbarMessage, " +
                "snackbarAction=$snackbarAction, " +
                "locationId=$locationId, " +
                "locationValue=$locationValue" +
                ")"
        }
    }
