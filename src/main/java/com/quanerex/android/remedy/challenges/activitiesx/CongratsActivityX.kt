/*
 * Shows the KYC congrats screen by hosting a CongratsFragmentX inside a Compose AndroidView.
 * onCreate registers four CongratsObserverX instances on ChallengeStateViewModel and
 * KycCongratsViewModel, then calls loadCongrats. Any deeplink callback passed in the intent is
 * saved into the KYC session before the view model factory receives that session data. Leaving the
 * screen goes to the KYC deeplink when NavigationTracker says so, and to the stored callback
 * otherwise. mRunnable wraps openDeeplink for handler, and onDestroy drops any pending run of it.
 */
package com.quanerex.android.remedy.challenges.activitiesx

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.TrackMode
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.challenges.fragmentsx.CongratsFragmentX
import com.quanerex.android.remedy.core.activitiesx.BaseMvvmActivityX
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.data.source.NavigationTracker
import com.quanerex.android.remedy.mvvm.factories.MainViewModelFactory
import com.quanerex.android.remedy.mvvm.viewmodels.ChallengeStateViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.KycCongratsViewModel
import com.quanerex.android.remedy.utils.KycDataUtils

class CongratsActivityX : BaseMvvmActivityX() {

    lateinit var mKycCongratsViewModel: KycCongratsViewModel

    /**
     * Created in onCreate; nullable so onDestroy can skip the cleanup if it was never set.
     */
    private var handler: Handler? = null
    private lateinit var mRunnable: Runnable
    private lateinit var fragmentContainer: FragmentContainerView
    private lateinit var congratsFragment: CongratsFragmentX

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.add(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Config.Restyled()
            )
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragments = supportFragmentManager.fragments
        // After a recreation the manager may already hold restored fragments, and findFragment
        // removes the one stored under TAG.
        if (fragments.isNotEmpty()) findFragment()
        handler = Handler()
        mRunnable = Runnable { openDeeplink() }

        val challengeViewModel = ViewModelProvider(this).get(ChallengeStateViewModel::class.java)
        // Each observer gets its own integer, 0 to 3, one for each LiveData registered in this
        // method.
        challengeViewModel.getNavigationState()
            .observe(this, CongratsObserverX(this, 0))

        challengeViewModel.getUIState().observe(this, CongratsObserverX(this, 1))

        val data = KycDataUtils.KycSessionProvider.session(this).data()
        // Only a non-empty extra overwrites and saves the session callback. Otherwise the callback
        // saved earlier stays, and openDeeplink later parses that one.
        if (!intent.getStringExtra("EXTRA_DEEPLINK_CALLBACK").isNullOrEmpty()) {
            data.callback = intent.getStringExtra("EXTRA_DEEPLINK_CALLBACK")
            KycDataUtils.KycSessionProvider.session(this).save(data)
        }

        val mFactory = MainViewModelFactory.getInstance()
        // The factory is a shared instance, so kycData must be set before get() for a newly
        // created KycCongratsViewModel to see the updated session data.
        mFactory.kycData = data
        mKycCongratsViewModel = ViewModelProvider(this, mFactory).get(
            KycCongratsViewModel::class.java
        )
        mKycCongratsViewModel.getCongratsLiveData().observe(this, CongratsObserverX(this, 2))
        mKycCongratsViewModel.getStatusStatus().observe(this, CongratsObserverX(this, 3))
        // Runs after all observers are attached, so the results of loading reach them.
        mKycCongratsViewModel.loadCongrats()
    }

    override fun onDestroy() {
        // Removing the callback first stops a pending openDeeplink from starting navigation on a
        // destroyed activity.
        handler?.removeCallbacks(mRunnable)
        super.onDestroy()
    }

    @Composable
    override fun Content() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AndesTheme.colors.background.primary, shape = RectangleShape),
            contentAlignment = Alignment.TopCenter
        ) {
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    fragmentContainer = FragmentContainerView(context).apply {
                        id = fragmentContainerId
                    }

                    if (!supportFragmentManager.fragments.any { it is CongratsFragmentX }) {
                        congratsFragment = CongratsFragmentX()
                        supportFragmentManager.beginTransaction()
                            .add(fragmentContainerId, congratsFragment)
                            .commit()
                    }
                    fragmentContainer
                }
            )
        }
    }

    override fun getScreenName(): String = "congrats"

    override fun getTrackingParams(): Map<String, Any?> {
        return mapOf(
            "initiative" to KycDataUtils.KycSessionProvider.session(this).data().initiative,
            "kyc_flow_id" to KycDataUtils.KycSessionProvider.session(this).flowId()
        )
    }

    override fun getTrackMode(): TrackMode {
        return TrackMode.NORMAL
    }

    @Suppress("EmptyFunctionBlock")
    override fun onRetry() {
        // Do nothing. We don't need to retry anything.
    }

    /**
     * Removes fragment if it comes from a previous state
     */
    private fun findFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(TAG)
        if (fragment != null) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.commit()
        }
    }

    override fun onBackPressed() {
        // Back navigation follows the same rule as openDeeplink. It returns to KYC when asked;
        // otherwise it tracks "finish" and runs the default back behaviour.
        if (NavigationTracker.getInstance(this).shouldReturnToKyc()) {
            returnToKycDeeplink()
        } else {
            NavigationTracker.getInstance(this).track("finish")
            super.onBackPressed()
        }
    }

    fun openDeeplink() {
        if (NavigationTracker.getInstance(this).shouldReturnToKyc()) {
            returnToKycDeeplink()
            return
        }
        // Takes the callback from the stored session, which may have been updated from the intent
        // in onCreate. buildUpon().build() yields an equivalent Uri.
        val uri = Uri.parse(
            KycDataUtils.KycSessionProvider.session(this).data().callback
        )
            .buildUpon().build()
        NavigationTracker.getInstance(this).track("finish")
        // The link is marked internal before it goes to handleLink.
        handleLink(
            Linkable.LinkableBuilder("deeplink", uri)
                .isInternal(true)
                .build()
        )
    }

    fun returnToKycDeeplink() {
        val intent = SafeIntent(this, Uri.parse(getString(R.string.kyc_deeplink)))
        // CLEAR_TOP with SINGLE_TOP reuses a KYC activity already in the task, clearing the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("EXTRA_SET_RESULT", true)
        startActivity(intent)
        // Finishing right after starting the intent removes this screen from the back stack.
        finish()
    }

    companion object {
        private val TAG: String = CongratsActivityX::class.java.simpleName
        /**
         * The same id is given to the container view and used in the fragment transaction, so the
         * fragment lands inside this container.
         */
        private val fragmentContainerId: Int = R.id.fragment_container_x
    }
}
