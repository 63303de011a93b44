/*
 * Carries the optional wording sections of a liveness flow and moves them across an Android
 * Parcel. writeToParcel writes an int flag for each of the eight sections in constructor order,
 * followed by that section's own payload when the flag is 1. LivenessModelCreator reads the flags
 * in the same order, so the two sides must always change together. CREATOR is the static field the
 * Parcelable machinery looks up to rebuild instances.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.AccessibilityModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.ActionsModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.CameraPermissionModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.FeedbackModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.InstructionsModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.PresessionModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.ResultModel
import com.quanerex.android.liveness_detection.liveness.models.dto.customization.wording.RetryModel

/**
 * The result parameter has the imported wording ResultModel type, because an explicit import takes
 * precedence over the ResultModel declared in this same package.
 */
@KeepName
@Model
public data class LivenessModel(
    var actions: ActionsModel? = null,
    var cameraPermission: CameraPermissionModel? = null,
    var feedback: FeedbackModel? = null,
    var instructions: InstructionsModel? = null,
    var result: ResultModel? = null,
    var retry: RetryModel? = null,
    val presession: PresessionModel? = null,
    val accessibility: AccessibilityModel? = null,
) : Parcelable {
    /**
     * No section carries special contents such as file descriptors, so the content mask is 0.
     */
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Example: with only feedback set, the parcel receives 0, 0, then 1 followed by the
        // feedback payload, then 0 for each of the remaining five sections.
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because actions is a mutable var, which Kotlin does not smart-cast
            // after the null check.
            actions!!.writeToParcel(dest, flags)
        }
        if (cameraPermission == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cameraPermission!!.writeToParcel(dest, flags)
        }
        if (feedback == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            feedback!!.writeToParcel(dest, flags)
        }
        if (instructions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            instructions!!.writeToParcel(dest, flags)
        }
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            result!!.writeToParcel(dest, flags)
        }
        if (retry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            retry!!.writeToParcel(dest, flags)
        }
        if (presession == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // presession and accessibility are vals, so the null check smart-casts them and no !!
            // is required.
            presession.writeToParcel(dest, flags)
        }
        if (accessibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accessibility.writeToParcel(dest, flags)
        }
    }

    class LivenessModelCreator : Parcelable.Creator<LivenessModel> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag is read just before
         * its section and the reads follow the write order. A 0 flag consumes only the int and
         * yields null for that section.
         */
        override fun createFromParcel(parcel: Parcel): LivenessModel =
            LivenessModel(
                if (parcel.readInt() == 0) null else ActionsModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CameraPermissionModel.CREATOR.createFromParcel(
                        parcel,
                    )
                },
                if (parcel.readInt() == 0) null else FeedbackModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    InstructionsModel.CREATOR.createFromParcel(
                        parcel,
                    )
                },
                if (parcel.readInt() == 0) null else ResultModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RetryModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PresessionModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) {
                    // The test is written as != 0 here, but it means the same as in the other
                    // sections: any non-zero flag means a payload follows.
                    AccessibilityModel.CREATOR.createFromParcel(
                        parcel,
                    )
                } else {
                    null
                },
            )

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<LivenessModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivenessModel> = LivenessModelCreator()
    }
}
