/*
 * Redirects the user after account recovery, choosing the target from an "otp" query parameter on
 * the incoming intent data. With no value, onCreate opens the home deep link and finishes. With a
 * value, it opens the login deep link carrying that value, subscribes to the auth event topic, and
 * stays open until onEvent sees a login success or cancellation, then opens home and finishes. A
 * flag saved in the instance state makes a recreated activity finish instead of launching login
 * again.
 */
package com.quanerex.android.accountrecovery.ui.redirections

import com.quanerex.android.melidata.TrackBuilder
import android.net.Uri
import android.os.Bundle
import com.quanerex.android.accountrecovery.ui.redirections.tracking.RedirectTracker
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.security.security_preferences.LockSettings

/**
 * This class is used to handle a redirection after a successful recovery process.
 */
internal class RedirectPostRecoveryActivity : AbstractActivity(),
    EventListener2 {

    /**
     * Boolean used to check if the activity has already launched a redirection.
     */
    private var redirectLaunched = false

    /**
     * Lazy instance to get the tracker.
     */
    private val tracker by lazy {
        RedirectTracker()
    }

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // The safe calls make a missing component a no-op, so setup runs only for components that
        // are present.
        this.getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
        this.getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackBuilder(TrackType.VIEW, "redirect_post_recovery").send()
        savedInstanceState?.let {
            // Restores the flag so a recreated instance finishes instead of opening login a second
            // time.
            redirectLaunched = it.getBoolean("REDIRECT_LAUNCHED")
        }
        if (!redirectLaunched) {
            val query = intent.data?.getQueryParameter("otp")
            // A missing data URI, a missing parameter and an empty value such as "?otp=" all take
            // the home path.
            if (query.isNullOrEmpty()) {
                val uri = Uri.parse("payapp://home")
                val intent = SafeIntent(this, uri)
                startActivity(intent)
                finish()
            } else {
                val uri = Uri.parse("shopapp://login").buildUpon()
                uri.appendQueryParameter("otp", query)
                val intent = SafeIntent(this, uri.build())
                startActivity(intent)
                // Unlike the home path, this branch does not finish, so the activity stays alive
                // to receive the login result.
                DataDispatcher.subscribe("auth_event_topic", this)
                redirectLaunched = true
            }
        } else {
            finish()
        }
    }

    override fun onEvent(bundle: Bundle) {
        val eventType = bundle.getString("event_type")
        // Any other event type is ignored, and the activity stays open.
        if (eventType == "login_success" ||
            eventType == "login_cancelled"
        ) {
            val uri = Uri.parse("payapp://home")
            val intent = SafeIntent(this, uri)
            startActivity(intent)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written here and read back in onCreate when the activity is recreated.
        outState.putBoolean("REDIRECT_LAUNCHED", redirectLaunched)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // Set before super.onStart so the flag is already in place when the superclass start logic
        // runs.
        LockSettings.skipLockScreen = true
        super.onStart()
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
