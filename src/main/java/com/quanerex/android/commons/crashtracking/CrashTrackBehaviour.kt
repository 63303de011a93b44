/*
 * Leaves an error-tracking breadcrumb when its host is created, built from the host context's
 * class name and, for a fragment host, the fragment's simple class name. Defaults are derived
 * lazily from the context at onAttach or onCreate and then copied into the tracked fields. The
 * tracked fields, the flag and both defaults travel through a Parcel in one fixed order. For an
 * activity host with Bugsnag started, it also hooks fragment lifecycle callbacks.
 */
package com.quanerex.android.commons.crashtracking

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.bugsnag.android.Bugsnag
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType
import com.quanerex.android.commons.core.behaviour.Behaviour
import com.quanerex.android.commons.crashtracking.fragment.FragmentBreadcrumbCallbacks
import com.quanerex.android.commons.moduletracking.ModuleResolver

/**
 * Behaviour that leaves a breadcrumb with the screen name when it is created.
 */
@Deprecated("")
class CrashTrackBehaviour : Behaviour {

    private var crashTrackConfiguration: CrashTrackingMarker? = null
    private var screenName: String? = null
    private var trackingModuleName: String? = null
    private var shouldTrack = false

    /* Default values taken from the context's class at onCreate or onAttach, whichever comes first */
    private var defaultScreenName: String? = null
    private var defaultTrackingModuleName: String? = null

    override fun describeContents() = 0

    @Deprecated("")
    constructor() : super()

    /**
     * Reads the fields in the exact order writeToParcel writes them, so changing one side alone
     * shifts every later value.
     */
    constructor(parcel: Parcel) : super(parcel) {
        screenName = parcel.readString()
        trackingModuleName = parcel.readString()
        shouldTrack = parcel.readInt() != FALSE
        defaultScreenName = parcel.readString()
        defaultTrackingModuleName = parcel.readString()
    }

    /**
     * Both defaults come from the context's own class, since javaClass inside run refers to the
     * context. If the context is null, they stay null and a later call retries.
     */
    private fun initDefaults() {
        if (defaultScreenName == null || defaultTrackingModuleName == null) {
            context?.run {
                val name = javaClass.name
                defaultScreenName = name
                defaultTrackingModuleName = ModuleResolver.resolve(name).value
            }
        }
    }

    override fun onAttach(context: Context) {
        initDefaults()
    }

    @Deprecated("")
    fun setcrashTrackConfiguration(configuration: CrashTrackingMarker?) {
        // the configuration is ignored
    }

    /**
     * Each call overwrites screenName and trackingModuleName with the defaults, replacing any
     * values restored from a Parcel.
     */
    override fun onCreate(bundle: Bundle?) {
        initDefaults()
        val trackableFragment: Fragment? = fragment
        val crashTrackProxy = CrashTrackMonitor()
        shouldTrack = true
        screenName = defaultScreenName
        trackingModuleName = defaultTrackingModuleName
        var crumb: String = if (!TextUtils.isEmpty(screenName)) screenName.orEmpty() else ""
        if (trackableFragment != null) {
            val simpleFragmentName = trackableFragment.javaClass.simpleName
            // For example, screen name "com.example.MainActivity" and a DetailFragment host give
            // "com.example.MainActivity - DetailFragment". With no screen name, the crumb is just
            // "DetailFragment".
            crumb =
                if (!TextUtils.isEmpty(crumb)) "$crumb - $simpleFragmentName" else simpleFragmentName
        }
        if (!TextUtils.isEmpty(crumb)) {
            crashTrackProxy.appMonitoring.errorTracking
                .leaveBreadcrumb(Breadcrumb(crumb, null, BreadcrumbType.CUSTOM, null))
        }
        if (!TextUtils.isEmpty(trackingModuleName)) {
        }
        // Only an activity-hosted behaviour registers the callbacks, and true makes them apply to
        // nested child fragments too.
        if (Bugsnag.isStarted() && fragment == null && activity != null) {
            activity!!.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentBreadcrumbCallbacks(), true)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(trackingModuleName)
        parcel.writeInt(if (shouldTrack) TRUE else FALSE)
        parcel.writeString(defaultScreenName)
        parcel.writeString(defaultTrackingModuleName)
    }

    companion object {
        private const val TRUE = 1
        private const val FALSE = 0
        @JvmField
        val CREATOR: Parcelable.Creator<CrashTrackBehaviour> =
            object : Parcelable.Creator<CrashTrackBehaviour> {
                override fun createFromParcel(`in`: Parcel) = CrashTrackBehaviour(`in`)

                override fun newArray(size: Int) = arrayOfNulls<CrashTrackBehaviour?>(size)
            }
    }
}
