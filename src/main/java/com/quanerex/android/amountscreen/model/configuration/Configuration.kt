package com.quanerex.android.amountscreen.model.configuration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.amountscreen.di.network.deserializer.ButtonBehaviourDeserializer
import java.math.BigDecimal

/**
 * Screen-wide settings of the amount screen model: when the secondary button is shown and enabled,
 * and the available [balance] its enable rules compare the amount with.
 */
data class Configuration(
    @JsonAdapter(ButtonBehaviourDeserializer::class)
    val secondaryButtonBehaviour: ButtonBehaviour? = null,
    val balance: BigDecimal? = null
) : Parcelable {

    /**
     * Values are left out when null.
     */
    fun getTrackingData(): Map<String, Any> = buildMap {
        secondaryButtonBehaviour?.let { put("secondary_button_behaviour", it.javaClass.simpleName) }
        balance?.let { put("balance", it) }
    }

    override fun describeContents(): Int = 0

    /**
     * AmountScreenModel writes this inline and reads it back with CREATOR, so the order here and in
     * createFromParcel must match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(secondaryButtonBehaviour, flags)
        dest.writeSerializable(balance)
    }

    companion object CREATOR : Parcelable.Creator<Configuration> {
        override fun createFromParcel(parcel: Parcel): Configuration = Configuration(
            parcel.readParcelable(ButtonBehaviour::class.java.classLoader),
            parcel.readSerializable() as BigDecimal?
        )

        override fun newArray(size: Int): Array<Configuration?> = arrayOfNulls(size)
    }
}
