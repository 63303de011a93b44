/*
 * Defines a closed set of re-authentication events, where the objects carry no data and the data
 * classes carry a cancel error, a URI or a fragment.
 */
package com.quanerex.android.security.native_reauth.serverside.domain.event

import android.net.Uri
import androidx.fragment.app.Fragment
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ServerSideError

/**
 * Because the class is sealed, a when expression over these events can cover every subtype without
 * an else branch.
 */
internal sealed class ReauthEvent {
    object Dismiss : ReauthEvent()
    object Idle : ReauthEvent()
    data class FinishWithCancel(val error: ServerSideError) : ReauthEvent()
    data class LaunchOrchestrator(val uri: Uri) : ReauthEvent()
    data class ShowFragment(val fragment: Fragment) : ReauthEvent()
    object Redirect : ReauthEvent()
    object Retry : ReauthEvent()
}
