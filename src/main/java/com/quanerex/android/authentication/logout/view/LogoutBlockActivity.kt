/*
 * Blocks the user after a blocked logout and counts down before letting them leave. onCreate
 * tracks the view, gives the launch intent to the view model, observes its timer status and starts
 * the countdown. InProgress statuses rewrite the button with the remaining time, and Finish turns
 * the button into a link to the given URI. Back presses only log, so the button is the way out.
 */
package com.quanerex.android.authentication.logout.view

import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.authentication.R
import com.quanerex.android.authentication.databinding.AuthenticationActivityBlockLogoutBinding
import com.quanerex.android.authentication.logout.data.entities.BlockLogoutTimerStatus
import com.quanerex.android.authentication.logout.domain.model.LogoutStatus
import com.quanerex.android.authentication.logout.viewmodel.BlockLogoutViewModel
import com.quanerex.android.authentication.tracking.LogoutEventTracker
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.commons.utils.intent.SafeIntent

/**
 * Activity shown when the logout is blocked, counting down before offering a redirection.
 */
class LogoutBlockActivity : AppCompatActivity() {
    internal val binding by lazy { AuthenticationActivityBlockLogoutBinding.inflate(layoutInflater) }

    private val viewModel: BlockLogoutViewModel by lazy {
        // NewInstanceFactory builds the view model with its no-argument constructor, and the
        // provider keeps that instance across configuration changes.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(BlockLogoutViewModel::class.java)
    }

    private val logoutEventTracker: LogoutEventTracker = LogoutEventTracker()

    private fun initObservers() {
        viewModel.timerStatusLiveData.observe(this) { statusResolver(it) }
    }

    private fun setButtonRedirection(uri: String) {
        val intent = SafeIntent(this, Uri.parse(uri))
        val button = binding.authBlockLogoutButton
        button.text = getString(R.string.authentication_go_to_init)
        // The button is enabled only here, once the countdown has finished.
        button.isEnabled = true
        button.setOnClickListener {
            logoutEventTracker.trackRedirection(uri)
            startActivity(intent)
            // Closes the block screen so it does not stay in the back stack behind the redirect
            // target.
            finish()
        }
    }

    private fun setButtonText(time: Long) {
        val message = String.format(
            getString(R.string.authentication_go_to_init_at),
            DateUtils.formatElapsedTime(time)
        )
        binding.authBlockLogoutButton.text = message
    }

    fun statusResolver(status: BlockLogoutTimerStatus) = when (status) {
        is BlockLogoutTimerStatus.Finish -> setButtonRedirection(status.uri)
        is BlockLogoutTimerStatus.InProgress -> setButtonText(status.time)
    }

    private fun trackErrorView() {
        logoutEventTracker.trackErrorView(LogoutStatus.BLOCKED)
    }

    public override fun onBackPressed() {
        // super is not called, so a back press does not close the screen while the user is
        // blocked.
        Log.debug(LOG_TAG)
    }

    @Throws(IllegalArgumentException::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        trackErrorView()
        viewModel.configure(intent)
        initObservers()
        viewModel.startCountDownTimer()
    }

    companion object {
        private const val LOG_MESSAGE = "Back Button was pressed."
        private const val LOG_TAG = "LogoutBlockActivity"
    }
}
