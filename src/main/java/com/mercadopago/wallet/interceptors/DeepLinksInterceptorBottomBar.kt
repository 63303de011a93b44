/*
 * Receives a deep link in a normally invisible activity, asks DeeplinkInterceptorViewModel to
 * resolve the intent's URI, then launches the chosen screen and finishes itself. onCreate prepares
 * the window, makes sure MainDiHolder has a MainNavigationContainer, builds the view model and
 * starts handleIntent. onStart collects uiState and turns each RedirectToActivity, Ready or Empty
 * state into a launch through startActivitySafely, which also closes this activity. The collecting
 * job runs only from onStart to onStop.
 */
package com.mercadopago.wallet.interceptors

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.mercadopago.wallet.BottomBarActivity
import com.mercadopago.wallet.R
import com.mercadopago.wallet.navigation.main.di.MainNavigationContainer
import com.mercadopago.wallet.navigation.main.presentation.di.MainDiHolder
import com.mercadopago.wallet.navigation.main.presentation.state.holder.DeeplinkInterceptorViewModel
import com.mercadopago.wallet.navigation.main.presentation.ui.state.NavigationState2
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("deprecation", "DEPRECATION")
open class DeepLinksInterceptorBottomBar : AppCompatActivity() {
    lateinit var viewModel: DeeplinkInterceptorViewModel

    /**
     * Evaluated once, on first read in the redirect branch; when true the forwarded intent is
     * pinned to this app's package, so it can only resolve to one of this app's components.
     */
    val restrictToOwnPackage: Boolean by lazy {
        BaseUrlChecker.deepLinksRestricted()
    }

    /**
     * Assigned in onStart and cancelled in onStop, so states are acted on only while the activity
     * is started.
     */
    var uiStateJob: Job? = null

  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The flag defaults to true, so unless it is turned off the window becomes zero-sized, fully
    // transparent and unable to take focus or touches; a failure here is only reported and
    // onCreate carries on.
    if (FeatureFlagChecker.isFeatureEnabled(applicationContext, "transparent_interceptor_enabled", true)) {
        try {
            window.attributes = WindowManager.LayoutParams().apply {
                type = WindowManager.LayoutParams.TYPE_APPLICATION
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                format = PixelFormat.TRANSLUCENT
                width = 0
                height = 0
                alpha = 0f
            }
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(
                Throwable("Failed to set transparent window layout parameters in DeepLinksInterceptorBottomBar.", e)
            )
        }
    }

    // Suppresses the opening animation: API 34 and later use overrideActivityTransition, older
    // releases the deprecated call, and any exception is ignored.
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    } catch (_: Exception) {
    }
    // The container is created only if nothing has set it yet, and holds the application context
    // weakly; viewModel must be assigned here because onStart reads it without a check.
    if (MainDiHolder.mainDi == null) {
        MainDiHolder.mainDi = MainNavigationContainer(WeakReference(applicationContext))
    }
    viewModel = DeeplinkInterceptorViewModel(
            useCase = MainDiHolder.mainDi!!.useCaseHolder.useCase
    )
    // Resolution runs in the lifecycle scope, so it is cancelled if the activity is destroyed; its
    // outcome arrives through uiState, not as a return value.
    lifecycleScope.launch { viewModel.handleIntent(intent.data) }
    // A forced migration assistant gets a white background and status bar with dark icons;
    // otherwise the status bar takes the brand colour.
    if (MigrationAssistantStateHolder.forced) {
        window.statusBarColor = Color.WHITE
        window.setBackgroundDrawableResource(R.color.white)
        window.decorView.systemUiVisibility =
                  window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        window.statusBarColor =
                ContextCompat.getColor(
                        this@DeepLinksInterceptorBottomBar,
                        AndesR.color.andes_brand_color
                )
    }
  }

  final override fun onStart() {
    super.onStart()

    uiStateJob =
            lifecycleScope.launch {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is NavigationState2.RedirectToActivity -> {
                            val activityClass = state.activityClass
                            val targetIntent =
                                    Intent(this@DeepLinksInterceptorBottomBar, activityClass)

                            // The original URI and extras are copied so the target sees the same
                            // deep link; FLAG_ACTIVITY_FORWARD_RESULT makes the target reply to
                            // this activity's caller.
                            targetIntent.data = intent.data

                            intent.extras?.let { targetIntent.putExtras(it) }

                            targetIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)

                            if (restrictToOwnPackage) {
                                targetIntent.setPackage(applicationContext.packageName)
                            }

                            startActivitySafely(
                                    targetIntent,
                                    activityClass.simpleName
                            )
                        }
                        is NavigationState2.Ready, is NavigationState2.Empty -> {
                            // --- Default fallback destination ---
                            val targetIntent =
                                    Intent(this@DeepLinksInterceptorBottomBar, BottomBarActivity::class.java).apply {
                                        // CLEAR_TOP with SINGLE_TOP reuses a BottomBarActivity
                                        // already in the task, clearing screens above it, instead
                                        // of stacking a new one.
                                        addFlags(
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                                        )
                                        // With no incoming URI, a fixed home link is passed so the
                                        // bottom bar still gets data.
                                        data = intent.data ?: Uri.parse("exampleapp://home_default")
                                    }

                            startActivitySafely(
                                    targetIntent,
                                    BottomBarActivity::class.java.simpleName
                            )
                        }
                        else -> {}
                    }
                }
            }
  }

  final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only request code 1234 is relayed: its result code and data pass to this activity's caller
    // and the activity closes; other codes change nothing.
    if (requestCode == 1234) {
        setResult(resultCode, data)
        finish()
    }
  }

  final override fun onStop() {
    // Cancelling before super.onStop ends collection, so no launch is attempted while stopped.
    uiStateJob?.cancel()
    super.onStop()
  }

  /**
   * Returns early once finishing or destroyed, so a later emission cannot start a second screen
   * after the first launch called finish. A failed start, for example when no component matches,
   * is reported and the activity finishes without touching the transition; on success the
   * transition is suppressed before finish so no animation shows.
   */
  fun startActivitySafely(targetIntent: Intent, activityName: String) {
    if (isFinishing || isDestroyed) return
    try {
        startActivity(targetIntent)
    } catch (e: Exception) {
        AppMonitoring.errorTracking.addCustomError(
                Throwable("DeepLinksInterceptor failed to start $activityName", e)
        )
        finish()
        return
    }
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    } catch (_: Exception) {
    }
    finish()
  }

  companion object
}
