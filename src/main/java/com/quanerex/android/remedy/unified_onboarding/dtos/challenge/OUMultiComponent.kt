/*
 * Models a challenge that groups several components under an explanation, a progress value and a
 * main action, on top of the base challenge fields. Components are stored as a Gson JsonArray
 * rather than as typed objects. The public constructor passes the typed OUComponent list through
 * the mb.b() call chain, whose result is kept as that array. In a parcel the array travels as a
 * single string. writeToParcel and the private constructor share one field order: superclass data,
 * progress, explanation, components string, main action.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.internal.mlkit_vision_barcode.mb
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.unified_onboarding.dtos.Action
import com.quanerex.android.remedy.unified_onboarding.dtos.Explanation
import com.quanerex.android.remedy.unified_onboarding.dtos.OUComponent
import com.quanerex.android.remedy.unified_onboarding.dtos.OUError
import com.quanerex.android.remedy.unified_onboarding.dtos.Progress
import com.quanerex.android.remedy.unified_onboarding.dtos.Validation

@Model
class OUMultiComponent : OUChallenge {

    val explanation: Explanation
    /**
     * When reading JSON, Gson fills this field from either the "components" key or the "inputs"
     * key, and the value must be a JSON array to fit the field type.
     */
    @SerializedName(value = "components", alternate = ["inputs"])
    val components: JsonArray
    val progress: Progress
    val mainAction: Action

    /**
     * With the defaults, a caller can build a challenge from just progress, explanation,
     * components, action and token; the track fields then start empty, validations empty and
     * errors null.
     */
    constructor(
        progress: Progress,
        explanation: Explanation,
        components: List<OUComponent>,
        mainAction: Action,
        token: String?,
        trackId: String = "",
        trackInitiative: String = "",
        isLastChallenge: Boolean = false,
        validations: List<Validation> = emptyList(),
        errors: List<OUError>? = null
    ) : super(
        token,
        trackId,
        trackInitiative,
        isLastChallenge,
        validations,
        errors
    ) {
        this.progress = progress
        this.explanation = explanation
        this.components = mb.b().q(components).k()
        this.mainAction = mainAction
    }

    private constructor(parcel: Parcel) : super(parcel) {
        progress = parcel.readParcelable<Progress>(Progress::class.java.classLoader)!!
        explanation = parcel.readParcelable(Explanation::class.java.classLoader)
        // The components come back from one string, so this read must sit at the same position as
        // the writeString call in writeToParcel, between explanation and main action.
        components = mb.b().g(JsonArray::class.java, parcel.readString())
        mainAction = parcel.readParcelable<Action>(Action::class.java.classLoader)!!
    }

    override fun toString(): String {
        return "OUMultiInput{" +
                "token='" + token + '\'' +
                ", track_id='" + trackId + '\'' +
                ", track_initiative='" + trackInitiative + '\'' +
                ", progress='" + progress + '\'' +
                ", explanation='" + explanation + '\'' +
                ", action='" + mainAction + '\'' +
                ", components='" + components + '\'' +
                ", validations='" + validations + '\'' +
                '}'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(progress, flags)
        parcel.writeParcelable(explanation, flags)
        parcel.writeString(mb.b().l(components))
        parcel.writeParcelable(mainAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OUMultiComponent> = ChallengeCreator(2)
    }
}
