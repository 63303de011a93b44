package com.quanerex.android.mp_home.home.data.behaviour

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.mp.network.di.NetworkModule
import com.quanerex.android.mp.network.domain.metadata.usecase.ReportMetadataUseCase
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ReportMetadataBehaviour
 *
 * This behaviour reports metadata when the activity starts. It is only executed if:
 *
 * - The feature flag "home_mp3_metadata_enabled" is enabled
 *
 * and uses the [ReportMetadataUseCase] to report the metadata.
 *
 * It runs in the lifecycle scope of the owner resolved from the context; errors are sent to app monitoring.
 */
class ReportMetadataBehaviour() : Behaviour(), Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReportMetadataBehaviour> =
            object : Parcelable.Creator<ReportMetadataBehaviour> {
                override fun createFromParcel(parcel: Parcel): ReportMetadataBehaviour = ReportMetadataBehaviour(parcel)
                override fun newArray(size: Int): Array<ReportMetadataBehaviour?> = arrayOfNulls(size)
            }
    }

    /**
     * Nothing is read from the parcel, so every unparcelled instance starts fresh.
     */
    constructor(parcel: Parcel) : this()

    /**
     * Resolved on first use inside runCatching, so a failing lookup or cast is reported, not
     * thrown.
     */
    private val reportMetadataUseCase: ReportMetadataUseCase by lazy {
        NetworkModule.reportMetadataUseCase.get<ReportMetadataUseCase>()
    }

    override fun onStart() {
        super.onStart()

        // The flag defaults to false, so nothing is reported unless it is enabled remotely.
        val flag = FeatureFlagChecker.isFeatureEnabled(
            "home_mp3_metadata_enabled",
            false,
        )

        if (flag) {
            // Without a context or a resolved lifecycle owner, the report is silently skipped.
            context?.let {
                val lifecycleScope = findLifecycleOwner(it)?.lifecycleScope
                // IO keeps the network call off the main thread, and the job is cancelled when the
                // owner's lifecycle is destroyed.
                lifecycleScope?.launch(Dispatchers.IO) {
                    // Any failure is wrapped in IllegalArgumentException and sent to the error
                    // reporter.
                    runCatching {
                        reportMetadataUseCase()
                    }.exceptionOrNull()?.let { error ->
                        AppMonitoring.errorTracking.addCustomError(
                            IllegalArgumentException("Error while reporting Metadata", error)
                        )
                    }
                }
            }
        }
    }
}
