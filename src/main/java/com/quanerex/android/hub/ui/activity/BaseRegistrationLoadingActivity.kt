/*
 * Base screen for the registration routing activities. It shows a full-screen progress indicator
 * while a subclass works out where to send the user, and it gives subclasses a shared error helper
 * and an errorShown flag. onCreate uses the restyling flag to choose between the Compose indicator
 * and the classic one, and in the restyled case it also colours the status bar. contentContainer
 * makes the same choice. Back navigation is ignored until a subclass sets errorShown, so a
 * subclass must set it whenever it shows an error instead of leaving.
 */
package com.quanerex.android.hub.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.andes.components.theme.semantictokens.Colors2
import com.quanerex.android.andes.components.theme.util.AndesTokenParser
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.hub.R
import com.quanerex.android.hub.commons.utils.RestylingFlags
import com.quanerex.android.hub.databinding.BaseLoadingBinding
import com.quanerex.android.hub.ui.activity.errorhandling.ErrorViewHelper
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment

internal abstract class BaseRegistrationLoadingActivity :
    AbstractActivity(), IgnoreScreenLockEnrollment {

    /**
     * Subclasses pass it a container from binding so it can render their error screen.
     */
    internal val errorHandler: ErrorViewHelper = ErrorViewHelper()
    /**
     * Subclasses set this to true after showing an error, and onBackPressed lets the user leave
     * only while it is true.
     */
    internal var errorShown = false
    /**
     * Inflated on first access, which is setContentView in onCreate, so subclasses can read
     * binding once super.onCreate has returned.
     */
    internal val binding: BaseLoadingBinding by lazy { BaseLoadingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        if (RestylingFlags.isRestylingEnabled()) {
            binding.progressIndicator.visibility = View.GONE
            val composeView = binding.progressComposeView.also {
                it.visibility = View.VISIBLE
                // Disposes the composition when the view tree's lifecycle is destroyed, which ties
                // it to the activity rather than to window attachment.
                it.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
            }
            composeView.setContent {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            try {
                val background = Colors2()
                // checkNotNull throws IllegalStateException when the token gives null, and the
                // catch below then applies the white fallback.
                val bgColor = checkNotNull(AndesTokenParser.getStaticBackgroundArgb(background)) {
                    "Hub: Andes background color token not found"
                }
                // On API 35 and above the decor view draws the colour behind the status bar inset
                // through StatusBarInsetsListener, while older versions set the colour directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    window.decorView.setOnApplyWindowInsetsListener(StatusBarInsetsListener(bgColor))
                } else {
                    @Suppress("DEPRECATION")
                    window.statusBarColor = bgColor
                }
            } catch (e: Exception) {
                // Any failure, including a missing token, is reported and the bar falls back to
                // the theme's white token. This path sets statusBarColor whatever the API level.
                AppMonitoring.errorTracking.addCustomError(e)
                window.statusBarColor = ColorTokenResolver.getThemeAttributeData(
                    this,
                    AndesColorTokens.andesColorWhite
                )
            }
        } else {
            binding.progressIndicator.visibility = View.VISIBLE
            binding.progressComposeView.visibility = View.GONE
        }
    }

    /** The loading view in use: the Compose one when restyling is enabled, the classic one otherwise. */
    internal val contentContainer: ViewGroup
        get() = if (RestylingFlags.isRestylingEnabled()) binding.progressComposeView else binding.progressIndicator

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Runs only when a SessionLessComponent behaviour is attached, and only after the
        // behaviours have been created.
        getComponent(SessionLessComponent::class.java)?.shouldSkipLogin()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While no error is shown the press is swallowed, so the user cannot back out
        // mid-redirect. After an error, leaving plays a slide-out-to-the-right animation.
        if (errorShown) {
            overridePendingTransition(
                R.anim.hub_slide_in_from_left,
                R.anim.hub_slide_out_to_right
            )
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    companion object
}
