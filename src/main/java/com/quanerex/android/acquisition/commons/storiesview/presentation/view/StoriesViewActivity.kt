/*
 * Shows a paged story flow for the screen named by the `screen_id` deep-link parameter. onCreate
 * copies the other deep-link parameters into the product spec and asks the view model for that
 * screen's stories. One collector turns each data state into page views, showing an ODR image or a
 * looping canvas animation per page, and hands them to a StoriesProgress that starts playback. A
 * second collector shows or hides the loading view and shows an error screen whose retry repeats
 * the same request. Animator listeners on the pages are removed when done() is called and when the
 * activity is destroyed.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.I3
import com.quanerex.android.acquisition.commons.util.deeplinkQueryParams
import androidx.core.view.ViewCompat
import com.quanerex.android.acquisition.commons.databinding.StorieViewBinding
import com.quanerex.android.acquisition.commons.databinding.StorieViewCustomViewBinding
import com.quanerex.android.acquisition.commons.error.ErrorScreenPresenter
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.acquisition.commons.storiesview.domain.enums.StoryResourceType
import com.quanerex.android.acquisition.commons.storiesview.domain.model.StoriesViewProgress
import com.quanerex.android.acquisition.commons.storiesview.presentation.callback.StoryCompletionCallback
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom.StoriesProgress
import com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel.StoriesViewEffect
import com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel.StoriesViewEvent
import com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel.StoriesViewViewModel
import com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel.StoriesViewViewModelFactory
import com.quanerex.android.acquisition.commons.ui.GenericActivity
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.dalleza.android.carddrawer.internal.DispatchLambda
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderInterface
import com.quanerex.android.everest_canvas.api.CanvasAnimationManagerLoaderModule
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.everest_canvas.api.models.custom.CanvasAnimationOptions
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

/**
 * Passes itself to StoriesProgress as its completion callback, so done() below is the hook that
 * callback uses.
 */
internal class StoriesViewActivity : GenericActivity(), StoryCompletionCallback {

    private lateinit var binding: StorieViewBinding
    private lateinit var storiesViewViewModel: StoriesViewViewModel
    /**
     * Set once in onCreate and reused by the error-screen retry, so the retry asks for the same
     * screen.
     */
    private lateinit var screenId: String
    /**
     * Built lazily from the activity on first use, which happens in onCreate when the deep-link
     * extras are added.
     */
    private val viewParams: ProductSpec by lazy {
        ProductSpec(this)
    }
    /**
     * Stays null until the first state that carries data; each later state with data replaces it
     * with a new instance.
     */
    private var storiesProgress: StoriesProgress? = null

    companion object

    /**
     * Removing the listeners stops page animators from running their callbacks once the flow has
     * ended.
     */
    override fun done() {
        clearProgressListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StorieViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.h()
        // Falls back to an empty string when the intent has no data URI or no `screen_id`
        // parameter.
        screenId = intent?.data?.getQueryParameter("screen_id") ?: ""
        // `screen_id` is removed so only the other query parameters reach extraParams; putAll
        // overwrites any keys that already exist there.
        val extraParams = deeplinkQueryParams(this)
            .toMutableMap()
            .apply { remove("screen_id") }
        viewParams.flow.extraParams.putAll(extraParams)

        storiesViewViewModel = ViewModelProvider(this, StoriesViewViewModelFactory(viewParams)).get(
            StoriesViewViewModel::class.java
        ) ?: ViewModelProvider(this).get(StoriesViewViewModel::class.java)
        storiesViewViewModel.sendEvent(StoriesViewEvent.GetStoriesViews(screenId))

        // Every emission rebuilds all pages from scratch; a null state or a state without data is
        // skipped by the early return.
        lifecycleScope.launchWhenCreated {
            storiesViewViewModel.uiState.collect {
                // Pages are added in the same order as body.items, so that order is the playback
                // order.
                val progressBars = mutableListOf<StoriesViewProgress>()
                val storyViews = it?.data ?: return@collect

                // Tracking runs only when the response carries a track value.
                storyViews.track?.trackEvent(this@StoriesViewActivity)
                storyViews.body.items.forEach { item ->
                    val customView = StorieViewCustomViewBinding.inflate(layoutInflater)
                    I3.b(
                        customView.tvStoriesProgressTitle,
                        HtmlCompat.fromHtml(item.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )
                    // Marks the title as a heading so screen readers can jump between page titles.
                    ViewCompat.setAccessibilityHeading(customView.tvStoriesProgressTitle, true)

                    I3.b(
                        customView.tvStoriesProgressDescription,
                        HtmlCompat.fromHtml(item.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    )

                    // Only the ODR and LOTTIE resource types lead to an asset being loaded.
                    when (item.resource.type) {
                        StoryResourceType.ODR -> {
                            // The plain image view is shown and the animation view hidden, so only
                            // one of the two is visible on each page.
                            customView.storieProgressImageView.visibility = View.VISIBLE
                            customView.lottieStorieProgressImage.visibility = View.GONE
                            OdrAssetLoader.loadIcon(
                                item.resource.name,
                                StoryImageLoadCallback(),
                                customView.storieProgressImageView
                            )
                        }
                        StoryResourceType.LOTTIE -> {
                            // The title is anchored below the animation view with a 24 dp top
                            // margin; clone keeps the layout's existing constraints, and nothing
                            // changes until applyTo runs.
                            with(customView.cnlStorieProgressBody) {
                                val cset = ConstraintSet()
                                cset.clone(customView.cnlStorieProgressBody)
                                cset.connect(
                                    customView.tvStoriesProgressTitle.id,
                                    ConstraintSet.TOP,
                                    customView.lottieStorieProgressImage.id,
                                    ConstraintSet.BOTTOM
                                )
                                cset.setMargin(
                                    customView.tvStoriesProgressTitle.id,
                                    ConstraintSet.TOP,
                                    dpToPxByDensity(24)
                                )
                                cset.applyTo(customView.cnlStorieProgressBody)
                            }
                            customView.storieProgressImageView.visibility = View.GONE
                            customView.lottieStorieProgressImage.visibility = View.VISIBLE

                            // Loads the resource as a looping canvas animation; failures go to the error handler
                            val onError = DispatchLambda(8)
                            try {
                                val resource = CanvasResource.Odr(item.resource.name)
                                // If the manager is not a CanvasAnimationManagerLoaderInterface,
                                // the cast throws and the catch below handles it.
                                val loader = CanvasAnimationManagerLoaderModule.manager.get()
                                    as CanvasAnimationManagerLoaderInterface
                                // Looping is set on the loader before loadAnimation, so the
                                // options apply to this load.
                                loader.withCanvasAnimationOptions(CanvasAnimationOptions().withLoopAnimation(true))
                                loader.loadAnimation(
                                    this@StoriesViewActivity,
                                    resource,
                                    customView.lottieStorieProgressImage
                                )
                            } catch (e: Exception) {
                                // The exception from resource creation, the cast or the load goes
                                // to onError; the page is still added below.
                                onError.invoke(e)
                            }
                        }
                    }

                    // Each page is stored with its duration, footer, tracking and accessibility
                    // text so StoriesProgress can time and describe it.
                    progressBars.add(
                        StoriesViewProgress(
                            customView.root,
                            item.duration,
                            item.footer,
                            item.track,
                            item.accessibilityCurrentPage
                        )
                    )
                }

                // Skipping finishes the activity; the activity also serves as the callback and the
                // dispatcher.
                storiesProgress = StoriesProgress(
                    context = this@StoriesViewActivity,
                    progressBars = progressBars,
                    container = binding.containerStorieViewMain,
                    callback = this@StoriesViewActivity,
                    header = storyViews.header,
                    storiesSkipListener = { finish() },
                    accessibilityInfo = storyViews.body.accessibility,
                    dispatcher = this@StoriesViewActivity
                ).apply {
                    // Playback starts right away, as soon as the pages are built.
                    startCurrentStory()
                }
            }
        }

        // Runs alongside the state collector and handles one-off effects.
        lifecycleScope.launchWhenCreated {
            storiesViewViewModel.effects.collect {
                when (it) {
                    is StoriesViewEffect.Loading -> {
                        // The loading overlay is shown while isLoading is true and hidden
                        // otherwise.
                        binding.loadingView.root.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                    }
                    is StoriesViewEffect.ShowErrorScreen -> {
                        val error = it.error
                        // The error is tracked with a null second argument before the error screen
                        // is shown.
                        ErrorTracker.trackError(this@StoriesViewActivity, null)
                        ErrorScreenPresenter.showError(
                            binding.root,
                            error,
                            StoriesViewActivity::class.java.simpleName
                        ) {
                            // The retry sends the same GetStoriesViews event as onCreate, so a
                            // successful result rebuilds the pages in the state collector.
                            storiesViewViewModel.sendEvent(StoriesViewEvent.GetStoriesViews(screenId))
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Listeners are cleared before super.onDestroy so page animators hold no callbacks into
        // the finished activity.
        clearProgressListeners()
        super.onDestroy()
    }

    private fun clearProgressListeners() {
        // Does nothing when no stories have been built yet.
        storiesProgress?.let {
            for (progressBar in it.progressBars) {
                progressBar.animator.removeAllListeners()
            }
        }
    }
}
