package com.quanerex.android.credits.pl.model.dto.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.pl.model.dto.components.data.BaseComponentData
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import java.math.BigDecimal

@Model
@ComponentUiType(uiType = "congrats_header_component")
data class CongratsHeaderComponent(

    /**
     * The congrats header loan amount.
     */
    val loanAmount: BigDecimal,

    /**
     * The congrats header background color.
     */
    val backgroundColor: String,

    /**
     * The congrats header title.
     */
    val title: String,

    /**
     * The congrats header currency id.
     */
    val currencyId: String,

    /**
     * The congrats header subtitle.
     */
    val subtitle: String,

    /**
     * The congrats header status.
     */
    val status: String,

    /**
     * The congrats header icon.
     */
    val icon: String

) : BaseComponentData() {

    override fun describeContents(): Int = 0

    /**
     * Order is the wire format: CongratsHeaderComponentCreator must read the seven values back in
     * exactly this sequence, or every later field is misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Parcel has no BigDecimal writer, so the amount goes through Java serialization and
            // must come back via readSerializable.
            writeSerializable(loanAmount)
            writeString(backgroundColor)
            writeString(title)
            writeString(currencyId)
            writeString(subtitle)
            writeString(status)
            writeString(icon)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsHeaderComponent> = CongratsHeaderComponentCreator()
    }
}
