/*
 * Describes review-and-confirm screen options: an optional main fragment, the remedies behaviour,
 * optional navigation bar and footer settings, and whether a bottom sheet shows. Builder collects
 * these values, and build() turns them into an immutable instance, defaulting the remedies
 * behaviour to PAY. writeToParcel and CREATOR pass the five fields through a Parcel in one fixed
 * order.
 */
package com.mercadopago.android.px.configuration

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.mercadopago.android.px.model.ExternalFragment

class ReviewAndConfirmConfiguration private constructor(
    val mainFragment: ExternalFragment?,
    val remediesBehaviour: RemediesBehaviour,
    val navBarConfiguration: ReviewAndConfirmNavigationBarConfiguration?,
    val footerConfiguration: ReviewAndConfirmFooterConfiguration?,
    private val hasBottomSheet: Boolean = false
) : Parcelable {

    fun hasBottomSheet() = hasBottomSheet

    /**
     * True when a main fragment was set through the builder or was read back non-null from a
     * parcel.
     */
    fun hasMainFragment() = mainFragment != null

    private constructor(builder: Builder) : this(
        builder.mainFragment,
        builder.remediesBehaviour ?: RemediesBehaviour.PAY,
        builder.navBarConfiguration,
        builder.footerConfiguration,
        builder.hasBottomSheet
    )

    enum class RemediesBehaviour {
        CONTINUE,

        PAY
    }

    class Builder {
        /**
         * Unlike the other fields, mainFragment and hasBottomSheet keep public setters, so they
         * can also be assigned directly instead of through the setter methods.
         */
        var mainFragment: ExternalFragment? = null
        var remediesBehaviour: RemediesBehaviour? = null
            private set
        var navBarConfiguration: ReviewAndConfirmNavigationBarConfiguration? = null
            private set
        var footerConfiguration: ReviewAndConfirmFooterConfiguration? = null
            private set
        var hasBottomSheet: Boolean = false

        /**
         * The type bounds accept only classes that are both a Fragment and a
         * ReviewAndConfirmEventHandler; the class and its optional args are wrapped in an
         * ExternalFragment.
         */
        fun <T> setMainFragment(zClass: Class<out T>, args: Bundle? = null): Builder
            where T : Fragment, T : ReviewAndConfirmEventHandler =
            apply { this.mainFragment = ExternalFragment(zClass, args) }

        fun setRemediesBehaviour(behaviour: RemediesBehaviour) = apply {
            remediesBehaviour = behaviour
        }

        fun setBottomSheetVisibility(hasBottomSheet: Boolean) = apply {
            this.hasBottomSheet = hasBottomSheet
        }

        fun setNavBarConfiguration(navBarConfiguration: ReviewAndConfirmNavigationBarConfiguration) = apply {
            this.navBarConfiguration = navBarConfiguration
        }

        fun setFooterConfiguration(footerConfiguration: ReviewAndConfirmFooterConfiguration) = apply {
            this.footerConfiguration = footerConfiguration
        }

        fun build() = ReviewAndConfirmConfiguration(this)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAndConfirmConfiguration> =
            object : Parcelable.Creator<ReviewAndConfirmConfiguration> {
                override fun createFromParcel(parcel: Parcel) =
                    ReviewAndConfirmConfiguration(
                        parcel.readParcelable(ReviewAndConfirmConfiguration::class.java.classLoader),
                        RemediesBehaviour.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else
                            ReviewAndConfirmNavigationBarConfiguration.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else
                            ReviewAndConfirmFooterConfiguration.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0
                    )

                override fun newArray(size: Int): Array<ReviewAndConfirmConfiguration?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The fragment goes first because createFromParcel reads it first, using this class's
        // class loader.
        parcel.writeParcelable(mainFragment, flags)
        // Stored by name, so reordering the enum constants does not break reading, but renaming
        // them does.
        parcel.writeString(remediesBehaviour.name)
        // With a null nav bar and a set footer, the parcel holds 0, then 1 followed by the
        // footer's fields, then the bottom sheet int.
        if (navBarConfiguration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            navBarConfiguration.writeToParcel(parcel, flags)
        }

        if (footerConfiguration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            footerConfiguration.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (hasBottomSheet) 1 else 0)
    }
}
