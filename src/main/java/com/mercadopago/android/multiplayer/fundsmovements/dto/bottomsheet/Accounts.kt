/*
 * Describes one account entry parsed from JSON keys: type, icon, banking data, user, interaction
 * screen, holder and contingency flags, badge and account data. It is passed between Android
 * components as a Parcelable. writeToParcel and AccountsCreator.createFromParcel are a matched
 * pair: the reader consumes values in exactly the order the writer emits them, so adding or
 * reordering a field needs the same change in both. Nullable nested objects and Booleans get a
 * leading int presence flag. Strings rely on Parcel's own null handling, and interactionScreen
 * goes through writeParcelable and readParcelable.
 */
package com.mercadopago.android.multiplayer.fundsmovements.dto.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

/**
 * An account object.
 *
 * @property type Type
 * @property icon Icon
 * @property accountAccessVia Account access via
 * @property bankingData Banking data
 * @property user Unified user
 * @property interactionScreen Interaction screen
 * @property sameHolder Indicates whether the account has the same holder
 * @property hasContingency Indicates if there is the contingency
 * @property badge Badge
 * @property contingencyDefaultIcon Default icon of contingency
 * @property accountData Account data
 * @constructor Create Accounts
 */
data class Accounts(
    @SerializedName("type") val type: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("account_access_via") val accountAccessVia: String?,
    @SerializedName("banking_data") val bankingData: BankingData?,
    @SerializedName("user") val user: UnifiedUser?,
    @SerializedName("interaction_screen") val interactionScreen: InteractionScreen?,
    @SerializedName("same_holder") val sameHolder: Boolean?,
    @SerializedName("has_contingency") val hasContingency: Boolean? = false,
    @SerializedName("badge") val badge: String? = null,
    @SerializedName("contingency_default_icon") val contingencyDefaultIcon: String? = null,
    @SerializedName("account_data") val accountData: AccountData? = null
) : Parcelable {

    override fun toString() =
        "Accounts(type=$type, icon=$icon, accountAccessVia=$accountAccessVia, " +
            "bankingData=$bankingData, user=$user, interactionScreen=$interactionScreen, " +
            "sameHolder=$sameHolder, hasContingency=$hasContingency, badge=$badge, " +
            "contingencyDefaultIcon=$contingencyDefaultIcon, accountData=$accountData)"

    override fun describeContents() = 0

    /**
     * Write order is type, icon and accountAccessVia; then bankingData, user, interactionScreen,
     * sameHolder and hasContingency; then badge, contingencyDefaultIcon and accountData.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(icon)
        dest.writeString(accountAccessVia)
        if (bankingData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bankingData.writeToParcel(dest, flags)
        }
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        // writeParcelable records the class name before the object's data, and it also handles
        // null, so no separate presence flag is needed here.
        dest.writeParcelable(interactionScreen, flags)
        // A Boolean? takes up to two ints: for example, false writes 1 then 0, true writes 1 then
        // 1, and null writes only 0.
        if (sameHolder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (sameHolder) 1 else 0)
        }
        // Although the constructor defaults hasContingency to false, the type is nullable, so a
        // null is written as 0 and read back as null rather than false.
        if (hasContingency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasContingency) 1 else 0)
        }
        dest.writeString(badge)
        dest.writeString(contingencyDefaultIcon)
        if (accountData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accountData.writeToParcel(dest, flags)
        }
    }

    /**
     * Accounts creator
     *
     * @constructor Create empty Accounts creator
     */
    class AccountsCreator : Parcelable.Creator<Accounts> {
        /**
         * Arguments are evaluated left to right, so each readString and readInt consumes the
         * parcel in the same order writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel) = Accounts(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                BankingData.CREATOR.createFromParcel(parcel)
            }, if (parcel.readInt() == 0) {
                null
            } else {
                UnifiedUser.CREATOR.createFromParcel(parcel)
            },
            parcel.readParcelable<InteractionScreen>(Accounts::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                AccountData.CREATOR.createFromParcel(parcel)
            }
        )
        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<Accounts>(size)
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the creator when unparceling Accounts.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Accounts> = AccountsCreator()
    }
}
