package com.quanerex.android.portable_widget.ui.components.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import com.quanerex.android.andes_integrations.andesx.theme.AndesxTheme
import com.quanerex.android.portable_widget.ui.components.avatar.size.PortableWidgetAvatarSize
import com.quanerex.android.portable_widget.widget.WidgetIds
import com.quanerex.android.portable_widget.widget.databinding.PortableWidgetAvatarBinding
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class PortableWidgetAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Lazy, so the layout is inflated and attached to this view (the third argument is true) only
     * on the first access to binding. Any member that reads binding triggers it, deferredInflater
     * included.
     */
    internal val binding: PortableWidgetAvatarBinding by lazy {
        PortableWidgetAvatarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The State object itself, not its value, is captured in setContent and handed to
     * AvatarContent. It starts out null.
     */
    private val avatarState by lazy { mutableStateOf<AvatarState?>(null) }
    /**
     * Ensures setContent runs at most once. Either launch path sets it to true just before calling
     * setContent.
     */
    private var contentSet = false
    internal lateinit var avatarViewModel: AvatarViewModel

    internal var presenter: String = "defaultScreen"
    internal var featureFlag: String = ""

    /**
     * Running it only reads binding.root, which forces the lazy inflation. onDetachedFromWindow
     * removes it from the view's queue when the flag is on.
     */
    private val deferredInflater = Runnable { binding.root }

    init {
        // Every instance gets the same fixed id.
        id = WidgetIds.portable_widget_avatar_view
    }

    internal fun setSize(portableWidgetAvatarSize: PortableWidgetAvatarSize) {
        // With the flag on, sizing is skipped entirely and both images keep their current layout
        // params. An unset flag counts as false.
        if (FeatureFlagChecker.isFeatureEnabled(CONFIGURATION_KEY, false)) {
            return
        }
        // getDimension returns pixels as a Float, and toInt truncates it, so 40.75 becomes 40.
        val size = context.resources.getDimension(
            portableWidgetAvatarSize.getImageSize()
        ).toInt()

        // Both images get the same square size.
        binding.avatarImage.layoutParams.width = size
        binding.avatarImage.layoutParams.height = size
        binding.thumbnailMlogoImage.layoutParams.width = size
        binding.thumbnailMlogoImage.layoutParams.height = size
        // The thumbnail also receives its own inner size from getThumbnailSize.
        binding.thumbnailMlogoImage.setSize(portableWidgetAvatarSize.getThumbnailSize())
    }

    private fun setupComposeContent(
        lifecycleOwner: LifecycleOwner
    ) {
        binding.portableWidgetAvatarComposeView.apply {
            // When ViewCompat.W returns true, setup is launched right away. Otherwise it waits for
            // the compose view's next attach.
            if (ViewCompat.W(this)) {
                // Prefers the view tree's lifecycle owner and falls back to the passed one.
                val checkedLifecycleOwner = findLifecycleOwner(this, lifecycleOwner)

                checkedLifecycleOwner.lifecycleScope.launch {
                    // The empty block only makes the coroutine suspend until STARTED. The yield
                    // then lets already queued work run before the checks below.
                    checkedLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {}
                    yield()

                    val savedStateRegistryOwner = this@apply.findViewTreeSavedStateRegistryOwner()
                    // These checks are repeated after the suspension because, meanwhile, another
                    // launch may have set content or the lifecycle may have dropped below STARTED.
                    val contentNotSetAndLifecycleOwnerOnStartedState = contentSet.not() &&
                            checkedLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                    // Content is set only if the tree's owner is still the one launched on, and
                    // saved state is absent or already restored. For example, if the owner changed
                    // while suspended, this launch ends without doing anything.
                    if (contentNotSetAndLifecycleOwnerOnStartedState &&
                        findLifecycleOwner(this@apply, lifecycleOwner) == checkedLifecycleOwner &&
                        (savedStateRegistryOwner == null || savedStateRegistryOwner.savedStateRegistry.isRestored)
                    ) {
                        contentSet = true
                        setContent {
                            val state = avatarState
                            AndesxTheme {
                                AvatarContent(this@PortableWidgetAvatarView, state)
                            }
                        }
                    }
                }
            } else {
                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // The listener removes itself first, so only the first attach launches
                        // setup.
                        removeOnAttachStateChangeListener(this)
                        val checkedLifecycleOwner = findLifecycleOwner(this@apply, lifecycleOwner)
                        // Follows the same wait, yield and check sequence as the attached branch
                        // above.
                        checkedLifecycleOwner.lifecycleScope.launch {
                            checkedLifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {}
                            yield()

                            val savedStateRegistryOwner = this@apply.findViewTreeSavedStateRegistryOwner()
                            val contentNotSetAndLifecycleOwnerOnStartedState = contentSet.not() &&
                                    checkedLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                            if (contentNotSetAndLifecycleOwnerOnStartedState &&
                                findLifecycleOwner(this@apply, lifecycleOwner) == checkedLifecycleOwner &&
                                (savedStateRegistryOwner == null || savedStateRegistryOwner.savedStateRegistry.isRestored)
                            ) {
                                contentSet = true
                                setContent {
                                    val state = avatarState
                                    AndesxTheme {
                                        AvatarContent(this@PortableWidgetAvatarView, state)
                                    }
                                }
                            }
                        }
                    }

                    override fun onViewDetachedFromWindow(view: View) = Unit
                })
            }
        }
    }

    /**
     * Returns the nearest lifecycle owner set on the view tree, or default when none is found.
     */
    fun findLifecycleOwner(view: View, default: LifecycleOwner): LifecycleOwner =
        view.findViewTreeLifecycleOwner() ?: default

    companion object {

        /**
         * The flag key is read by setSize, onAttachedToWindow and onDetachedFromWindow, each time
         * with a default of false.
         */
        const val CONFIGURATION_KEY: String = "is_pw_deferred_inflate_enabled"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        FeatureFlagChecker.isFeatureEnabled(CONFIGURATION_KEY, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending deferredInflater so it does not run after the view leaves the window.
        if (FeatureFlagChecker.isFeatureEnabled(CONFIGURATION_KEY, false)) {
            removeCallbacks(deferredInflater)
        }
    }

}
