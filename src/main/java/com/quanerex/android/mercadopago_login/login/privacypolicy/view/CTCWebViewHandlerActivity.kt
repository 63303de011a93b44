/*
 * Passes the launching intent to a privacy policy view model and reacts to what that model
 * publishes. The LockUserAction observer is attached before handleIntent runs, so any value posted
 * while the intent is handled reaches it.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.liveness_detection.liveness.compose.lockuser.LockUserAction
import com.quanerex.android.mercadopago_login.login.databinding.ActivityBinding
import com.quanerex.android.mercadopago_login.login.privacypolicy.viewmodels.PrivacyPolicyViewModel

class CTCWebViewHandlerActivity : AppCompatActivity() {

    private var viewModel: PrivacyPolicyViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityBinding.inflate(layoutInflater).root)
        // Calling the factory's create directly builds a new model on every onCreate, including
        // after recreation, rather than one kept in the activity's view model store.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(PrivacyPolicyViewModel::class.java)
        viewModel?.liveData?.observe(this, LockUserAction(this, 20))
        viewModel?.handleIntent(intent)
    }

    companion object {
        internal val DEFAULT_VALUE = 0
    }
}
