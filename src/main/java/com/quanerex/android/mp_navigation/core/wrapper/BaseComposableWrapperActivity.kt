package com.quanerex.android.mp_navigation.core.wrapper

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.quanerex.android.app_monitoring.core.AppMonitoring

/**
 * Base activity for screens rendered with Jetpack Compose without an XML layout.
 *
 * Subclasses handle one thing:
 * - **Rendering** — [renderContent] is a [Composable] so subclasses can wrap the
 *   content with Compose UI (e.g. a modal) before displaying it.
 *
 * The screen itself is resolved by [createContent], which instantiates the Kotlin class
 * via reflection and exposes its `invoke` as a [Composable] lambda.
 *
 * @see BaseWrapperActivity for the base wrapper.
 */
abstract class BaseComposableWrapperActivity : BaseWrapperActivity() {

    @Composable
    abstract fun renderContent(
        args: Bundle,
        content: @Composable () -> Unit
    )

    /**
     * This is final so every Composable wrapper reports reflection failures the same way. An error
     * from createContent, such as a missing no-arg constructor or invoke method, is reported and
     * the activity finishes.
     */
    final override fun launchScreen(
        clazz: Class<*>,
        className: String,
        args: Bundle,
        savedInstanceState: Bundle?
    ) {
        try {
            val content = createContent(clazz)
            // The deeplink is read once here and captured, so the content always receives the URI
            // the activity was launched with.
            val screenDeeplink = intent.data
            val composeView = ComposeView(this).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    renderContent(args) { content(screenDeeplink, args) }
                }
            }
            setContentView(composeView)
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(
                RuntimeException(
                    "Failed to instantiate composable screen '$className'",
                    e
                )
            )
            finish()
        }
    }

    /**
     * super.onCreate runs BaseWrapperActivity.onCreate, which resolves the class and calls
     * launchScreen before edge-to-edge is enabled.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.dark(
                scrim = Color.BLACK
            )
        )
    }

    companion object {

        /**
         * Instantiates a Composable screen from its Kotlin [Class] and returns it as a lambda.
         *
         * The instance is obtained via the no-arg constructor and its Composable `invoke` is
         * retrieved via reflection, bridging the Kotlin class to the JVM Composable calling
         * convention.
         *
         * The class must be a Kotlin class with:
         * - A no-arg constructor
         * - A Composable `invoke(Uri?, Bundle)` function
         *
         * @param clazz The Composable screen class to instantiate.
         * @return A Composable lambda receiving the screen's deeplink and arguments.
         */
        @JvmStatic
        fun createContent(clazz: Class<*>): @Composable (Uri?, Bundle) -> Unit {
            // This throws if the class has no no-arg constructor. The exception reaches the catch
            // in launchScreen.
            val screen = clazz.getDeclaredConstructor().newInstance()
            // The Compose compiler adds a Composer and an Int changed-flags parameter to every
            // Composable function. So invoke(Uri?, Bundle) has this four-parameter JVM signature.
            val invokeMethod = clazz.getDeclaredMethod(
                "invoke", Uri::class.java,
                Bundle::class.java, Composer::class.java, Int::class.java
            )

            // currentComposer is read inside the returned Composable, so each call passes the
            // caller's composer. Passing 0 gives no changed flags.
            return { uri, bundle ->
                invokeMethod.invoke(screen, uri, bundle, currentComposer, 0)
            }
        }
    }
}
