/*
 * Carries one API call's outcome as a model plus optional error fields. It can be written to a
 * Parcel and rebuilt from one through CREATOR.
 */
package com.quanerex.android.remedies.models

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedies.models.dto.AbstractModel
import com.quanerex.android.remedies.models.dto.ErrorModal

/**
 * Simple object that represents the result of a call to the API
 */
@KeepName
@Model
class APIResult() : Parcelable {
    var errorMessage: String? = null
    var model: AbstractModel? = null
    var customErrorUX: String? = null
    var errorModal: ErrorModal? = null

    fun hasErrorModal() = errorModal != null

    /**
     * A non-null value in any one of the three error fields counts as an error. RetryCallback
     * retries when this returns true.
     */
    fun hasErrors() = errorMessage != null || hasErrorModal() || customErrorUX != null

    override fun toString() = "APIResult{model=$model, errorMessage='$errorMessage'}"

    /**
     * The write order of model, customErrorUX, errorMessage and errorModal must match the Parcel
     * constructor's read order, or fields come back in the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(model, flags)
        parcel.writeString(customErrorUX)
        parcel.writeString(errorMessage)
        parcel.writeParcelable(errorModal, flags)
    }

    override fun describeContents() = 0

    constructor(parcel: Parcel) : this() {
        this.model = parcel.readParcelable(AbstractModel::class.java.classLoader)
        this.customErrorUX = parcel.readString()
        this.errorMessage = parcel.readString()
        this.errorModal = parcel.readParcelable(ErrorModal::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<APIResult> {
        override fun createFromParcel(parcel: Parcel) = APIResult(parcel)
        override fun newArray(size: Int) = arrayOfNulls<APIResult>(size)
    }
}
