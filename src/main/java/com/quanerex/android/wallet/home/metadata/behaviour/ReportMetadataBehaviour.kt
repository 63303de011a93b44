package com.quanerex.android.wallet.home.metadata.behaviour

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.wallet.home.core.di.HomeContainerFactory
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerEnum
import com.quanerex.android.wallet.home.metadata.di.ProductionMetadataContainer
import com.quanerex.android.wallet.home.utils.crash.CrashLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A behaviour to report the current location to the server.
 * This class is useful because it manages only reporting the metadata when the fragment is in the foreground.
 */
class ReportMetadataBehaviour() : Behaviour(), Parcelable {

    companion object {
        const val FLAG_IS_METADATA_ENABLED = "is_metadata_enabled"

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportMetadataBehaviour> {
            override fun createFromParcel(parcel: Parcel): ReportMetadataBehaviour {
                return ReportMetadataBehaviour(parcel)
            }

            override fun newArray(size: Int): Array<ReportMetadataBehaviour?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Created once per instance and reused across every start and stop cycle.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var reportJob: Job? = null
    var containerType: ContainerEnum = ContainerEnum.HOME_CONTAINER

    override fun <C : Any> getComponent(componentClass: Class<C>): C? =
        if (componentClass.isAssignableFrom(ReportMetadataBehaviour::class.java)) this as C else super.getComponent(
            componentClass
        )

    /**
     * Reporting is off unless the remote flag is set; the flag is read again in onStop rather than
     * cached.
     */
    fun isMetadataEnabled(): Boolean = FeatureFlagChecker.isFeatureEnabled(FLAG_IS_METADATA_ENABLED, false)

    override fun onStart() {
        super.onStart()
        if (isMetadataEnabled()) {
            context?.let {
                // Throws if the factory returns null for this container type, outside the
                // coroutine, so the catch below does not cover it.
                val container = HomeContainerFactory.createContainer(it, containerType)!!
                val reportMetadataUseCase = ProductionMetadataContainer(container).reportMetadata
                reportJob = coroutineScope.launch {
                    try {
                        reportMetadataUseCase()
                    } catch (e: Throwable) {
                        CrashLogger().logException("Error while reporting Metadata", e)
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The job is cancelled only while the flag is on, but the reference is cleared either way.
        if (isMetadataEnabled()) {
            reportJob?.cancel()
        }
        reportJob = null
        coroutineScope.coroutineContext.cancel(null)
    }

    /**
     * Only containerType is written, so it is the only state restored from a parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(containerType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // A null string restores the default container; valueOf throws for a name that is not in
        // ContainerEnum.
        val containerTypeName = parcel.readString() ?: "HOME_CONTAINER"
        containerType = ContainerEnum.valueOf(containerTypeName)
    }
}
