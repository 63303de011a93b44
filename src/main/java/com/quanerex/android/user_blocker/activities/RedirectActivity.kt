/*
 * Loading screen that fetches a remote redirect. It shows progress and, when no_cache is true,
 * clears the cached blocker preferences and marks the shared state inactive. It then gets a
 * RedirectViewModel through the factory, attaches two observers to remoteRedirect and starts the
 * load. Pressing back resets the shared state and closes the task's activities.
 */
package com.quanerex.android.user_blocker.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.user_blocker.data.UserBlockerRepositoryFactory
import com.quanerex.android.user_blocker.factories.UserBlockerViewModelFactory
import com.quanerex.android.user_blocker.observers.RedirectResourceObserver
import com.quanerex.android.user_blocker.data.BlockerResult
import com.quanerex.android.user_blocker.utils.NavigationState2
import com.quanerex.android.user_blocker.utils.UserBlockerPreferences
import com.quanerex.android.user_blocker.viewmodels.RedirectViewModel

class RedirectActivity : BaseMvvmActivity() {
    companion object {
        // Query parameters
        private const val NO_CACHE = "no_cache"
    }

    final override fun getScreenName(): String? = "REDIRECT"

    final override fun getExtraView(): View? = null

    lateinit var redirectViewModel: RedirectViewModel

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken before any setup and handed to RedirectResourceObserver, so its timing starts at
        // the beginning of onCreate.
        val startDownloadCall = System.currentTimeMillis()

        showProgress()

        val isRemoveCache = intent.data?.getBooleanQueryParameter(NO_CACHE, false) ?: false
        // Drops both stored blocker entries and the active flag, so the load does not reuse
        // earlier results.
        if (isRemoveCache) {
            UserBlockerPreferences.getInstance(applicationContext).apply {
                remove("USER-BLOCKER-INFORMATION")
                remove("USER-BLOCKER-ASYNC")
            }
            NavigationState2.getInstance().isActive = false
        }

        val userInformationRepository = UserBlockerRepositoryFactory.provideRepository(applicationContext)
        val viewModelFactory = UserBlockerViewModelFactory(userInformationRepository)
        // The view model is scoped to this activity, but loadRemoteRedirect is still called on
        // every onCreate.
        this.redirectViewModel = ViewModelProvider(this, viewModelFactory)[RedirectViewModel::class.java]

        // This observer only routes a failure to the error handler. The second observer
        // receives every value as well.
        redirectViewModel.remoteRedirect.observe(
            this,
            Observer {
               if(it is BlockerResult.Failure) {
                   errorHandler.handleException(it.error.throwable , this@RedirectActivity)
               }
            }
        )
        redirectViewModel.remoteRedirect.observe(
            this,
            RedirectResourceObserver(startDownloadCall)
        )
        // Called after both observers are attached, so they receive the result of this load.
        redirectViewModel.loadRemoteRedirect()
    }

    final override fun onBackPressed() {
        super.onBackPressed()
        // State is reset after the default back handling, then finishAffinity closes every
        // activity of this affinity in the task.
        NavigationState2.getInstance().reset()
        finishAffinity()
    }
}
