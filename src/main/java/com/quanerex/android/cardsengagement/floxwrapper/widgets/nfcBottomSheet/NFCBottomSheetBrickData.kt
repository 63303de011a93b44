/*
 * Holds the settings for an NFC bottom sheet brick: display options, button texts, open and close
 * events, and one brick list for each NFC phase, read from snake_case keys where a field is
 * annotated. update merges partial data into an existing instance in place. The companion
 * deep-copies brick lists through Java serialization, so the copies share no objects with the
 * source.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.header.NFCBottomSheetBrickHeaderData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Because this is a data class with mutable properties, equals and hashCode change after update
 * runs, so an instance kept as a hash key can no longer be found.
 */
@Model
data class NFCBottomSheetBrickData(
    var hideDimmer: Boolean? = null,
    var peekHeight: Int? = null,
    var header: NFCBottomSheetBrickHeaderData? = null,
    var onOpen: FloxEvent<*>? = null,
    var onClose: FloxEvent<*>? = null,
    var state: String? = null,
    var contentMargin: String? = null,
    @SerializedName("step") var step: String? = null,
    @SerializedName("container_name") var containerName: String? = null,
    @SerializedName("confirm_button_text") var confirmButtonText: String? = null,
    @SerializedName("retry_button_text") var retryButtonText: String? = null,
    @SerializedName("on_nfc_init") var onInitialize: List<FloxBrick<*>>? = null,
    @SerializedName("on_nfc_start") var onStart: List<FloxBrick<Any>>? = null,
    @SerializedName("on_nfc_running") var onRunning: List<FloxBrick<Any>>? = null,
    @SerializedName("on_nfc_idle") var onIdle: List<FloxBrick<Any>>? = null,
    @SerializedName("on_nfc_failure") var onFailure: List<FloxBrick<Any>>? = null,
    @SerializedName("on_nfc_success") var onSuccess: List<FloxBrick<Any>>? = null,
    @SerializedName("on_nfc_card_mismatch") var onCardMismatch: List<FloxBrick<Any>>? = null,
    @SerializedName("on_nfc_card_finished") var onFinished: List<FloxBrick<Any>>? = null,
    @SerializedName("on_nfc_success_event") var onSuccessEvent: FloxEvent<*>? = null,
    @SerializedName("last_four_digits") var lastFourDigits: String? = null
) : Serializable, Updatable<NFCBottomSheetBrickData> {

    /**
     * Merge rule: a non-null field in newData overwrites this one, and a null field never clears
     * it. For example, data holding only step = "running" changes step and leaves every other
     * field as it was. Lists are replaced whole, not merged, so a non-null empty list replaces
     * existing bricks.
     */
    override fun update(newData: NFCBottomSheetBrickData?) {
        // A null argument leaves the instance unchanged.
        if (newData != null) {
            newData.hideDimmer?.let { hideDimmer = it }
            newData.peekHeight?.let { peekHeight = it }
            newData.header?.let { header = it }
            newData.state?.let { state = it }
            newData.contentMargin?.let { contentMargin = it }
            newData.containerName?.let { containerName = it }
            newData.step?.let { step = it }
            newData.onOpen?.let { onOpen = it }
            newData.onClose?.let { onClose = it }
            newData.confirmButtonText?.let { confirmButtonText = it }
            newData.retryButtonText?.let { retryButtonText = it }
            newData.lastFourDigits?.let { lastFourDigits = it }
            newData.onInitialize?.let { onInitialize = it }
            newData.onStart?.let { onStart = it }
            newData.onRunning?.let { onRunning = it }
            newData.onIdle?.let { onIdle = it }
            newData.onFailure?.let { onFailure = it }
            newData.onSuccess?.let { onSuccess = it }
            newData.onCardMismatch?.let { onCardMismatch = it }
            newData.onFinished?.let { onFinished = it }
            newData.onSuccessEvent?.let { onSuccessEvent = it }
        }
    }

    companion object {

        /**
         * Identifier for this brick type.
         */
        const val TYPE = "cards_nfc_bottom_sheet"

        // Copies every brick through Java serialization; bricks that are null or fail to copy are skipped.
        fun deepCopyList(bricks: List<FloxBrick<*>?>?): ArrayList<FloxBrick<*>>? {
            // A null input returns null, while an empty input returns an empty list, so callers
            // can tell them apart.
            if (bricks == null) {
                return null
            }
            // The result can be shorter than the input and keeps the input order; for example,
            // three bricks with one null give two copies.
            val copies = ArrayList<FloxBrick<*>>()
            for (brick in bricks) {
                val copy = deepCopy(brick)
                if (copy != null) {
                    copies.add(copy)
                }
            }
            return copies
        }

        /**
         * readObject returns Any, and type erasure means the cast to T is not checked here.
         */
        @Suppress("UNCHECKED_CAST")
        private inline fun <T : Serializable> deepCopy(value: T?): T? {
            if (value == null) {
                return null
            }
            return try {
                val bytes = ByteArrayOutputStream()
                // use closes the stream, which flushes it before toByteArray reads the bytes.
                ObjectOutputStream(bytes).use { it.writeObject(value) }
                val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() }
                copy as T
            } catch (e: Exception) {
                null
            }
        }
    }

}
