/*
 * Ends the KYC challenge flow. On creation it shows progress, removes a leftover fragment with the
 * class-name tag, and saves any deeplink callback from the intent into the shared KYC data. It
 * then asks a view model for the congrats result. A congrats result posts a runnable that either
 * returns to the KYC deeplink or opens the saved callback as a finishing link. An error result
 * opens the error screen with that callback. The handler and runnable are created in onCreate, so
 * onCreate must run before onDestroy uses them.
 */
package com.quanerex.android.remedy.challenges.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.core.activities.BaseMvvmActivity
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.data.source.DataSourceEvents
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory2
import com.quanerex.android.remedy.mvvm.viewmodels.KycCongratsViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.utils.ChallengeDataProvider

class CongratsActivity : BaseMvvmActivity() {

    lateinit var mKycCongratsViewModel: KycCongratsViewModel
    lateinit var mHandler: Handler
    lateinit var mRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showProgress()
        // The tagged fragment is only looked up when the manager already holds fragments, as after
        // the activity is recreated from saved state.
        supportFragmentManager.fragments.apply {
            if (isNotEmpty()) {
                val existingFragment = supportFragmentManager.findFragmentByTag(TAG)
                existingFragment?.let {
                    supportFragmentManager.beginTransaction().remove(existingFragment).commit()
                }
            }
        }
        mHandler = Handler()
        // The navigation is posted through the handler, so it runs on a later turn of the loop and
        // not inside the observer callback.
        mRunnable = Runnable { openCallbackOrFinish() }
        // Any emission of the shared action finishes this activity, whatever its value.
        ViewModelProvider(this)[SharedChallengeViewModel::class.java].action.observe(this, {
            finish()
        })

        with(ChallengeDataProvider.get(this).kycData) {
            // A missing or empty extra leaves the stored callback as it is. Only a non-empty value
            // replaces it and writes the data back to the provider.
            if (!intent.getStringExtra("EXTRA_DEEPLINK_CALLBACK").isNullOrEmpty()) {
                callback =
                    intent.getStringExtra("EXTRA_DEEPLINK_CALLBACK")
                ChallengeDataProvider.get(this@CongratsActivity).kycData = this
            }
            //ViewModel Setup
            val ourFactory = ViewModelFactory2.FactoryHolder.INSTANCE
            // The factory is a shared instance, so the KYC data must be set on it before the view
            // model is obtained.
            ourFactory.kycData = this

            mKycCongratsViewModel = ViewModelProvider(
                this@CongratsActivity,
                ourFactory
            ).get(
                KycCongratsViewModel::class.java
            )

            //Observables Setup
            mKycCongratsViewModel.congrats.observe(
                this@CongratsActivity
            ) {
                mHandler.post(mRunnable)
            }

            // The callback is read from the provider when the error arrives, so it reflects any
            // update made above.
            mKycCongratsViewModel.errorResponse.observe(this@CongratsActivity) { errorData ->
                moveToErrorWithData(
                    errorData,
                    ChallengeDataProvider.get(this@CongratsActivity).kycData.callback,
                    "deeplink"
                )
            }

            // The request is sent only after both observers are registered.
            mKycCongratsViewModel.requestCongrats()
        }
    }

    override fun onBackPressed() {
        // When a deeplink is required, back goes to the KYC deeplink and skips the "finish"
        // tracking.
        if (DataSourceEvents.get(this).isDeeplinkRequired) {
            returnToKycDeeplink()
            return
        }
        DataSourceEvents.get(this).track("finish")
        super.onBackPressed()
    }

    fun openCallbackOrFinish() {
        if (DataSourceEvents.get(this).isDeeplinkRequired) {
            returnToKycDeeplink()
        } else {
            val callback = Uri.parse(
                ChallengeDataProvider.get(this).kycData.callback
            ).buildUpon().build()
            DataSourceEvents.get(this).track("finish")
            handleLinkable(
                Linkable.Builder("deeplink", callback).setIsFinish(true).build()
            )
        }
    }

    fun returnToKycDeeplink() {
        val deepLink = Uri.parse(getString(R.string.kyc_deeplink))
        // The clear-top and single-top flags reuse an existing instance of the deeplink target in
        // the task instead of stacking a new one. The result extra is set to true.
        val intent = SafeIntent(this, deepLink).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("EXTRA_SET_RESULT", true)
        }
        startActivity(intent)
        finish()
    }

    override fun getScreenName(): String {
        return "congrats"
    }

    override fun getMelidataExtras(): Map<String, Any?> {
        return mapOf(
            Pair(
                "initiative",
                ChallengeDataProvider.get(
                    this
                ).kycData.initiative
            ),
            Pair(
                "kyc_flow_id",
                ChallengeDataProvider.get(this).flowId
            )
        )
    }

    override fun onRetry() {
    }

    companion object {
        private val TAG = CongratsActivity::class.java.simpleName
    }

    override fun getLayoutResourceId(): Int {
        return 0
    }

    override fun onDestroy() {
        // Removes a congrats navigation that is still queued, so it cannot run after the activity
        // is destroyed.
        mHandler.removeCallbacks(mRunnable)
        super.onDestroy()
    }
}
