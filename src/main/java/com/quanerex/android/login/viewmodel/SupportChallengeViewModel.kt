/*
 * Builds the support challenge screen's help link and complaint list from a challenge response,
 * and sends the screen-open event. configure must run first: it stores the challenge and derives
 * both outputs from its support deeplink, and sendTrackOpenEvent does nothing until a challenge is
 * stored. Results are published through postValue, so observers get them later on the main thread,
 * not during configure.
 */
package com.quanerex.android.login.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.SupportDeeplinkResource
import com.quanerex.android.login.data.ComplaintCode
import com.quanerex.android.login.extension.getSupportDeeplink
import com.quanerex.android.login.extension.isDefaultLoginVersion
import com.quanerex.android.login.tracker.ComplaintTracker
import com.quanerex.android.login.tracker.TrackerUtils
import com.quanerex.android.login.tracker.report
import com.quanerex.android.login.ui.ComplaintsViewData
import com.quanerex.android.login.ui.SupportComplaintsFactory
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType

/**
 * ViewModel of complaints in support challenge views. Transform arguments into view data
 * and manage complaint tracks related to support challenge view.
 */
class SupportChallengeViewModel(application: Application) : AndroidViewModel(application) {

    private var helpMutableLiveData = MutableLiveData<Uri?>()
    private var complaintsMutableLiveData = MutableLiveData<ComplaintsViewData?>()
    /**
     * The same tracker instance is handed to the factory below, so complaint views built from it
     * report through this tracker.
     */
    private var supportEventTracker = ComplaintTracker()
    private var factory = SupportComplaintsFactory(supportEventTracker)
    private var loginIssueTracker = TrackerUtils()
    private var challengeResponseResource: ChallengeResponseResource? = null
    /**
     * Set whenever a matching help entry exists, even when the LiveData is not updated because the
     * challenge is not the default login version.
     */
    internal var helpUri: Uri? = null

    private fun postComplaintsResources(
        supportDeeplinkResource: SupportDeeplinkResource,
        challengeResponseResource: ChallengeResponseResource,
        context: Context
    ) {
        // Only an empty complaint list from the passed deeplink skips posting. The posted list is
        // read again from the challenge's own support deeplink.
        if (supportDeeplinkResource.complaint.isNotEmpty()) {
            complaintsMutableLiveData.postValue(
                ComplaintsViewData(
                    factory = factory,
                    context = context,
                    complaints = challengeResponseResource
                        .getSupportDeeplink()?.complaint?.filter { complaintResource ->
                            ComplaintCode.values()
                                .any { complaintCode ->
                                    complaintResource.code == complaintCode.code
                                }
                        } ?: listOf(),
                    challenge = challengeResponseResource
                )
            )
        }
    }

    private fun postHelpDeeplink(supportDeeplinkResource: SupportDeeplinkResource) {
        // Does nothing until configure has stored a challenge.
        challengeResponseResource?.let { challenge ->
            val helpInformation = supportDeeplinkResource.help.find { helpResource ->
                helpResource.code == HELP_DATA_CODE
            }
            // With no "account_access" help entry, Uri.EMPTY is posted.
            helpInformation?.let {
                helpUri = Uri.parse(it.href)
                // When a help entry exists but the version check fails, nothing is posted and
                // observers keep their previous value.
                if (challenge.isDefaultLoginVersion()) {
                    helpMutableLiveData.postValue(helpUri)
                }
            } ?: helpMutableLiveData.postValue(Uri.EMPTY)
        }
    }

    private fun resolveSupportChallengeLinksResources(context: Context) {
        // An UnsupportedOperationException from reading the deeplinks is reported as a trackable
        // exception, not thrown. Posts made before it was thrown still stand.
        try {
            challengeResponseResource?.let { challenge ->
                challenge.getSupportDeeplink()?.let { supportDeeplinkResource ->
                    postHelpDeeplink(supportDeeplinkResource)
                    // Runs after the help link is resolved, so the help value is posted before the
                    // complaints.
                    postComplaintsResources(
                        supportDeeplinkResource,
                        challenge,
                        context
                    )
                }
            }
        } catch (exception: UnsupportedOperationException) {
            val trackableException = TrackableException(TRACKABLE_UNSUPPORT_FIELD_MESSAGE + exception)
            trackableException.report()
        }
    }

    fun configure(challengeResponseResource: ChallengeResponseResource, context: Context) {
        // Replaces any earlier challenge. Calling again re-posts both outputs for the new one.
        this.challengeResponseResource = challengeResponseResource
        resolveSupportChallengeLinksResources(context)
    }

    val complaintsLiveData: LiveData<ComplaintsViewData?>
        get() = complaintsMutableLiveData

    val helpLiveData: LiveData<Uri?>
        get() = helpMutableLiveData

    fun sendTrackOpenEvent() {
        val extractResources = challengeResponseResource
        // Before configure this sends nothing.
        if (extractResources != null) {
            val trackBuilder: TrackBuilder =
                TrackBuilder(TrackType.EVENT, "/login/auth/challenge/help")
            trackBuilder.withData("tracking_id", extractResources.trackingId)
            trackBuilder.withData("challenge", extractResources.identifier)
            trackBuilder.send()
        }
    }

    companion object {
        private const val HELP_DATA_CODE = "account_access"
        private const val TRACKABLE_UNSUPPORT_FIELD_MESSAGE =
            "Login: Support data deeplinks could not be obtained"
    }
}
