/*
 * Runs once a story image has loaded and fills the holder from its content. It shows or hides the
 * call-to-action button, sets the image's content description, and colors the media and button
 * backgrounds. It then moves the shared progress stepper: if the story is active it advances to
 * the component's position, otherwise it restarts the current step's progress animation. Only
 * after all of that does it stop the loading indicator and report LOADED, so listeners see a fully
 * prepared view.
 */
package com.quanerex.android.instore_ui_components.core.stories.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.stories.StoriesComponent
import com.quanerex.android.instore_ui_components.core.stories.common.StoryButton
import com.quanerex.android.instore_ui_components.core.stories.common.StoryStatus
import com.quanerex.android.instore_ui_components.core.stories.utils.StoryProgressAnimation
import com.quanerex.android.instore_ui_components.core.stories.view.StoryStepAnimationListener
import com.quanerex.android.instore_ui_components.core.stories.view.StoryStepView

internal class StoriesViewHolderLoadImage2(private val holder: StoriesViewHolder) : () -> Unit {
    override fun invoke() {
        val presenter = holder.presenter
        val content = holder.content
        val button: StoryButton? = content?.button
        // The button is hidden both when content has no button and when its text is empty; it is
        // only shown with non-empty text.
        if (button != null) {
            if (button.text().isEmpty()) {
                (presenter.view as StoriesViewHolder).button.visibility = View.GONE
            } else {
                val buttonText = button.text()
                val buttonView = presenter.view as StoriesViewHolder
                buttonView.button.text = buttonText
                buttonView.button.visibility = View.VISIBLE
                buttonView.button.setOnClickListener(StoryButtonClickListener(buttonView, 0))

                // A null hierarchy leaves whatever hierarchy the button view already had.
                val hierarchy = button.hierarchy()
                if (hierarchy != null) {
                    (presenter.view as StoriesViewHolder).button.hierarchy = hierarchy
                }
            }
        } else {
            (presenter.view as StoriesViewHolder).button.visibility = View.GONE
        }

        // The description is only assigned when content, media and description are all non-null,
        // so an earlier value otherwise stays on the image view.
        content?.media()?.contentDescription()?.let { contentDescription ->
            (presenter.view as StoriesViewHolder).image.contentDescription = contentDescription
        }

        // Null or empty colors become "#000000" before parsing. For example, "#FF0000" parses to
        // opaque red, while an unparseable string throws and is caught below.
        var mediaBackgroundColor = content?.media()?.backgroundColor()
        if (mediaBackgroundColor == null || mediaBackgroundColor.isEmpty()) {
            mediaBackgroundColor = "#000000"
        }
        // Keeps the fallback value when the color string can't be parsed
        var mediaColor = R.color.instore_ui_components_core_black
        try {
            mediaColor = Color.parseColor(mediaBackgroundColor)
        } catch (e: IllegalArgumentException) {
        }
        (presenter.view as StoriesViewHolder).mediaBackground.setBackgroundColor(mediaColor)

        // Starts from the default and replaces it only with a non-empty configured color, so a
        // missing button also yields the default.
        var buttonBackgroundColor = "#000000"
        val configuredButtonColor = content?.button?.backgroundColor()
        if (configuredButtonColor != null && configuredButtonColor.isNotEmpty()) {
            buttonBackgroundColor = configuredButtonColor
        }
        var buttonColor = R.color.instore_ui_components_core_black
        try {
            buttonColor = Color.parseColor(buttonBackgroundColor)
        } catch (e: IllegalArgumentException) {
        }
        (presenter.view as StoriesViewHolder).buttonBackground.setBackgroundColor(buttonColor)

        // Both branches need a non-null listener that is a StoriesComponent; otherwise the stepper
        // is left untouched.
        if (holder.storyState.isActive) {
            val listener = holder.listener
            if (listener != null) {
                val component = listener as StoriesComponent
                val stepper = component.storiesStepper
                val position = component.currentPosition
                val currentIndex = stepper.currentStepIndex
                // An index of -1 means no step is running. For example, with index 2 and position
                // 3, step 2 is completed and step 3 is started.
                if (currentIndex != -1) {
                    stepper.steps[currentIndex].complete()
                }
                stepper.currentStepIndex = position
                stepper.steps[position].start()
            }
        } else {
            val listener = holder.listener
            if (listener != null) {
                val stepper = (listener as StoriesComponent).storiesStepper
                val size = stepper.steps.size
                val currentIndex = stepper.currentStepIndex
                // The bounds check skips the restart when no step is current (-1) or the index is
                // past the last step.
                if (currentIndex >= 0 && currentIndex < size) {
                    val step: StoryStepView = stepper.steps[currentIndex]
                    step.filledView?.visibility = View.GONE
                    // A fresh animation is built per load, timed to the step's own duration, so
                    // each step keeps its own length.
                    val animation = StoryProgressAnimation(0f, 1f, 1f, 1f, 1, 0f, 1, 0f)
                    animation.duration = step.stepDuration
                    animation.interpolator = LinearInterpolator()
                    // fillAfter keeps the animation's end state on the view once it finishes,
                    // instead of snapping back.
                    animation.fillAfter = true
                    animation.setAnimationListener(StoryStepAnimationListener(step))
                    step.progressAnimation = animation
                    step.progressView?.visibility = View.VISIBLE
                    step.progressView?.startAnimation(step.progressAnimation)
                }
            }
        }

        // Runs after the stepper update in both branches; the error argument is null on success.
        holder.loadingView.visibility = View.GONE
        holder.loadingView.stop()
        holder.onStatusChanged?.invoke(holder.story, StoryStatus.LOADED, null)
    }
}
