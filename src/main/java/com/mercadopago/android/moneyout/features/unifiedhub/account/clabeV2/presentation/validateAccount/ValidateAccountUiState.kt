/*
 * Defines the screen states of an account validation flow, and each state writes itself to an
 * Android Parcel and reads itself back by hand. A Parcel is read by position, so each variant's
 * writeToParcel and its CREATOR.createFromParcel must handle the same values in the same order.
 * Nullable nested objects and the texts map are preceded by an int flag: 0 for null, 1 for
 * present. A present map then writes its size followed by key and value strings in turn. Form and
 * CardInfo write and read their own data through their own writeToParcel and CREATOR, so their
 * layout sits inside this stream.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.digital_accounts_components.confirm_account.model.AccountConfirmItemDto
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.CardInfo
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.model.Form
import java.io.Serializable

/**
 * Sealed, so a when over the states can be exhaustive, and every variant is Parcelable so it can
 * be put into a Bundle and restored.
 */
sealed interface ValidateAccountUiState : Parcelable {

    data object LoadingUiState : ValidateAccountUiState {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int so the object has a payload, and createFromParcel reads that same
            // int, so the parcel position after reading matches the position after writing.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoadingUiState> = object : Parcelable.Creator<LoadingUiState> {
            override fun createFromParcel(parcel: Parcel): LoadingUiState {
                parcel.readInt()
                // Returns the existing singleton instead of a new instance, so identity checks
                // against LoadingUiState still hold after a restore.
                return LoadingUiState
            }

            override fun newArray(size: Int) = arrayOfNulls<LoadingUiState?>(size)
        }
    }

    data class Error(
        val exception: Exception,
        val onRetry: (() -> Unit)?
    ) : ValidateAccountUiState {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // exception and onRetry both go through Java serialization and are read back in this
            // order, so swapping these two writes would swap what each constructor argument
            // receives.
            parcel.writeSerializable(exception)
            parcel.writeSerializable(onRetry as Serializable?)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
         * lookup needs.
         */
        companion object CREATOR : Parcelable.Creator<Error> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) = Error(
                parcel.readSerializable() as Exception,
                parcel.readSerializable() as (() -> Unit)?
            )

            override fun newArray(size: Int) = arrayOfNulls<Error?>(size)
        }
    }

    data class SuccessGetForm(
        val form: Form,
        val texts: Map<String, String>?
    ) : ValidateAccountUiState {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Form is written first and read first through Form.CREATOR, so the texts data starts
            // right where Form's own data ends.
            form.writeToParcel(parcel, flags)

            parcel.apply {
                // Example: texts of {"a" to "x"} writes 1, 1, "a", "x", while a null map writes
                // only 0.
                if (texts == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(texts.size)
                    for (i in texts.entries) {
                        writeString(i.key)
                        writeString(i.value)
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<SuccessGetForm> {
            override fun createFromParcel(parcel: Parcel): SuccessGetForm {
                return SuccessGetForm(
                    form = Form.CREATOR.createFromParcel(parcel),
                    texts = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // A LinkedHashMap keeps keys in the order they were read, so the restored
                        // map iterates in the same order the original was written, and size serves
                        // as the initial capacity.
                        val map = LinkedHashMap<String, String>(size)
                        repeat(size) {
                            // readString returns a nullable value, and the !! relies on the writer
                            // having stored only non-null keys and values from a Map<String,
                            // String>.
                            val key = parcel.readString()!!
                            map[key] = parcel.readString()!!
                        }
                        map
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<SuccessGetForm?>(size)
        }
    }

    data class SuccessIntra(
        val validatorInfo: AccountConfirmItemDto.ValidatorInfoDto?
    ) : ValidateAccountUiState {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable stores the class name along with the data, and a null validatorInfo
            // is written as null and read back as null.
            parcel.writeParcelable(validatorInfo, flags)
        }

        companion object CREATOR : Parcelable.Creator<SuccessIntra> {
            /**
             * The class loader of SuccessIntra is passed so readParcelable can find the
             * ValidatorInfoDto class.
             */
            override fun createFromParcel(parcel: Parcel) = SuccessIntra(
                parcel.readParcelable(SuccessIntra::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<SuccessIntra?>(size)
        }
    }

    data class Redirect(
        val deeplink: String
    ) : ValidateAccountUiState {

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deeplink)
        }

        companion object CREATOR : Parcelable.Creator<Redirect> {
            /**
             * The !! matches the writer, which only ever stores the non-null deeplink.
             */
            override fun createFromParcel(parcel: Parcel) = Redirect(
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Redirect?>(size)
        }
    }

    /**
     * Holds the filled form values, one error message per field and the texts map. Every nullable
     * field defaults to null and saveContact defaults to false, so callers set only what they
     * have.
     */
    data class Success(
        val form: Form,
        val faqDeeplink: String? = null,
        val accountNumber: String? = null,
        val accountType: String? = null,
        val alias: String? = null,
        val cardTokenId: String? = null,
        val lastFourNumber: String? = null,
        val cardInfo: CardInfo? = null,
        val transferMethod: String? = null,
        val mobile: String? = null,
        var ownerName: String? = null,
        val bankName: String? = null,
        val bankId: String? = null,
        val concept: String? = null,
        val reference: String? = null,
        val saveContact: Boolean = false,
        // errores
        val bankNameError: String? = null,
        val holderNameError: String? = null,
        val accountNumberError: String? = null,
        val referenceNumberError: String? = null,
        val conceptError: String? = null,
        val texts: Map<String, String>? = null,
        val nameMask: String? = null
    ) : ValidateAccountUiState {

        override fun describeContents() = 0

        /**
         * This write order is the layout that createFromParcel must follow exactly, so a new field
         * needs a write and a read at the same position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
            form.writeToParcel(parcel, flags)
            writeString(faqDeeplink)
            writeString(accountNumber)
            writeString(accountType)
            writeString(alias)
            writeString(cardTokenId)
            writeString(lastFourNumber)
            // Uses the same 0/1 presence flag as texts, and CardInfo's own data follows only when
            // the flag is 1.
            if (cardInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cardInfo.writeToParcel(parcel, flags)
            }
            writeString(transferMethod)
            writeString(mobile)
            writeString(ownerName)
            writeString(bankName)
            writeString(bankId)
            writeString(concept)
            writeString(reference)
            // The Boolean is stored as an int, and the reader treats any nonzero value as true.
            writeInt(if (saveContact) 1 else 0)
            writeString(bankNameError)
            writeString(holderNameError)
            writeString(accountNumberError)
            writeString(referenceNumberError)
            writeString(conceptError)
            // Uses the same flag, size, key and value layout as SuccessGetForm's texts.
            if (texts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(texts.size)
                for (i in texts.entries) {
                    writeString(i.key)
                    writeString(i.value)
                }
            }
            // nameMask is written last, so it must also stay the last value read.
            writeString(nameMask)
        }

        companion object CREATOR : Parcelable.Creator<Success> {
            /**
             * run makes the reads unqualified, and each named argument is evaluated in source
             * order, which keeps the reads in the same order as the writes.
             */
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                Success(
                    form = Form.CREATOR.createFromParcel(parcel),
                    faqDeeplink = readString(),
                    accountNumber = readString(),
                    accountType = readString(),
                    alias = readString(),
                    cardTokenId = readString(),
                    lastFourNumber = readString(),
                    cardInfo = if (readInt() == 0) {
                        null
                    } else {
                        CardInfo.CREATOR.createFromParcel(parcel)
                    },
                    transferMethod = readString(),
                    mobile = readString(),
                    ownerName = readString(),
                    bankName = readString(),
                    bankId = readString(),
                    concept = readString(),
                    reference = readString(),
                    saveContact = readInt() != 0,
                    bankNameError = readString(),
                    holderNameError = readString(),
                    accountNumberError = readString(),
                    referenceNumberError = readString(),
                    conceptError = readString(),
                    texts = if (readInt() == 0) {
                        null
                    } else {
                        val size = readInt()
                        val map = LinkedHashMap<String, String>(size)
                        repeat(size) {
                            val key = readString()!!
                            map[key] = readString()!!
                        }
                        map
                    },
                    nameMask = readString()
                )
            }

            /**
             * Returns an array of the requested size filled with nulls, as the Creator contract
             * requires.
             */
            override fun newArray(size: Int) = arrayOfNulls<Success?>(size)
        }
    }
}
