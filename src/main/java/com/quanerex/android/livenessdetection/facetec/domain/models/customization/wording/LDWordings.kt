/*
 * Bundles all wording groups into one Parcelable so the whole set travels in a single parcel.
 * Serialization is flat: writeToParcel has each group append its own fields back to back, with no
 * tags or length markers. WordingsCreator then rebuilds the groups by calling each group's CREATOR
 * on the same parcel in the same sequence. Because nothing marks where one group ends, each read
 * must consume exactly what the matching write produced.
 */
package com.quanerex.android.livenessdetection.facetec.domain.models.customization.wording

import android.os.Parcel
import android.os.Parcelable

import unnamed.LDFeedback
import unnamed.LDInstructions
import unnamed.LDPresession
import unnamed.LDRetry

data class LDWordings(
    val actions: LDActions,
    val instructions: LDInstructions,
    val feedback: LDFeedback,
    val presession: LDPresession,
    val retry: LDRetry,
    val result: LDResult,
    val cameraPermission: LDCameraPermission,
    val deviceIncompatible: LDDeviceIncompatible,
    val cameraFeedIssue: LDCameraFeedIssue,
    val accessibility: LDAccessibility
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the contract with createFromParcel. Inserting or moving a group needs the
        // identical change there, or every later group reads shifted data.
        actions.writeToParcel(dest, flags)
        instructions.writeToParcel(dest, flags)
        feedback.writeToParcel(dest, flags)
        presession.writeToParcel(dest, flags)
        retry.writeToParcel(dest, flags)
        result.writeToParcel(dest, flags)
        cameraPermission.writeToParcel(dest, flags)
        deviceIncompatible.writeToParcel(dest, flags)
        cameraFeedIssue.writeToParcel(dest, flags)
        accessibility.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LDWordings> = WordingsCreator()
    }

    class WordingsCreator : Parcelable.Creator<LDWordings> {
        /**
         * Named arguments show which group each read fills, and Kotlin still evaluates them in the
         * textual order written here, which keeps the parcel position aligned with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): LDWordings {
            return LDWordings(
                actions = LDActions.CREATOR.createFromParcel(parcel),
                instructions = LDInstructions.CREATOR.createFromParcel(parcel),
                feedback = LDFeedback.CREATOR.createFromParcel(parcel),
                presession = LDPresession.CREATOR.createFromParcel(parcel),
                retry = LDRetry.CREATOR.createFromParcel(parcel),
                result = LDResult.CREATOR.createFromParcel(parcel),
                cameraPermission = LDCameraPermission.CREATOR.createFromParcel(parcel),
                deviceIncompatible = LDDeviceIncompatible.CREATOR.createFromParcel(parcel),
                cameraFeedIssue = LDCameraFeedIssue.CREATOR.createFromParcel(parcel),
                accessibility = LDAccessibility.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LDWordings?> {
            return arrayOfNulls(size)
        }

    }
}
