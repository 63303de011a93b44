/*
 * Holds the confirm-account screen data: Gson fills these nested classes from JSON through their
 * @SerializedName keys, and each class also implements Parcelable by hand so a whole item can be
 * written to a Parcel and rebuilt from it. AccountConfirmItemDto is the root. It holds a profile,
 * validator info, a banner, an account list and tracking data, and the nested types hold their own
 * children in turn. Every writeToParcel and its matching createFromParcel must handle the same
 * fields in the same order. A nullable nested object is marked by a 0 or 1 int before its body,
 * and enums are stored by constant name. Any change to a field list must be made on both sides at
 * once, or every later read is misaligned.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.confirm_account.domain.NavigationType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.AndesMessageTypes

@Keep
@Model
@StabilityInferred(parameters = 0)
data class AccountConfirmItemDto(
    @SerializedName("title")
    val title: String?,
    @SerializedName("profile")
    val profile: ProfileInformationDto?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("validator_info")
    val validatorInfo: ValidatorInfoDto?,
    @SerializedName("banner")
    val banner: BannerInformationDto?,
    @SerializedName("accounts_info")
    val accountsInfo: AccountsDto?,
    @SerializedName("track")
    val track: Track? = null,
    @SerializedName("is_restyled")
    val isRestyled: Boolean? = false
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class a static field called CREATOR, which is where
     * the Android Parcelable machinery looks for the creator. The nested classes below use the
     * same pattern.
     */
    companion object CREATOR : Parcelable.Creator<AccountConfirmItemDto> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them: title, profile, type,
         * validatorInfo, banner, accountsInfo, track, isRestyled. The Parcel has no field names,
         * so any reordering yields wrong values or a failing read.
         */
        override fun createFromParcel(parcel: Parcel): AccountConfirmItemDto {
            return AccountConfirmItemDto(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The nested object was written with its own writeToParcel, not
                    // writeParcelable, so no class name is stored; the reader must know the type
                    // from its position alone.
                    ProfileInformationDto.createFromParcel(parcel)
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ValidatorInfoDto.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    BannerInformationDto.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AccountsDto.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Track is rebuilt through its CREATOR field explicitly; the nested DTOs here
                    // reach createFromParcel through their class name because their companion
                    // object is the creator.
                    Track.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )
        }

        /**
         * Required by Parcelable.Creator so the platform can size typed arrays of this class; the
         * slots start as null and are filled later.
         */
        override fun newArray(size: Int): Array<AccountConfirmItemDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Written order is the contract for createFromParcel above. A new field must be appended at
     * the same position on both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeString accepts null, and readString returns null for it, so plain nullable
        // strings need no separate presence flag.
        dest.writeString(title)
        if (profile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Flags are passed down unchanged so nested objects see the same write context as
            // their parent.
            profile.writeToParcel(dest, flags)
        }
        dest.writeString(type)
        if (validatorInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            validatorInfo.writeToParcel(dest, flags)
        }
        if (banner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            banner.writeToParcel(dest, flags)
        }
        if (accountsInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accountsInfo.writeToParcel(dest, flags)
        }
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
        // isRestyled is nullable even though it defaults to false, so the flag is still written.
        // For null this writes only 0; for true it writes 1 and then 1.
        if (isRestyled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isRestyled) 1 else 0)
        }
    }

    /**
     * Returns 0 because none of these objects carry file descriptors or other special contents;
     * every class in this file does the same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Person shown on the confirm screen. imageType is an enum, so it travels as its constant name
     * behind a presence flag, while the four strings are written directly.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 1)
    data class ProfileInformationDto(
        @SerializedName("name")
        val name: String?,
        @SerializedName("image_value")
        val imageValue: String?,
        @SerializedName("image_type")
        val imageType: ImageType?,
        @SerializedName("initials")
        val initials: String?,
        @SerializedName("identification")
        val identification: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ProfileInformationDto> {
            override fun createFromParcel(parcel: Parcel): ProfileInformationDto {
                return ProfileInformationDto(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The !! holds because a non-zero flag is only written together with a
                        // name. ImageType.valueOf throws IllegalArgumentException if the stored
                        // name no longer matches any constant.
                        ImageType.valueOf(parcel.readString()!!)
                    },
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ProfileInformationDto?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(imageValue)
            if (imageType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Storing the name rather than the ordinal means reordering ImageType constants
                // keeps old parcels readable, but renaming one does not.
                dest.writeString(imageType.name)
            }
            dest.writeString(initials)
            dest.writeString(identification)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Validator section with 15 fields: 9 nullable strings written directly and 6 nested objects,
     * each behind a presence flag. secondaryButton uses ButtonMetadataDto, which carries an extra
     * metadata object, while primaryButton uses ButtonDto.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 0)
    data class ValidatorInfoDto(
        @SerializedName("title")
        val title: String?,
        @SerializedName("banner")
        val banner: BannerInformationDto?,
        @SerializedName("subtitle")
        @Deprecated("not used anymore")
        val subtitle: String?,
        @SerializedName("name_title")
        val nameTitle: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("identification_title")
        val identificationTitle: String?,
        @SerializedName("identification")
        val identification: String?,
        @SerializedName("account_title")
        val accountTitle: String?,
        @SerializedName("account")
        val account: AccountDto?,
        @SerializedName("input_type")
        val inputType: String?,
        @SerializedName("input")
        val input: String?,
        @SerializedName("primary_button")
        val primaryButton: ButtonDto?,
        @SerializedName("secondary_button")
        val secondaryButton: ButtonMetadataDto?,
        @SerializedName("input_banner")
        val inputBanner: InputBannerDto?,
        @SerializedName("extra_data")
        val extraData: ExtraDataDto?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ValidatorInfoDto> {
            /**
             * Mirrors writeToParcel below. The deprecated subtitle is still read in third place,
             * so the account, input and button reads after it stay aligned.
             */
            override fun createFromParcel(parcel: Parcel): ValidatorInfoDto {
                return ValidatorInfoDto(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        BannerInformationDto.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // AccountDto may itself read another flagged IconInformationDto and a
                        // flagged Boolean, so this call can consume several ints before returning.
                        AccountDto.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ButtonDto.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Must use ButtonMetadataDto here, matching the type that writeToParcel
                        // used for secondaryButton, since the two button layouts differ by a
                        // trailing metadata flag.
                        ButtonMetadataDto.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        InputBannerDto.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ExtraDataDto.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<ValidatorInfoDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Order: title, banner, subtitle, nameTitle, name, identificationTitle, identification,
         * accountTitle, account, inputType, input, primaryButton, secondaryButton, inputBanner,
         * extraData.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            if (banner == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                banner.writeToParcel(dest, flags)
            }
            // subtitle is deprecated but still written. Dropping it here without dropping the
            // matching readString would shift every later string by one slot.
            dest.writeString(subtitle)
            dest.writeString(nameTitle)
            dest.writeString(name)
            dest.writeString(identificationTitle)
            dest.writeString(identification)
            dest.writeString(accountTitle)
            if (account == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                account.writeToParcel(dest, flags)
            }
            dest.writeString(inputType)
            dest.writeString(input)
            if (primaryButton == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                primaryButton.writeToParcel(dest, flags)
            }
            if (secondaryButton == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                secondaryButton.writeToParcel(dest, flags)
            }
            if (inputBanner == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                inputBanner.writeToParcel(dest, flags)
            }
            if (extraData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                extraData.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Single account row with a title, an optional icon and a nullable contingency flag. The
     * Boolean uses the same two-int encoding as isRestyled.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 1)
    data class AccountDto(
        @SerializedName("title")
        val title: String?,
        @SerializedName("icon")
        val icon: IconInformationDto?,
        @SerializedName("has_contingency")
        val hasContingency: Boolean?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AccountDto> {
            override fun createFromParcel(parcel: Parcel): AccountDto {
                return AccountDto(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        IconInformationDto.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Reached only when the flag was non-zero. The second int is 1 for true
                        // and 0 for false, as written below.
                        parcel.readInt() != 0
                    }
                )
            }

            override fun newArray(size: Int): Array<AccountDto?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            if (icon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                icon.writeToParcel(dest, flags)
            }
            if (hasContingency == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // For hasContingency = true this appends 1 and then 1. For null it appends only 0,
                // so the reader does not consume a second int.
                dest.writeInt(if (hasContingency) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Text and type for the banner tied to the input. Both are plain nullable strings, so the wire
     * form is just two strings with no flags.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 1)
    data class InputBannerDto(
        @SerializedName("text")
        val text: String?,
        @SerializedName("type")
        val type: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<InputBannerDto> {
            override fun createFromParcel(parcel: Parcel): InputBannerDto {
                return InputBannerDto(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<InputBannerDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Written in the same order the creator reads them: text first, then type.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Title and value pair kept as two nullable strings, written and read in that order with no
     * presence flags.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 1)
    data class ExtraDataDto(
        @SerializedName("title")
        val title: String?,
        @SerializedName("value")
        val value: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ExtraDataDto> {
            override fun createFromParcel(parcel: Parcel): ExtraDataDto {
                return ExtraDataDto(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ExtraDataDto?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(value)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Icon for an AccountDto. The layout is a value string followed by a flagged ImageType name,
     * the same as IconDto inside AccountInformationDto.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 1)
    data class IconInformationDto(
        @SerializedName("value")
        val value: String?,
        @SerializedName("type")
        val type: ImageType?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<IconInformationDto> {
            override fun createFromParcel(parcel: Parcel): IconInformationDto {
                return IconInformationDto(
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ImageType.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<IconInformationDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The value string comes first, then 0 for a missing type, or 1 followed by the ImageType
         * constant name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(type.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Banner message. Unlike most classes here, the enum type is written first, as flag plus
     * AndesMessageTypes name, and the text second.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 1)
    data class BannerInformationDto(
        @SerializedName("type")
        val type: AndesMessageTypes?,
        @SerializedName("text")
        val text: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<BannerInformationDto> {
            override fun createFromParcel(parcel: Parcel): BannerInformationDto {
                return BannerInformationDto(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // AndesMessageTypes.valueOf throws if the stored name is not one of its
                        // constants, so renaming a constant breaks parcels written earlier.
                        AndesMessageTypes.valueOf(parcel.readString()!!)
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BannerInformationDto?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(type.name)
            }
            dest.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Wrapper around the account list. The list is stored as a presence flag, then a count, then
     * each element's fields in order.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 0)
    data class AccountsDto(
        @SerializedName("accounts")
        val accounts: List<AccountInformationDto>?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AccountsDto> {
            override fun createFromParcel(parcel: Parcel): AccountsDto {
                return AccountsDto(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count is read once to build the range, and each map step consumes
                        // one full AccountInformationDto. A count of 0 gives an empty list, which
                        // is different from the null case handled above.
                        val accounts = (0 until parcel.readInt()).map {
                            AccountInformationDto.createFromParcel(parcel)
                        }
                        accounts
                    }
                )
            }

            override fun newArray(size: Int): Array<AccountsDto?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (accounts == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Example: two accounts write 1, 2, then both account records. An empty list
                // writes 1, 0, and a null list writes only 0.
                dest.writeInt(accounts.size)
                for (account in accounts) {
                    account.writeToParcel(dest, flags)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * One selectable account with two optional icons, a nullable contingency flag and optional
     * navigation. Write and read order: id, title, thumbnail, firstSubtitle, secondSubtitle, icon,
     * hasContingency, navigation, badge.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 0)
    data class AccountInformationDto(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("thumbnail")
        val thumbnail: IconDto?,
        @SerializedName("first_subtitle")
        val firstSubtitle: String?,
        @SerializedName("second_subtitle")
        val secondSubtitle: String?,
        @SerializedName("icon")
        val icon: IconDto?,
        @SerializedName("has_contingency")
        val hasContingency: Boolean?,
        @SerializedName("navigation")
        val navigation: NavigationDto?,
        @SerializedName("badge")
        val badge: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AccountInformationDto> {
            override fun createFromParcel(parcel: Parcel): AccountInformationDto {
                // thumbnail and icon are both IconDto but sit at different positions, separated by
                // two subtitle strings, so they cannot be swapped.
                return AccountInformationDto(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        IconDto.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        IconDto.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // NavigationDto reads its own flagged Track and flagged NavigationType,
                        // then returns control here for the trailing badge string.
                        NavigationDto.createFromParcel(parcel)
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AccountInformationDto?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Must stay in step with createFromParcel above, including the two-int Boolean for
         * hasContingency placed between icon and navigation.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            if (thumbnail == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                thumbnail.writeToParcel(dest, flags)
            }
            dest.writeString(firstSubtitle)
            dest.writeString(secondSubtitle)
            if (icon == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                icon.writeToParcel(dest, flags)
            }
            if (hasContingency == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (hasContingency) 1 else 0)
            }
            if (navigation == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                navigation.writeToParcel(dest, flags)
            }
            dest.writeString(badge)
        }

        override fun describeContents(): Int {
            return 0
        }

        @Model
        @Keep
        @StabilityInferred(parameters = 0)
        data class NavigationDto(
            @SerializedName("track")
            val track: Track?,
            @SerializedName("deeplink")
            val deeplink: String?,
            var type: NavigationType? = NavigationType.DEEPLINK,
        ): Parcelable {
            companion object CREATOR : Parcelable.Creator<NavigationDto> {
                override fun createFromParcel(parcel: Parcel): NavigationDto {
                    // Each argument is read in turn: flagged Track, deeplink string, flagged
                    // NavigationType name. A null type stays null here rather than falling back to
                    // DEEPLINK.
                    return NavigationDto(
                        if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else NavigationType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<NavigationDto?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                if (track == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    track.writeToParcel(dest, flags)
                }
                dest.writeString(deeplink)
                if (type == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // type is a mutable var, so the null check above does not smart-cast it, and
                    // ?. is needed to read name.
                    dest.writeString(type?.name)
                }
            }
        }

        /**
         * Icon value plus optional ImageType, used for both thumbnail and icon of an
         * AccountInformationDto. The enum is stored by name behind a presence flag.
         */
        @Model
        @Keep
        @StabilityInferred(parameters = 1)
        data class IconDto(
            @SerializedName("value")
            val value: String?,
            @SerializedName("type")
            val type: ImageType?
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<IconDto> {
                override fun createFromParcel(parcel: Parcel): IconDto {
                    return IconDto(
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            ImageType.valueOf(parcel.readString()!!)
                        }
                    )
                }

                override fun newArray(size: Int): Array<IconDto?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(value)
                if (type == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeString(type.name)
                }
            }
        }
    }

    /**
     * Primary button with text, deeplink, a type string and an optional Track. The three strings
     * come first, then the Track flag and body.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 0)
    data class ButtonDto(
        @SerializedName("text")
        val text: String?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("track")
        val track: Track?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ButtonDto> {
            override fun createFromParcel(parcel: Parcel): ButtonDto {
                return ButtonDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Track.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<ButtonDto?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order text, deeplink, type, track must match the creator. Track is written with its
         * own writeToParcel, so the reader must know to use Track.CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(deeplink)
            dest.writeString(type)
            if (track == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                track.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Same leading layout as ButtonDto plus a trailing flagged MetadataDto. A parcel written as
     * one of these two button types cannot be read as the other.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 0)
    data class ButtonMetadataDto(
        @SerializedName("text")
        val text: String?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("track")
        val track: Track?,
        @SerializedName("metadata")
        val metadata: MetadataDto?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ButtonMetadataDto> {
            override fun createFromParcel(parcel: Parcel): ButtonMetadataDto {
                return ButtonMetadataDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        Track.CREATOR.createFromParcel(parcel)
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        MetadataDto.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<ButtonMetadataDto?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes the ButtonDto fields first, then metadata behind its own flag, which the creator
         * reads last.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(deeplink)
            dest.writeString(type)
            if (track == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                track.writeToParcel(dest, flags)
            }
            if (metadata == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                metadata.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Holds one nullable inputType string. Its parcel form is that single string, with no presence
     * flag of its own; the parent writes the flag.
     */
    @Model
    @Keep
    @StabilityInferred(parameters = 1)
    data class MetadataDto(
        @SerializedName("input_type")
        val inputType: String?
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<MetadataDto> {
            override fun createFromParcel(parcel: Parcel): MetadataDto {
                return MetadataDto(parcel.readString())
            }

            override fun newArray(size: Int): Array<MetadataDto?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(inputType)
        }
    }
}
