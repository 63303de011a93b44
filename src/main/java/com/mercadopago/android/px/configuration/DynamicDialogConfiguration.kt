package com.mercadopago.android.px.configuration

import com.mercadopago.android.px.core.DynamicDialogCreator

/**
 * The dialogs the checkout shows at given places of its flow, one creator per place.
 */
class DynamicDialogConfiguration private constructor(builder: Builder) {

    private val creators: Map<DialogLocation, DynamicDialogCreator> = builder.creators.toMap()

    fun hasCreatorFor(location: DialogLocation): Boolean = creators.containsKey(location)

    fun getCreatorFor(location: DialogLocation): DynamicDialogCreator? = creators[location]

    /**
     * Where in the checkout flow a dialog is shown.
     */
    enum class DialogLocation {
        /** When the one-tap screen's header is tapped. */
        TAP_ONE_TAP_HEADER,

        /** When the user enters the review and confirm screen. */
        ENTER_REVIEW_AND_CONFIRM
    }

    class Builder {
        internal val creators = linkedMapOf<DialogLocation, DynamicDialogCreator>()

        /**
         * Sets the creator for the location; a later creator for the same location replaces it.
         */
        fun addDynamicCreator(location: DialogLocation, creator: DynamicDialogCreator) =
            apply { creators[location] = creator }

        fun build() = DynamicDialogConfiguration(this)
    }
}
