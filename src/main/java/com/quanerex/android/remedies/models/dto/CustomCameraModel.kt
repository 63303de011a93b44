/*
 * Bundles camera-related settings (camera and view-size configuration, a carousel, a keyed map of
 * vanilla configurations, six optional step views, two assets and optional object detection) into
 * one object that Android can pass between components as a Parcelable. The parcel constructor and
 * writeToParcel are a matched pair: the AbstractModel base part goes first through super, then
 * each field in one fixed order. Adding, removing or reordering a field must therefore be done in
 * both places at once. The CREATOR companion is the entry point Android uses to rebuild instances
 * from a parcel.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedies.models.dto.customcamera.CameraConfigurationModel
import com.quanerex.android.remedies.models.dto.customcamera.CarouselModel
import com.quanerex.android.remedies.models.dto.customcamera.StepViewModel
import com.quanerex.android.remedies.models.dto.customcamera.VanillaConfigurationModel
import com.quanerex.android.remedies.models.dto.customcamera.ViewSizeConfigurationModel
import com.quanerex.android.remedies.models.dto.customcamera.objectdetection.ObjectDetectionModel

/**
 * Open, so subclasses can add fields; a subclass's writeToParcel must call this one first, and its
 * parcel constructor must call this one first, so that the write and read sequences stay aligned.
 */
@KeepName
@Model
open class CustomCameraModel : AbstractModel, Parcelable {

    /**
     * Non-null fields start as fresh default instances; these initializers run before the parcel
     * constructor body, so the ?: fallbacks there have a value to keep.
     */
    var cameraConfiguration: CameraConfigurationModel = CameraConfigurationModel()
    var viewSizeConfiguration: ViewSizeConfigurationModel = ViewSizeConfigurationModel()
    var carousel: CarouselModel = CarouselModel()
    /**
     * Written with writeMap and read with readHashMap; a null map round-trips as null, and the
     * class loader passed on read is used to unparcel its entries.
     */
    var vanillaConfigurations: HashMap<String, VanillaConfigurationModel>? = null
    var permissionStepView: StepViewModel? = null
    var landingStepView: StepViewModel? = null
    var cameraStepView: StepViewModel? = null
    var fallbackStepView: StepViewModel? = null
    var inConfirmationStepView: StepViewModel? = null
    var uploadingStepView: StepViewModel? = null
    var assetResult: Asset = Asset()
    var circleProgressAsset: Asset = Asset()
    var objectDetection: ObjectDetectionModel? = null

    constructor() : super()

    /**
     * Reads in exactly the order writeToParcel writes; one mismatch shifts every later read onto
     * the wrong bytes.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // If this slot holds null, readParcelable returns null and the field keeps its default,
        // e.g. a fresh CameraConfigurationModel() instead of null.
        cameraConfiguration =
            parcel.readParcelable(
                CameraConfigurationModel::class.java.classLoader
            ) ?: cameraConfiguration
        viewSizeConfiguration =
            parcel.readParcelable(
                ViewSizeConfigurationModel::class.java.classLoader
            ) ?: viewSizeConfiguration
        carousel =
            parcel.readParcelable(
                CarouselModel::class.java.classLoader
            ) ?: carousel
        // readHashMap returns an untyped map, so the cast to the typed map is unchecked and entry
        // types are not verified here.
        vanillaConfigurations =
            parcel.readHashMap(
                VanillaConfigurationModel::class.java.classLoader
            ) as HashMap<String, VanillaConfigurationModel>?
        permissionStepView =
            parcel.readParcelable(StepViewModel::class.java.classLoader)
                ?: permissionStepView
        landingStepView =
            parcel.readParcelable(StepViewModel::class.java.classLoader)
                ?: landingStepView
        cameraStepView =
            parcel.readParcelable(StepViewModel::class.java.classLoader)
                ?: cameraStepView
        fallbackStepView =
            parcel.readParcelable(StepViewModel::class.java.classLoader)
                ?: fallbackStepView
        inConfirmationStepView =
            parcel.readParcelable(StepViewModel::class.java.classLoader)
                ?: inConfirmationStepView
        uploadingStepView =
            parcel.readParcelable(StepViewModel::class.java.classLoader)
                ?: uploadingStepView
        assetResult =
            parcel.readParcelable(Asset::class.java.classLoader) ?: assetResult
        circleProgressAsset =
            parcel.readParcelable(Asset::class.java.classLoader) ?: circleProgressAsset
        // No fallback here: a null written for objectDetection reads back as null.
        objectDetection =
            parcel.readParcelable(
                ObjectDetectionModel::class.java.classLoader
            )
    }

    /**
     * Writes the base part via super first, then each field in the order the parcel constructor
     * reads it; a null parcelable is written as a null marker and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(cameraConfiguration, flags)
        parcel.writeParcelable(viewSizeConfiguration, flags)
        parcel.writeParcelable(carousel, flags)
        parcel.writeMap(vanillaConfigurations)
        parcel.writeParcelable(permissionStepView, flags)
        parcel.writeParcelable(landingStepView, flags)
        parcel.writeParcelable(cameraStepView, flags)
        parcel.writeParcelable(fallbackStepView, flags)
        parcel.writeParcelable(inConfirmationStepView, flags)
        parcel.writeParcelable(uploadingStepView, flags)
        parcel.writeParcelable(assetResult, flags)
        parcel.writeParcelable(circleProgressAsset, flags)
        parcel.writeParcelable(objectDetection, flags)
    }

    /**
     * Zero, since no contents need special marshalling such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists only this class's fields and does not include super.toString().
     */
    override fun toString(): String =
        "CustomCameraModel(cameraConfiguration=$cameraConfiguration, viewSizeConfiguration=$viewSizeConfiguration, carousel=$carousel, vanillaConfiguration=$vanillaConfigurations, permissionStepView=$permissionStepView, landingStepView=$landingStepView, cameraStepView=$cameraStepView, fallbackStepView=$fallbackStepView, inConfirmationStepView=$inConfirmationStepView, uploadingStepView=$uploadingStepView, assetResult=$assetResult, circleProgressAsset=$circleProgressAsset, objectDetection=$objectDetection)"

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android looks up
     * when unparceling this type.
     */
    companion object CREATOR : Parcelable.Creator<CustomCameraModel> {
        override fun createFromParcel(parcel: Parcel): CustomCameraModel {
            return CustomCameraModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<CustomCameraModel?> {
            return arrayOfNulls(size)
        }
    }
}
