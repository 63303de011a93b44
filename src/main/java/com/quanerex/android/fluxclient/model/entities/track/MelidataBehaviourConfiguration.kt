/*
 * Plugs a flow step into the tracking behaviour interfaces. A track counts as trackable only when
 * the step carries melidata, and the TrackBuilder is filled from that melidata when asked.
 * getTrackCustomizable returns the same object, so one instance serves both as configuration and
 * as track customizer. The tracking module is always melidataContext, whatever Context is passed.
 * In parcel form it is a step presence flag, the step's own parcel data, then the context string.
 */
package com.quanerex.android.fluxclient.model.entities.track

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

@Model
class MelidataBehaviourConfiguration(
    val step: Step?,
    val melidataContext: String?
) : MelidataBehaviour.MelidataBehaviourConfiguration,
    MelidataBehaviour.OnCustomizeTrack, Parcelable {

    /**
     * Fragment data is added only when the step has a deep link. The path is passed on even when
     * it is null.
     */
    override fun customizeTrackBuilder(builder: TrackBuilder) {
        step?.deepLink?.let {
            builder.withFragmentData(it.fragment)
        }
        val melidata = step?.data?.track?.melidata
        builder.setPath(melidata?.path)
        melidata?.experiment?.forEach {
            builder.addExperiment(it.key, it.value)
        }
        melidata?.eventData?.let {
            builder.withData(it)
        }
        // Matching is case-sensitive. Only "EVENT" and "CONTROL" select those types, and anything
        // else, including null or "event", becomes VIEW.
        builder.setType(
            when (melidata?.type) {
                "EVENT" -> TrackType.EVENT
                "CONTROL" -> TrackType.CONTROL
                else -> TrackType.VIEW
            }
        )
    }

    override fun getTrackingModule(context: Context): String? = melidataContext

    override fun isTrackable(): Boolean =
        step?.data?.track?.melidata != null

    override fun getTrackMode(): TrackMode = TrackMode.NORMAL

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack = this

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(
            step?.run { 1 } ?: 0
        )
        // Step writes its own fields here. Step.CREATOR has to read them back at this same
        // position, before the context string.
        step?.writeToParcel(dest, flags)
        dest.writeString(melidataContext)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelidataBehaviourConfiguration> = MelidataBehaviourConfigurationCreator()
    }

    class MelidataBehaviourConfigurationCreator : Parcelable.Creator<MelidataBehaviourConfiguration> {

        /**
         * The flag and the nested step are read first because writeToParcel writes them before
         * melidataContext.
         */
        override fun createFromParcel(parcel: Parcel): MelidataBehaviourConfiguration = with(parcel) {
            return MelidataBehaviourConfiguration(
                if (readInt() == 0) null else Step.CREATOR.createFromParcel(this),
                readString()
            )
        }

        override fun newArray(size: Int): Array<MelidataBehaviourConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
