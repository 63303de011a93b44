/*
 * Hosts the Credential Manager flow and reports its outcome to the caller as an activity result.
 * onCreate inflates the layout and subscribes to the view model's result. It then configures the
 * view model from the launch intent and starts the flow with this activity. A result of any kind
 * sets the result code and closes the activity.
 */
package com.quanerex.android.authsocialaccount.socialaccount

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.authsocialaccount.socialaccount.databinding.ActivityMainBinding
import com.quanerex.android.authsocialaccount.socialaccount.domain.results.SocialAccountResult
import com.quanerex.android.authsocialaccount.socialaccount.viewmodel.CredentialManagerActivityViewModel

class CredentialManagerActivity : AppCompatActivity() {

    private companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel by lazy {
        ViewModelProvider(
            owner = this,
            factory = DependencyProvider.factory
        )[CredentialManagerActivityViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityMainBinding =
            ActivityMainBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)

        viewModel
            .socialAccountLiveData
            .observe(this) { result: SocialAccountResult ->
                when (result) {
                    is SocialAccountResult.Success2 -> {
                        // A Success2 with a non-empty value gives RESULT_OK. An empty value gives
                        // 0, the same code used for failure and cancellation. The launch intent is
                        // passed back as the result data in both cases.
                        setResult(
                            if (result.result.isNotEmpty()) {
                                RESULT_OK
                            } else {
                                DEFAULT_VALUE
                            },
                            intent
                        )
                    }
                    is SocialAccountResult.Failure,
                    is SocialAccountResult.Cancelled -> {
                        setResult(DEFAULT_VALUE, intent)
                    }
                }
                // This runs after every branch, so the activity closes whichever result arrives.
                finish()
            }

        // The view model is configured from the launch intent before the flow starts.
        viewModel.configure(intent)
        viewModel.startCredentialManagerFlow(this)
    }
}
