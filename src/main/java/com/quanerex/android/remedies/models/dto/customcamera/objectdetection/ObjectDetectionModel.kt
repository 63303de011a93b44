/*
 * Bundles a loading asset, a string-keyed asset map, a list of ValidationModel entries and three
 * nested configuration objects, and carries them across an Android Parcel. writeToParcel and the
 * Parcel constructor walk the same six fields in the same order. A reader that drifts from that
 * order would read one field's bytes as another. CREATOR is the hook the platform uses to rebuild
 * an instance, and it always goes through the Parcel constructor.
 */
package com.quanerex.android.remedies.models.dto.customcamera.objectdetection

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedies.models.dto.Asset
import com.quanerex.android.remedies.models.dto.customcamera.objectdetection.blurrydetection.BlurryDetectionConfigurationModel

@Model
@KeepName
open class ObjectDetectionModel() : Parcelable {
    var loadingAsset: Asset? = null
    var dynamicAssets: HashMap<String, Asset>? = null
    var genericValidations: List<ValidationModel> = ArrayList()
    /**
     * The three configuration fields start with fresh default instances, so they are never null,
     * even before any Parcel is read.
     */
    var configuration: ObjectDetectionConfigurationModel = ObjectDetectionConfigurationModel()
    var lightSensorConfiguration: LightSensorConfigurationModel = LightSensorConfigurationModel()
    var blurryDetectionConfiguration: BlurryDetectionConfigurationModel = BlurryDetectionConfigurationModel()

    override fun toString(): String {
        return "ObjectDetectionModel(loadingAsset=$loadingAsset," +
            "dynamicAssets=$dynamicAssets," +
            " genericValidations=$genericValidations," +
            " configuration=$configuration," +
            " lightSensorConfiguration=$lightSensorConfiguration," +
            " blurryDetectionConfiguration=$blurryDetectionConfiguration)"
    }

    /**
     * Returning 0 marks that no file descriptors are carried in the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        loadingAsset = parcel.readParcelable(Asset::class.java.classLoader)
        // readHashMap pairs with writeMap below, and a null map that was written comes back as
        // null.
        dynamicAssets = parcel.readHashMap(Asset::class.java.classLoader) as HashMap<String, Asset>?
        parcel.readList(genericValidations, ValidationModel::class.java.classLoader)
        // Missing nested configurations keep their defaults
        configuration = parcel.readParcelable(ObjectDetectionConfigurationModel::class.java.classLoader)
            ?: configuration
        lightSensorConfiguration = parcel.readParcelable(LightSensorConfigurationModel::class.java.classLoader)
            ?: lightSensorConfiguration
        blurryDetectionConfiguration = parcel.readParcelable(BlurryDetectionConfigurationModel::class.java.classLoader)
            ?: blurryDetectionConfiguration
    }

    /**
     * writeParcelable stores the class name before the contents, which is why each matching read
     * passes a class loader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(loadingAsset, flags)
        parcel.writeMap(dynamicAssets)
        // writeList writes each ValidationModel through its own writeToParcel, and readList in the
        // constructor appends the entries to the freshly created empty list.
        parcel.writeList(genericValidations)
        parcel.writeParcelable(configuration, flags)
        parcel.writeParcelable(lightSensorConfiguration, flags)
        parcel.writeParcelable(blurryDetectionConfiguration, flags)
    }

    /**
     * Naming the companion CREATOR is what lets Parcel-based code find this factory by that name.
     */
    companion object CREATOR : Parcelable.Creator<ObjectDetectionModel> {
        override fun createFromParcel(parcel: Parcel): ObjectDetectionModel {
            return ObjectDetectionModel(parcel)
        }

        override fun newArray(size: Int): Array<ObjectDetectionModel?> {
            return arrayOfNulls(size)
        }
    }
}
