/*
 * Carries a flow step and a tracking context string across Parcel boundaries and gives them to the
 * melidata behaviour as its configuration. The tracking module comes straight from
 * melidataContext, and the track mode is fixed at NORMAL. The object returns itself as the track
 * customizer, so customizeTrackBuilder copies the path, experiments and event data from the step's
 * melidata tracking onto the builder. writeToParcel and ParcelCreator must keep the same field
 * order: the step first, then the context string.
 */
package com.quanerex.android.credits.pl.model.track

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.step.Step
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.melidata.behaviour.MelidataBehaviour

@Model
class MelidataBehaviourConfiguration(
        val step: Step?,
        val melidataContext: String?
) : Parcelable, MelidataBehaviour.MelidataBehaviourConfiguration, MelidataBehaviour.OnCustomizeTrack {

    override fun getTrackMode(): TrackMode = TrackMode.NORMAL

    override fun getTrackingModule(context: Context): String? = melidataContext

    override fun getTrackCustomizable(): MelidataBehaviour.OnCustomizeTrack? = this

    /**
     * Returns false for every instance, whatever the step holds.
     */
    override fun isTrackable(): Boolean = false

    override fun customizeTrackBuilder(builder: TrackBuilder) {
        // Each link of the chain is null-safe, so a missing step, tracking or track section yields
        // a null melidata rather than an exception.
        val melidata = step?.getTracking()?.getTrack()?.getMelidata()
        // setPath is called even when melidata is null, and then it receives a null path.
        builder.setPath(melidata?.getPath())
        melidata?.getExperiments()?.forEach{
            builder.addExperiment(it.key, it.value)
        }
        melidata?.getEventData()?.let {
            builder.withData(it)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The creator reads the step before the string, so these two writes must stay in this
        // order.
        parcel.writeParcelable(step, flags)
        parcel.writeString(melidataContext)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<MelidataBehaviourConfiguration> {
        /**
         * Reads the fields in the order writeToParcel wrote them, using this class's class loader
         * to resolve the step's Parcelable type.
         */
        override fun createFromParcel(parcelIn: Parcel) = MelidataBehaviourConfiguration(
                parcelIn.readParcelable(MelidataBehaviourConfiguration::class.java.classLoader),
                parcelIn.readString()
        )

        override fun newArray(size: Int): Array<MelidataBehaviourConfiguration?> = arrayOfNulls(size)
    }
}
