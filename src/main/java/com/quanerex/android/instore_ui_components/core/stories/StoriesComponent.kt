/*
 * Shows a sequence of stories as a view pager, with a close button and a progress stepper on top.
 * setStories reads the screen-reader state and turns the caller's arguments into a StoriesConfig.
 * It stores the story count, then sets up the close button, the content description, the pager and
 * the stepper, in that order. The stepperReady flag is set only at the end of that setup. It gates
 * window-focus handling, which pauses the stepper when focus is lost and resumes it when focus
 * returns.
 */
package com.quanerex.android.instore_ui_components.core.stories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quanerex.android.instore_ui_components.core.databinding.StoriesBinding
import com.quanerex.android.instore_ui_components.core.stories.adapter.StoriesPagerAdapter
import com.quanerex.android.instore_ui_components.core.stories.factory.StoriesArguments
import com.quanerex.android.instore_ui_components.core.stories.factory.StoriesConfig
import com.quanerex.android.instore_ui_components.core.stories.listener.StoriesEventListener
import com.quanerex.android.instore_ui_components.core.stories.listener.StoriesNavigationListener

class StoriesComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StoriesNavigationListener, StoriesEventListener {

    companion object {
        /**
         * This is the starting value of visibleIndex.
         */
        const val DEFAULT_INDEX = 0
    }

    private var isAccessibilityActive = false

    /**
     * The first access to any binding view inflates the layout and attaches it to this component.
     */
    private val bindingLazy = lazy {
        StoriesBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding get() = bindingLazy.value
    internal val storiesStepper get() = binding.storiesStepper
    internal val storiesClose get() = binding.storiesClose
    internal val storiesViewPager get() = binding.storiesViewPager
    private var visibleIndex = DEFAULT_INDEX
    private var storiesQuantity = 0
    /**
     * This stays false until setupStepper finishes, so focus changes before setStories neither
     * touch the stepper nor inflate the layout early.
     */
    private var stepperReady = false

    /**
     * The stepper is set up last, so stepperReady becomes true only after the pager and close
     * button are configured.
     */
    private fun setupComponent(storiesConfig: StoriesConfig) {
        setupDismissible(storiesConfig)
        setAccessibilityDescription(storiesConfig)
        setupViewPager(storiesConfig)
        setupStepper(storiesConfig)
    }

    // region Override methods
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (stepperReady) {
            when {
                // Regaining focus resumes the current step, and losing it pauses it.
                hasWindowFocus -> resume()
                else -> pause()
            }
        }
    }

    /**
     * A negative currentStepIndex means no current step, so nothing is resumed. A null progress is
     * skipped by the safe call.
     */
    private fun resume() = with(storiesStepper) {
        val index = currentStepIndex
        if (index >= 0) {
            steppers[index].progress?.isPaused = false
        }
    }

    /**
     * Losing focus resets the current step's progress, whereas resume only clears its paused flag.
     */
    private fun pause() = with(storiesStepper) {
        resetCurrentProgress()
    }
    //endregion Override methods

    // region Settings
    private fun setStoriesQuantity(storiesConfig: StoriesConfig) {
        // For example, three stories give storiesQuantity 3, and setupStepper then creates three
        // steps.
        storiesQuantity = storiesConfig.stories.size
    }

    private fun setupStepper(storiesConfig: StoriesConfig) = with(storiesStepper) {
        isVisible = true
        // This reads storiesQuantity, so setStoriesQuantity must run before setupComponent.
        steppersQuantity = storiesQuantity
        // The stepper sends its navigation events back to this component.
        storiesNavigationListener = this@StoriesComponent
        onStoriesCompletedCallback = storiesConfig.onStoriesCompleted
        stepperDuration = storiesConfig.stepperDuration
        stepperReady = true
    }

    private fun setAccessibilityDescription(storiesConfig: StoriesConfig) {
        binding.storiesViewPager.contentDescription = storiesConfig.accessibilityDescription
    }

    private fun setupDismissible(storiesConfig: StoriesConfig) = with(storiesClose) {
        // The close button is VISIBLE for interactive stories and GONE otherwise, as decided in
        // setStories.
        visibility = storiesConfig.closeVisibility
        setOnClickListener {
            // When onClose is null, a click does nothing.
            storiesConfig.onClose?.let { onClose -> onClose() }
        }
    }

    private fun setupViewPager(storiesConfig: StoriesConfig) = with(storiesViewPager) {
        // The adapter reports story events back to this component as its StoriesEventListener.
        adapter = StoriesPagerAdapter(storiesConfig, this@StoriesComponent)
        // This keeps one page on each side of the visible page alive.
        offscreenPageLimit = 1
        setAnimation(null)
        setPageTransformer(null)
        // Page changes are reported to this component through StoriesPageChangeCallback.
        registerOnPageChangeCallback(StoriesPageChangeCallback(this@StoriesComponent))
        // Swiping between pages is enabled or disabled according to the config.
        setUserInputEnabled(storiesConfig.userInputEnabled)
    }

    fun setStories(
        args: StoriesArguments,
    ) {
        // A screen reader is considered active when touch exploration is enabled
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val isScreenReaderActive =
            accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
        // args.interactive supplies a positional argument and also chooses the close button
        // visibility.
        val config = StoriesConfig(
            args.stories,
            args.interactive,
            isScreenReaderActive,
            if (args.interactive) View.VISIBLE else View.GONE,
            args.stepperDuration,
            args.accessibilityDescription,
            args.onClose,
            args.onStoryChanged,
            args.onStoriesCompleted,
            args.onButtonClick
        )
        // The story count must be stored before setupComponent, because setupStepper reads it.
        setStoriesQuantity(config)
        setupComponent(config)
    }
    //endregion Settings
}
