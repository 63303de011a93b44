package com.quanerex.android.addresses.core.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.Date

/**
 * Object that represents an address in the app.
 *
 * @property id The address id
 * @property userId The id of the user who address belongs.
 * @property contactInfo The contact information of the address.
 * @property zipCode The zip code.
 * @property deliveryType The delivery type available for this address.
 * @property administrativeLevels The administrative levels of the address.
 * @property searchLocation The search location administrative levels.
 * @property streetName The street name.
 * @property streetNumber The street number.
 * @property addressLine The address line.
 * @property geolocation The coordinates (latitude and longitude) of the address.
 * @property apartment The apartment name.
 * @property floor The floor name.
 * @property comment The additional information about the address.
 * @property between The additional information about address location.
 * @property references The addition information to found the address more easy.
 * @property additionalInfo An optional info field for the delivery (e.g.: "don't forget to ring twice").
 * @property openHours The open hours.
 * @property dateCreated The creation date of the address.
 * @property lastUpdated The last update date of the address.
 */
@Model
data class AddressModel(
    val id: Long = NULL_ID,
    val userId: Long = NULL_ID,
    val contactInfo: ContactInfoModel = ContactInfoModel(),
    val zipCode: String? = null,
    val deliveryType: DeliveryTypeModel? = null,
    val administrativeLevels: AdministrativeLevelsModel = AdministrativeLevelsModel(),
    val searchLocation: AdministrativeLevelsModel? = null,
    val streetName: String? = null,
    val streetNumber: String? = null,
    val addressLine: String? = null,
    val geolocation: GeolocationModel = GeolocationModel(),
    val apartment: String? = null,
    val floor: String? = null,
    val comment: String? = null,
    val between: String? = null,
    val references: String? = null,
    val additionalInfo: String? = null,
    val openHours: Map<String, Any>? = null,
    val dateCreated: Date? = null,
    val lastUpdated: Date? = null,
    val normalized: Boolean? = null,
    val status: String? = null
) : Serializable {

    /**
     * Declaring Serializable does not make the contents serializable: Java serialization throws
     * NotSerializableException if the openHours map or any value in it is not serializable.
     */
    companion object {
        /**
         * Marks an id that has not been assigned. Both id and userId default to -1 when omitted,
         * so a bare AddressModel() reports -1 for each. It is private, so outside code compares
         * against -1 directly.
         */
        private const val NULL_ID = -1L
    }
}
