/*
 * Models the amount screen: a flow name, header, body rows, footer and optional timestamp,
 * callback URL, confirmation modal and configuration. getTrackingData builds a nested map by
 * asking each part for its own tracking data. writeToParcel and CREATOR.createFromParcel must stay
 * in step field by field. Nullable values without their own null marker are preceded by a 0/1 flag
 * int. The header and configuration are written inline, without a class name, so the reader must
 * call their CREATORs directly at the matching position.
 */
package com.quanerex.android.amountscreen.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.amountscreen.model.body.BodyRow
import com.quanerex.android.amountscreen.model.configuration.Configuration
import com.quanerex.android.amountscreen.model.header.Header
import com.quanerex.android.ccapsdui.model.action.modal.ModalAction
import com.quanerex.android.ccapsdui.model.footer.Footer

data class AmountScreenModel(
    val flow: String,
    val cacheTimestamp: Long? = null,
    val header: Header,
    val body: List<BodyRow>,
    val footer: Footer,
    val amountRequired: Boolean = true,
    val callbackUrl: String? = null,
    val confirmationModal: ModalAction? = null,
    val configurations: Configuration? = null
) : Parcelable{

    /**
     * Null optional fields are left out of the map, and the body becomes a list of per-row maps in
     * row order.
     */
    fun getTrackingData(): Map<String, Any> = buildMap {
        put("flow", flow)
        cacheTimestamp?.let {
            put("cache_timestamp", it)
        }
        put("header", header.getTrackingData())
        put("body", body.map {
            it.getTrackingData()
        })
        put("footer", footer.trackingData)
        put("amount_required", amountRequired)
        callbackUrl?.let {
            put("callback_url", it)
        }
        confirmationModal?.let {
            put("confirmation_modal", it.trackingData)
        }
        configurations?.let {
            put("configurations", it.getTrackingData())
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(flow)
            // writeLong has no way to mark null, so a flag is written first; the reader reads the
            // long only when the flag is not 0.
            if (cacheTimestamp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(cacheTimestamp)
            }
            // Written inline, so the reader must call Header.CREATOR rather than readParcelable.
            header.writeToParcel(this, flags)
            // The count lets the reader's repeat loop know how many rows follow; the cast throws
            // if a row is not Parcelable.
            writeInt(body.size)
            body.forEach { writeParcelable(it as Parcelable, flags) }
            writeParcelable(footer, flags)
            // Written as 1 or 0; the reader treats any nonzero value as true.
            writeInt(if (amountRequired) 1 else 0)
            writeString(callbackUrl)
            writeParcelable(confirmationModal, flags)
            // Same flag pattern as the timestamp, followed by the configuration written inline.
            if (configurations == null) {
                writeInt(0)
            } else {
                writeInt(1)
                configurations?.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AmountScreenModel> {
        override fun createFromParcel(parcel: Parcel): AmountScreenModel {
            val flow = parcel.readString()!!
            val isCacheTimestamp = parcel.readInt()
            val cacheTimestamp = if (isCacheTimestamp == 0) null else parcel.readLong()
            val header: Header = Header.CREATOR.createFromParcel(parcel)
            val sizeBody = parcel.readInt()
            val body = mutableListOf<BodyRow>()
            repeat(sizeBody) {
                // A row that reads back as null is skipped, so the list can end up shorter than
                // sizeBody.
                parcel.readParcelable<BodyRow>(AmountScreenModel::class.java.classLoader)?.let { body.add(it) }
            }
            // The footer is required, so reading fails here if it comes back null.
            val footer = parcel.readParcelable<Footer>(AmountScreenModel::class.java.classLoader)!!
            val amountRequired = parcel.readInt() != 0
            val callbackUrl = parcel.readString()
            val confirmationModal = parcel.readParcelable<ModalAction>(AmountScreenModel::class.java.classLoader)
            val configurations = if (parcel.readInt() == 0) null else Configuration.CREATOR.createFromParcel(parcel)
            return AmountScreenModel(flow, cacheTimestamp, header, body, footer, amountRequired, callbackUrl, confirmationModal, configurations)
        }

        override fun newArray(size: Int): Array<AmountScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
