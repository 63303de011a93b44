/*
 * A selectable map point filled from a MapResult. setup copies the text fields and coordinates,
 * derives the pin id from the icon id, sets the title and default icon, and resolves image URLs
 * from a lookup map. The pin property picks one of two bitmaps by selection state. getExtraData
 * exports the coordinates plus every non-empty text field as a string-keyed map.
 */
package com.mercadopago.android.prepaid.common.dto

import android.graphics.Bitmap
import com.quanerex.android.maps.views.cards.selectable.SelectableCardMapPoint

class PrepaidMapPoint : SelectableCardMapPoint() {

    var imageId: String? = null

    var pinId: String? = null

    var description: String? = null

    var addressLine1: String? = null

    var addressLine2: String? = null

    var schedule: String? = null

    var type: String? = null

    var distance: String? = null

    var modalTitle: String? = null

    var modalDescription: String? = null

    var imageUrl: String? = null

    var pinUrl: String? = null

    var defaultBitmap: Bitmap? = null

    var selectedBitmap: Bitmap? = null

    var isSelected: Boolean = false

    /**
     * Depends on isSelected, so flipping that flag changes which bitmap is returned without
     * touching either bitmap field.
     */
    val pin: Bitmap?
        get() = if (isSelected) selectedBitmap else defaultBitmap

    /**
     * A null mapResult leaves every field unchanged. A null imagesMap still copies the data but
     * leaves imageUrl and pinUrl as they were.
     */
    fun setup(mapResult: MapResult?, imagesMap: Map<String, String>?) {
        if (mapResult != null) {
            addressLine1 = mapResult.addressLine1
            addressLine2 = mapResult.addressLine2
            imageId = mapResult.icon
            // For icon "atm" the pin id is "atm_PIN". That key is then used to look up the pin
            // image in imagesMap.
            pinId = imageId + "_" + "PIN"
            schedule = mapResult.schedule
            description = mapResult.description
            type = mapResult.type
            distance = mapResult.distance
            modalTitle = mapResult.modalTitle
            modalDescription = mapResult.modalDescription
            // A coordinate is written only when present, so a missing one keeps its earlier value
            // rather than being reset.
            mapResult.latitude?.let {
                latitude = it.toDouble()
            }
            mapResult.longitude?.let {
                longitude = it.toDouble()
            }
            type?.let { title = it }
            // Passes whichever bitmap pin gives for the current isSelected value. setup itself
            // never assigns either bitmap.
            setDefaultIcon(pin)

            if (imagesMap != null) {
                // Both URLs are looked up by id. A missing id or key yields null.
                imageUrl =  imageId?.let { imagesMap[it] }
                pinUrl =  pinId?.let { imagesMap[it] }
            }
        }
    }

    /**
     * latitude and longitude are always put in the map, even if never set. Each other key is added
     * only when its field is neither null nor empty, and the icon id is stored under "icon".
     */
    fun getExtraData(): Map<String, Any?> {
        val extraData: MutableMap<String, Any?> = HashMap()
        extraData["latitude"] = latitude
        extraData["longitude"] = longitude
        if (description?.isNotEmpty() == true) {
            extraData["description"] = description
        }

        if (addressLine1?.isNotEmpty() == true) {
            extraData["address_line_1"] = addressLine1
        }

        if (addressLine2?.isNotEmpty() == true) {
            extraData["address_line_2"] = addressLine2
        }

        if (schedule?.isNotEmpty() == true) {
            extraData["schedule"] = schedule
        }

        if (type?.isNotEmpty() == true) {
            extraData["type"] = type
        }

        if (distance?.isNotEmpty() == true) {
            extraData["distance"] = distance
        }

        if (imageId?.isNotEmpty() == true) {
            extraData["icon"] = imageId
        }

        return extraData
    }
}
