/*
 * Carries the add-to-cart payload as optional parts and turns it into an AddToCartModel, filling
 * each absent value with a default, null or an empty list. getModel reads status, rules, config,
 * components, events, the pre-action and the accessibility block through small private helpers.
 * The class also writes itself to an Android Parcel as a presence flag per field followed by that
 * field's content. ParcelCreator reads the same fields back in the same order, so the writer and
 * the reader must change together.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.AddToCartModel
import com.quanerex.android.cart.manager.a2c.domain.common.AddToCartDefaults
import com.quanerex.android.cart.manager.a2c.domain.definitions.AddToCartDefinition
import com.quanerex.android.cart.manager.a2c.domain.definitions.CartDefinition
import com.quanerex.android.cart.manager.a2c.domain.entity.AddToCartAccessibility
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AddToCartDTO(
    val cartStatus: CartStatusDTO? = null,
    val cartComponents: List<CartComponentDTO>? = null,
    val cartEvents: List<CartEventsDTO>? = null,
    val cartConfig: CartConfigDTO? = null,
    val cartRules: CartRulesDTO? = null,
    val preAction: RequestEventDTO? = null,
    val cartAccessibility: CartAccessibilityDTO? = null,
) : Parcelable {
    /**
     * Every input is optional: size and button state fall back to AddToCartDefaults, quantity to
     * 0, delay to 0L, and maximum and minimum quantity to 15 and 1; the remaining values stay null
     * or become empty lists.
     */
    fun getModel(): AddToCartModel {
        val addToCartSize = cartRules?.addToCartSize ?: AddToCartDefaults.DEFAULT_SIZE
        val buttonState = cartStatus?.cartStatusType ?: AddToCartDefaults.DEFAULT_STATE
        // Display quantity prefers cartStatus.displayQuantity, then cartStatus.quantity, then 0;
        // for example, a null displayQuantity with a quantity of 3 gives 3, and a missing
        // cartStatus gives 0.
        val displayQuantity = getDisplayQuantity() ?: 0
        val quantitySelected = cartStatus?.quantity ?: 0
        // Not defaulted, so a missing selected quantity reaches the model as null rather than 0.
        val selectedQuantity = cartStatus?.selectedQuantity
        return AddToCartModel(
            size = addToCartSize,
            buttonState = buttonState,
            quantity = quantitySelected,
            displayQuantity = displayQuantity,
            quantityToChange = selectedQuantity,
            parentId = getParentId(),
            familyId = getFamilyId(),
            maxQuantity = cartConfig?.maximumQuantity ?: 15,
            minQuantity = cartConfig?.minimumQuantity ?: 1,
            complementaryText = getComplementaryText(),
            delay = cartRules?.delay ?: 0L,
            availablePreloadedValues = cartConfig?.preLoadedValues,
            cartComponentsList = getComponents(),
            addToCartEvents = getEvents(),
            accessibility = getAccessibility(),
            page = cartStatus?.idItem,
            cartTrack = cartConfig?.tracks?.tracksData,
            captionText = getCaptionText(),
            preActionEvent = preAction?.eventData,
            cartAccessibility = buildAccessibilityInfo()
        )
    }

    private fun getDisplayQuantity() = cartStatus?.displayQuantity ?: cartStatus?.quantity

    private fun getEvents(): List<CartDefinition> = cartEvents?.map { it.eventData } ?: emptyList()

    /**
     * Takes the caption from the first stepper in the component list; the cast inside let cannot
     * fail because find matched only StepperComponentDTO items, and the result is null when there
     * is no stepper or it has no properties.
     */
    private fun getCaptionText(): String? =
        cartComponents?.find { it as? StepperComponentDTO != null }
            ?.let { componentDTO -> (componentDTO as StepperComponentDTO).properties?.caption }

    /**
     * Same lookup as getCaptionText, reading complementaryText from the first stepper instead.
     */
    private fun getComplementaryText(): String? =
        cartComponents?.find { it as? StepperComponentDTO != null }
            ?.let { componentDTO -> (componentDTO as StepperComponentDTO).properties?.complementaryText }

    private fun getComponents(): List<AddToCartDefinition> = cartComponents
        ?.filter { component -> component.type != "unknown" || component.type != "label" }
        ?.map { it.componentData } ?: emptyList()

    private fun getParentId(): String? = cartStatus?.parentId

    private fun getFamilyId(): String? = cartStatus?.familyId

    /**
     * Only the first ButtonComponentDTO is consulted; later buttons are ignored, and a missing
     * list, button or properties yields null.
     */
    private fun getAccessibility(): String? = cartComponents
        ?.filterIsInstance(ButtonComponentDTO::class.java)?.firstOrNull()?.properties?.accessibility

    /**
     * Separate from getAccessibility: this converts the dedicated cartAccessibility block rather
     * than reading a button's accessibility string.
     */
    private fun buildAccessibilityInfo(): AddToCartAccessibility? {
        return cartAccessibility?.toAccessibilityInfo()
    }

    /**
     * Zero declares that the parceled content holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes a 1 or 0 presence flag before each field in declaration order; nested objects write
     * themselves directly, while lists add their size and then each element through
     * writeParcelable, which records the element's class so a mixed component list reads back as
     * its own types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cartStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cartStatus.writeToParcel(dest, flags)
        }
        if (cartComponents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count must come before the elements because createFromParcel sizes its read loop
            // from it.
            dest.writeInt(cartComponents.size)
            val iterator = cartComponents.iterator()
            while (iterator.hasNext()) {
                val cartComponentDTO = iterator.next()
                dest.writeParcelable(cartComponentDTO, flags)
            }
        }
        if (cartEvents == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cartEvents.size)
            val iterator = cartEvents.iterator()
            while (iterator.hasNext()) {
                val cartEventDTO = iterator.next()
                dest.writeParcelable(cartEventDTO, flags)
            }
        }
        if (cartConfig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cartConfig.writeToParcel(dest, flags)
        }
        if (cartRules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cartRules.writeToParcel(dest, flags)
        }
        if (preAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            preAction.writeToParcel(dest, flags)
        }
        if (cartAccessibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cartAccessibility.writeToParcel(dest, flags)
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; one skipped or reordered read
     * would shift every later value.
     */
    class ParcelCreator : Parcelable.Creator<AddToCartDTO> {
        override fun createFromParcel(parcel: Parcel): AddToCartDTO {
            var cartStatus: CartStatusDTO? = null
            if (parcel.readInt() != 0) {
                cartStatus = CartStatusDTO.CREATOR.createFromParcel(parcel)
            }
            var cartComponents: ArrayList<CartComponentDTO>? = null
            if (parcel.readInt() != 0) {
                // A flag of 1 followed by a size of 0 restores an empty list, which stays distinct
                // from a null list.
                val size = parcel.readInt()
                cartComponents = ArrayList(size)
                for (index in 0 until size) {
                    // The class loader of AddToCartDTO is used to resolve each element's recorded
                    // class.
                    cartComponents.add(
                        parcel.readParcelable<CartComponentDTO>(
                            AddToCartDTO::class.java.classLoader,
                        ) as CartComponentDTO,
                    )
                }
            }
            var cartEvents: ArrayList<CartEventsDTO>? = null
            if (parcel.readInt() != 0) {
                val cartEventsSize = parcel.readInt()
                cartEvents = ArrayList(cartEventsSize)
                for (index in 0 until cartEventsSize) {
                    cartEvents.add(
                        parcel.readParcelable<CartEventsDTO>(
                            AddToCartDTO::class.java.classLoader,
                        ) as CartEventsDTO,
                    )
                }
            }
            var cartConfig: CartConfigDTO? = null
            if (parcel.readInt() != 0) {
                cartConfig = CartConfigDTO.CREATOR.createFromParcel(parcel)
            }

            var cartRules: CartRulesDTO? = null
            if (parcel.readInt() != 0) {
                cartRules = CartRulesDTO.CREATOR.createFromParcel(parcel)
            }
            var preActionDTO: RequestEventDTO? = null
            if (parcel.readInt() != 0) {
                preActionDTO = RequestEventDTO.CREATOR.createFromParcel(parcel)
            }
            var cartAccessibility: CartAccessibilityDTO? = null
            if (parcel.readInt() != 0) {
                cartAccessibility = CartAccessibilityDTO.CREATOR.createFromParcel(parcel)
            }
            return AddToCartDTO(
                cartStatus, cartComponents, cartEvents, cartConfig, cartRules,
                preActionDTO, cartAccessibility
            )
        }

        /**
         * Used by the framework to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<AddToCartDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparceling this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AddToCartDTO> = ParcelCreator()
    }
}
