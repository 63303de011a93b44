/*
 * Shows a screen about multiple sessions whose only way out is the login deep link. onCreate
 * inflates the layout, loads its image, wires the primary button and sends a view track. Both the
 * button and the back key go to navigateToLogin, which restarts the task at the login screen and
 * closes this activity. isScreenLockIgnored returns true for this screen.
 */
package com.quanerex.android.security.security_ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory
import com.quanerex.android.security.security_ui.databinding.MultipleSessionsShieldBinding
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager
import com.quanerex.android.security.security_ui.track.ScreenLockTracker
import com.quanerex.android.security.security_ui.utils.OdrImageLoader

open class MultipleSessionsShieldActivity : AppCompatActivity(), ScreenLockAware {
    lateinit var binding: MultipleSessionsShieldBinding

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MultipleSessionsShieldBinding.inflate(getLayoutInflater())

        setContentView(binding.getRoot())
        OdrImageLoader.load(binding.sessionsImageView, "security_ui_ic_multiple_sessions")

        val provider = ScreenLockStateManager()
        val tracker: ScreenLockTracker = ScreenLockTracker()

        val primaryButton = this.findViewById<View>(R.id.security_ui_primary_button)
        primaryButton.setOnClickListener { navigateToLogin() }

        val builder = MeliDataTracker.trackView("/screenlock/multiple_sessions_shield")
        // The view track is sent on every onCreate, including recreation after a configuration
        // change.
        ScreenLockTracker.TrackContext(builder, provider).builder.send()
    }

    fun navigateToLogin() {
        val viewIntent: Intent = ViewIntentFactory
            .createViewIntentForUri(
                this,
                Uri
                    .parse(
                        this.getString(
                            R.string.security_ui_login_uri
                        )
                    )
            )
        // NEW_TASK combined with CLEAR_TASK empties the existing task, so the user cannot go back
        // to this screen or to anything beneath it.
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        viewIntent.putExtra("INTERNAL", true)
        this.startActivity(viewIntent)
        // Passing zero for both animations makes the switch to login appear without a transition.
        this.overridePendingTransition(0, 0)
        this.finish()
    }

    /**
     * Back never returns to the previous screen; it takes the same route to login as the button.
     */
    final override fun onBackPressed() {
        navigateToLogin()
    }

    final override fun isScreenLockIgnored(): Boolean {
        return true
    }
}
