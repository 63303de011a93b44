/*
 * Carries the settings for a checkout, read from JSON by Gson through the serialized names and
 * passed between Android components as a Parcelable. writeToParcel and CheckoutParcelCreator must
 * write and read the fields in the same order. Each nullable number or flag is written as a
 * presence int (0 for null, 1 otherwise), followed by its value, so null stays distinct from 0 or
 * false. Pricing and AdditionalInfo travel by Java serialization, while InteractionScreen uses its
 * own parcel code.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import java.io.Serializable

data class CheckoutData(
	@SerializedName("public_key") val publicKey: String? = null,
	@SerializedName("preference_id") val preferenceId: String? = null,
	@SerializedName("installments") val installments: Int? = 0,
	@SerializedName("one_tap") val isOneTap: Boolean? = false,
	@SerializedName("esc_enabled") val isEscEnabled: Boolean? = false,
	@SerializedName("split_enabled") val isSplitEnabled: Boolean? = false,
	@SerializedName("pricing") val pricing: Pricing? = null,
	@SerializedName("additional_info") val additionalInfo: AdditionalInfo? = null,
	@SerializedName("interaction_screen") val interactionScreen: InteractionScreen? = null,
	@SerializedName("use_idempotency_key_px") val useIdempotencyKeyPx: Boolean? = false,
	@SerializedName("should_save_metadata") val shouldSaveMetadata: Boolean? = false
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    class CheckoutParcelCreator : Parcelable.Creator<CheckoutData> {

        /**
         * Kotlin evaluates the arguments left to right, so the reads follow the write order. Each
         * present field consumes two ints: installments 3 was written as 1, 3, while null was
         * written as a lone 0.
         */
        override fun createFromParcel(source: Parcel): CheckoutData {
            return CheckoutData(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt() != 0,
				if (source.readInt() == 0) null else source.readInt() != 0,
				if (source.readInt() == 0) null else source.readInt() != 0,
                source.readSerializable() as Pricing?,
                source.readSerializable() as AdditionalInfo?,
				if (source.readInt() == 0) null else InteractionScreen.CREATOR.createFromParcel(source),
				if (source.readInt() == 0) null else source.readInt() != 0,
				if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CheckoutData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publicKey)
        dest.writeString(preferenceId)
		// Writing only 0 for null keeps the reader from taking a second int. Adding or moving a
		// field here needs the same change in createFromParcel.
		if (installments == null) dest.writeInt(0) else {
			dest.writeInt(1)
			dest.writeInt(installments)
		}
		if (isOneTap == null) dest.writeInt(0) else{
			dest.writeInt(1)
			dest.writeInt(if (isOneTap) 1 else 0)
		}
		if (isEscEnabled == null) dest.writeInt(0) else {
			dest.writeInt(1)
			dest.writeInt(if (isEscEnabled) 1 else 0)
		}
		if (isSplitEnabled == null) dest.writeInt(0) else {
			dest.writeInt(1)
			dest.writeInt(if (isSplitEnabled) 1 else 0)
		}
        // These go through Java serialization, so Pricing and everything it holds, down to FeeList
        // and Modal, must remain Serializable.
        dest.writeSerializable(pricing)
        dest.writeSerializable(additionalInfo)
		if (interactionScreen == null) { dest.writeInt(0) } else {
			dest.writeInt(1)
			interactionScreen.writeToParcel(dest, flags)
		}
		if (useIdempotencyKeyPx == null) dest.writeInt( 0) else{
			dest.writeInt(1)
			dest.writeInt(if (useIdempotencyKeyPx) 1 else 0)
		}
		if (shouldSaveMetadata == null) dest.writeInt( 0) else{
			dest.writeInt(1)
			dest.writeInt(if (shouldSaveMetadata) 1 else 0)
		}
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutData> = CheckoutParcelCreator()
        /**
         * Fixed so that serialized instances stay readable after edits to the class.
         */
        private const val serialVersionUID = 4290330983082895883L
    }
}
