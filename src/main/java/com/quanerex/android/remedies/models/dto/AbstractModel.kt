/*
 * Abstract base for the step models of a flow. It holds the fields all steps share and is read
 * polymorphically: the "model_id" property picks which subclass is built. It also writes and reads
 * itself through an Android Parcel, and its parcel constructor must read the fields in exactly the
 * order writeToParcel writes them. It implements neither describeContents nor a CREATOR, so each
 * concrete subclass has to provide these itself.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty
import java.util.HashMap

/**
 * Eleven type names map to six classes. Six of the names, from documentation_front through
 * custom_camera, all resolve to CustomCameraModel.
 */
@Model
@TypeProperty(property = "model_id")
@SubtypeMappings(value = [
    SubtypeMapping(name = "landing", value = LandingModel::class),
    SubtypeMapping(name = "redirect", value = RedirectModel::class),
    SubtypeMapping(name = "documentation_front", value = CustomCameraModel::class),
    SubtypeMapping(name = "documentation_back", value = CustomCameraModel::class),
    SubtypeMapping(name = "selfie", value = CustomCameraModel::class),
    SubtypeMapping(name = "proof_of_life", value = CustomCameraModel::class),
    SubtypeMapping(name = "image_upload", value = CustomCameraModel::class),
    SubtypeMapping(name = "custom_camera", value = CustomCameraModel::class),
    SubtypeMapping(name = "polling", value = PollingModel::class),
    SubtypeMapping(name = "documentation_number", value = DocumentationNumberModel::class),
    SubtypeMapping(name = "congrats", value = CongratsModel::class)
])
@KeepName
abstract class AbstractModel() : Parcelable {

    /**
     * This is a val, so the parcel constructor fills the existing list in place with readList
     * instead of assigning a new one.
     */
    val actions: MutableList<ButtonActionModel> = mutableListOf()

    var identityId : String? = null

    var flowId : String? = null

    var tooltipTitle: String? = null

    var title: String? = null

    var deeplink: String? = null

    var modelId: String? = null

    var candidates: MutableList<String> = mutableListOf()

    var onBackDeleteStack: Boolean = false

    var skipLanding: Boolean = false

    var doAnimation: Boolean = false

    var prefetchImages: MutableList<String?> = mutableListOf()

    /**
     * A null map survives a round trip: writeMap stores null and readHashMap returns null.
     */
    var trackInfo: HashMap<String, Any>? = null

    var trackPath: String? = null

    var successView: SuccessViewModel? = null

    /**
     * Any new field must be written and read at the same position in both methods, or every later
     * read gets the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        // readList appends to the list. The lists were just created empty by this(), so each one
        // ends up holding exactly what was written.
        parcel.readList(actions, ButtonActionModel::class.java.classLoader)
        identityId = parcel.readString()
        flowId = parcel.readString()
        tooltipTitle = parcel.readString()
        title = parcel.readString()
        deeplink = parcel.readString()
        modelId = parcel.readString()
        parcel.readList(candidates, String::class.java.classLoader)
        // Each Boolean travels as one byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        onBackDeleteStack = parcel.readByte() != 0.toByte()
        skipLanding = parcel.readByte() != 0.toByte()
        doAnimation = parcel.readByte() != 0.toByte()
        parcel.readList(prefetchImages, String::class.java.classLoader)
        // readHashMap returns an untyped map, and the cast trusts that the keys were the String
        // keys written from trackInfo.
        @Suppress("UNCHECKED_CAST")
        trackInfo = parcel.readHashMap(String::class.java.classLoader) as HashMap<String, Any>?
        trackPath = parcel.readString()
        // This returns null when a null successView was written.
        successView = parcel.readParcelable(SuccessViewModel::class.java.classLoader)
    }

    /**
     * The text always starts with "AbstractModel(", even when a subclass is being printed.
     */
    override fun toString(): String =
        "AbstractModel(" +
                "actions=$actions, " +
                "identityId=$identityId, " +
                "flowId=$flowId, " +
                "tooltipTitle=$tooltipTitle, " +
                "title=$title, " +
                "deeplink=$deeplink, " +
                "modelId=$modelId, " +
                "candidates=$candidates, " +
                "onBackDeleteStack=$onBackDeleteStack, " +
                "skipLanding=$skipLanding, " +
                "doAnimation=$doAnimation, " +
                "prefetchImages=$prefetchImages, " +
                "trackInfo=$trackInfo, " +
                "trackPath=$trackPath, " +
                "successView=$successView" +
                ")"

    /**
     * The flags are passed on only to successView, the one nested Parcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeList(actions)
        writeString(identityId)
        writeString(flowId)
        writeString(tooltipTitle)
        writeString(title)
        writeString(deeplink)
        writeString(modelId)
        writeList(candidates)
        writeByte((if (onBackDeleteStack) 1 else 0).toByte())
        writeByte((if (skipLanding) 1 else 0).toByte())
        writeByte((if (doAnimation) 1 else 0).toByte())
        writeList(prefetchImages)
        // The cast only widens HashMap to Map for writeMap, and a null stays null.
        writeMap(trackInfo as Map<*, *>?)
        writeString(trackPath)
        writeParcelable(successView, flags)
    }

}
