/*
 * Holds one user or contact record that Gson can fill from JSON, that can be written to an Android
 * Parcel and that supports Java serialization. It orders records by a lowercased full name.
 * Equality depends on whether the contact type is MANUAL: manual contacts match on email and
 * phone, and other contacts match on their id fields. writeToParcel and
 * UserCreator.createFromParcel must agree on field order exactly, with an int presence marker
 * written before each nullable object field.
 */
package com.mercadopago.android.multiplayer.commons.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.mpcontacts.core.network.dto.ContactType
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import java.io.Serializable
import java.util.Locale

@Keep
@Model
@StabilityInferred(parameters = 0)
data class User @JvmOverloads constructor(
    var id: String? = null,
    var nickname: String? = null,
    var firstName: String? = null,
    var localAvatar: String? = null,
    @SerializedName("profile_picture")
    var avatarUrl: String? = "",
    var lastName: String? = null,
    var obfuscatedEmail: String? = null,
    var siteId: String? = null,
    var contactType: ContactType? = null,
    var recent: Boolean = false,
    var mpId: String? = null,
    var userAmbiguous: Boolean = false,
    var interactionScreen: InteractionScreen? = null,
    var normalizedInput: String? = null,
    var cryptoCompliant: Boolean = false,
    var is_recent: Boolean = false,
    var authorizedPayment: Boolean = false,
    var type: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var redirect: Redirect? = null,
    val input: String? = null,
    @SerializedName("bank_account")
    val bankAccount: BankAccount? = null,
    var hasMep: Boolean = false,
    var contactId: String? = null
) : Comparable<User>, Serializable, Parcelable {

    val fullName: String?
        get() = when {
            // When lastName is null or empty the result is firstName alone, which may be null.
            // Otherwise both parts are joined with one space, so "Ana" and "Diaz" give "Ana Diaz",
            // and a null firstName with "Diaz" gives "null Diaz".
            lastName.isNullOrEmpty() -> firstName
            else                     -> "$firstName $lastName"
        }

    override fun equals(other: Any?): Boolean {
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as User

        // A matching non-null phone number makes two users equal at once, before contactType or
        // any other field is looked at.
        if (phoneNumber != null && phoneNumber == that.phoneNumber) {
            return true
        }

        // For MANUAL contacts, identity is the email and phone pair, and the other side must also
        // be MANUAL.
        if (contactType == ContactType.MANUAL) {
            if (that.contactType != ContactType.MANUAL) {
                return false
            }
            if (email != that.email) {
                return false
            }
            if (phoneNumber != that.phoneNumber) {
                return false
            }
        } else {
            if (id != that.id) {
                return false
            }
            if (type != that.type) {
                return false
            }
            if (contactType != that.contactType) {
                return false
            }
            // A null mpId fails this check even when the other side's mpId is also null.
            if (mpId == null || mpId != that.mpId) {
                return false
            }
        }

        return true
    }

    /**
     * Sums hashes on top of a base of 31 rather than multiplying. For example, a non-manual user
     * with null type, contactType and id hashes to 31. MANUAL users add a further 31 plus the
     * email and phone hashes.
     */
    override fun hashCode(): Int {
        var result = HASH_BASE + (type?.hashCode() ?: 0)
        result += contactType?.hashCode() ?: 0
        result += id?.hashCode() ?: 0
        if (contactType == ContactType.MANUAL) {
            result += HASH_BASE + (email?.hashCode() ?: 0) + (phoneNumber?.hashCode() ?: 0)
        }
        return result
    }

    override fun toString(): String {
        return "User{" +
            "id=" + id +
            ", nickname='" + nickname + "'" +
            ", firstName='" + firstName + "'" +
            ", lastName='" + lastName + "'" +
            ", siteId='" + siteId + "'" +
            ", email='" + email + "'" +
            ", phoneNumber='" + phoneNumber + "'" +
            ", type='" + type + "'" +
            ", avatarUrl='" + avatarUrl + "'" +
            ", interactionScreen='" + interactionScreen +
            "', normalizedInput='" + normalizedInput +
            "', Required Authorization='" + authorizedPayment + "'" +
            "}"
    }

    /**
     * Compares full names case-insensitively using the default locale. If this user's fullName is
     * null the result is 0. If the other's is null it is compared as "", so "ana" against a null
     * name gives a positive value. "ana" against "Bob" gives a negative value.
     */
    override fun compareTo(other: User): Int {
        val fullName = fullName?.lowercase(Locale.getDefault())
        return fullName?.compareTo(other.fullName?.lowercase(Locale.getDefault()) ?: "") ?: 0
    }

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in UserCreator, which passes values positionally to
     * the constructor. Adding, removing or reordering a field requires the same change in both
     * places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.nickname)
        dest.writeString(this.firstName)
        dest.writeString(this.localAvatar)
        dest.writeString(this.avatarUrl)
        dest.writeString(this.lastName)
        dest.writeString(this.obfuscatedEmail)
        dest.writeString(this.siteId)
        // Writes a 1 followed by the enum name, or a 0 alone for null. createFromParcel uses the
        // marker to decide whether a name follows.
        this.contactType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeInt(if (this.recent) 1 else 0)
        dest.writeString(this.mpId)
        dest.writeInt(if (this.userAmbiguous) 1 else 0)
        // Nested parcelables write their own fields inline after the marker, so their layout must
        // match their own CREATOR.
        this.interactionScreen?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(this.normalizedInput)
        dest.writeInt(if (this.cryptoCompliant) 1 else 0)
        dest.writeInt(if (this.is_recent) 1 else 0)
        dest.writeInt(if (this.authorizedPayment) 1 else 0)
        dest.writeString(this.type)
        dest.writeString(this.email)
        dest.writeString(this.phoneNumber)
        this.redirect?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(this.input)
        this.bankAccount?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(if (this.hasMep) 1 else 0)
        dest.writeString(this.contactId)
    }

    class UserCreator : Parcelable.Creator<User> {
        override fun createFromParcel(src: Parcel): User {
            return User(
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),
                when (src.readInt()) {
                    // A nonzero marker means a name was written. valueOf throws if that name is
                    // not a current ContactType constant.
                    0 -> null
                    else -> ContactType.valueOf(src.readString()!!)
                },
                (src.readInt() != 0),
                src.readString(),
                (src.readInt() != 0),
                when (src.readInt()) {
                    0 -> null
                    else -> InteractionScreen.CREATOR.createFromParcel(src)
                },
                src.readString(),
                (src.readInt() != 0),
                (src.readInt() != 0),
                (src.readInt() != 0),
                src.readString(),
                src.readString(),
                src.readString(),
                when (src.readInt()) {
                    0 -> null
                    else -> Redirect.CREATOR.createFromParcel(src)
                },
                src.readString(),
                when (src.readInt()) {
                    0 -> null
                    else -> BankAccount.CREATOR.createFromParcel(src)
                },
                (src.readInt() != 0),
                src.readString()
            )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays. All slots start as null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val MERCHANT = "merchant"
        const val SOCIAL = "social"

        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()

        /**
         * A fixed serialVersionUID keeps serialized User data readable as long as the value stays
         * unchanged.
         */
        private const val serialVersionUID = 368850526886967073L
        private const val HASH_BASE = 31
    }
}
