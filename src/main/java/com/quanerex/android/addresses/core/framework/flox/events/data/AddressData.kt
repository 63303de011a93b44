/*
 * Holds one address record owned by a user, with contact details, street parts, administrative
 * levels, coordinates, geolocation metadata and timestamps, read from JSON by Gson. Apart from id
 * and userId, every field is nullable, so callers must handle absent values.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.addresses.core.core.network.adapter.SafeDateAdapter
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.Date

/**
 * On read, additionalInfo accepts either key, "additional_info" or "aditional_info", and is
 * written as "additional_info". dateCreated and lastUpdated are parsed through SafeDateAdapter,
 * while geolocationLastUpdated uses Gson's default date handling. Because the class is
 * Serializable, every non-null field value, including the openHours map values, must be
 * Serializable when the object is written, or a NotSerializableException is thrown.
 */
@Model
@Suppress("LongMethod")
data class AddressData(
    val id: Long,
    val userId: Long,
    val contact: String?,
    val phone: String?,
    val addressLine: String?,
    val floor: String?,
    val apartment: String?,
    val streetNumber: String?,
    val streetName: String?,
    val zipCode: String?,
    val deliveryType: DeliveryTypeData?,
    val country: AdministrativeLevelData?,
    val state: AdministrativeLevelData?,
    val city: AdministrativeLevelData?,
    val neighborhood: AdministrativeLevelData?,
    val municipality: AdministrativeLevelData?,
    val searchLocation: AdministrativeLevelsData?,
    val comment: String?,
    val between: String?,
    val references: String?,
    @SerializedName(value = "additional_info", alternate = ["aditional_info"])
    val additionalInfo: String?,
    val openHours: Map<String, Any?>?,
    val geolocationType: String?,
    val geolocationLastUpdated: Date?,
    val geolocationSource: String?,
    val latitude: Float?,
    val longitude: Float?,
    val status: String?,
    @JsonAdapter(SafeDateAdapter::class)
    val dateCreated: Date?,
    @JsonAdapter(SafeDateAdapter::class)
    val lastUpdated: Date?,
    val normalized: Boolean?
) : Serializable
