/*
 * Shows a first-use screen whose id comes from the launching deep link's "id" query parameter.
 * onCreate hands that id, or its absence, to FtuViewModel. While the activity is started, the
 * activity collects the view model's uiState. Each state switches the screen between loading,
 * content and error: content fills the title, subtitle, buttons and image and sends tracks, and
 * errors are drawn by ErrorHandler into the error container. Retry actions call back into the view
 * model, which is expected to emit new states on the same flow.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.everest_canvas.api.CanvasCoreModule
import com.quanerex.android.everest_canvas.api.CanvasManagerLoaderInterface
import com.quanerex.android.hub_seller.hub_seller.databinding.FtuPjBinding
import com.quanerex.android.hub_seller.hub_seller.ftu.tracks.FtuTracks
import com.quanerex.android.hub_seller.hub_seller.ftu.utils.ScreenVisibility
import com.quanerex.android.melidata.MeliDataTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map

class FtuActivity : AbstractActivity() {
    private lateinit var binding: FtuPjBinding
    /**
     * Created through FtuViewModelFactory and kept across configuration changes by the viewModels
     * delegate.
     */
    private val viewModel: FtuViewModel by viewModels { FtuViewModelFactory() }
    /**
     * Stays empty when the link has no "id" parameter or the intent has no data, because orEmpty
     * turns a null query value into "".
     */
    private var ftuId = ""

    /**
     * Holds the collector started in onStart so onStop can cancel it; a new one is started on
     * every start.
     */
    private var collectJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FtuPjBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val deepLinkData: Uri? = intent.data
        ftuId = deepLinkData?.getQueryParameter("id").orEmpty()

        // Empty and missing ids take the same path, so the view model alone decides what the
        // screen shows in that case.
        if (ftuId.isEmpty()) {
            viewModel.handleNoFtuId()
        } else {
            viewModel.handleFtuId(ftuId, this)
        }
    }

    override fun onStart() {
        super.onStart()

        // Collection runs only while the lifecycle is at least STARTED, and the job is also
        // cancelled in onStop, so states are not applied to views of a stopped screen.
        collectJob = lifecycleScope.launchWhenStarted {
            viewModel.uiState.map { it }.collect {
                when (it) {
                    is FtuViewModel.UIState.Updated -> {
                        it.screenContent.let { screenContent ->

                            MeliDataTracker.f(screenContent.track.path).send()

                            binding.ftuTitle.text = screenContent.title
                            binding.ftuSubtitle.text = screenContent.subtitle

                            val primaryAction = screenContent.primaryAction
                            binding.ftuButton.apply {
                                text = primaryAction.title
                                // The click listener captures this emission's screenContent and
                                // action, so a later Updated replaces both the tracked data and
                                // the action run.
                                setOnClickListener { v ->
                                    FtuTracks.trackEvent(screenContent, primaryAction).send()
                                    v.context.applyAction(primaryAction)
                                }
                            }

                            val secondaryAction = screenContent.secondaryAction
                            if (secondaryAction != null) {
                                binding.ftuButtonBack.apply {
                                    text = secondaryAction.title
                                    setOnClickListener { v ->
                                        FtuTracks.trackEvent(screenContent, secondaryAction).send()
                                        v.context.applyAction(secondaryAction)
                                    }
                                }
                            } else {
                                // Without a secondary action the back button is hidden, not left
                                // showing an earlier title or listener.
                                binding.ftuButtonBack.visibility = View.GONE
                            }

                            // The image is loaded into ftuImage through the canvas manager, using
                            // this activity as the context.
                            CanvasCoreModule.manager.b<CanvasManagerLoaderInterface>().apply {
                                load(this@FtuActivity, binding.ftuImage, screenContent.image)
                            }

                            // Content is shown only after every view above has been filled in, so
                            // partly populated views are not displayed.
                            applyScreenVisibility(ScreenVisibility.CONTENT)
                        }
                    }
                    is FtuViewModel.UIState.Loading -> {
                        applyScreenVisibility(ScreenVisibility.LOADING)
                    }
                    is FtuViewModel.UIState.NotFoundError -> {
                        // A not-found error is shown without a screen action, so it offers no
                        // retry.
                        showError(it.error, NOT_FOUND_ERROR_CONTEXT, null)
                    }
                    is FtuViewModel.UIState.FailedRequestError -> {
                        // Failed-request and server errors both get a retry action, but each calls
                        // its own retry method on the view model.
                        showError(
                            it.error,
                            FAILED_REQUEST_ERROR_CONTEXT,
                            ScreenAction(
                            ) { with(viewModel) { failedRequestRetry() } },
                        )
                    }
                    is FtuViewModel.UIState.ServerError -> {
                        showError(
                            it.error,
                            GENERIC_ERROR_CONTEXT,
                            ScreenAction(
                            ) { with(viewModel) { serverErrorRetry() } },
                        )
                    }
                }
            }
        }
    }

    override fun onStop() {
        // Cancelled before super.onStop so no further state is applied once the activity stops.
        collectJob?.cancel()
        super.onStop()
    }

    /**
     * Exactly one of progress, error container and content container is visible for each
     * ScreenVisibility value.
     */
    private fun applyScreenVisibility(screenVisibility: ScreenVisibility) {
        with(binding) {
            when (screenVisibility) {
                ScreenVisibility.CONTENT -> {
                    progress.visibility = View.GONE
                    errorContainer.visibility = View.GONE
                    ftuContentContainer.visibility = View.VISIBLE
                }
                ScreenVisibility.ERROR -> {
                    progress.visibility = View.GONE
                    errorContainer.visibility = View.VISIBLE
                    ftuContentContainer.visibility = View.GONE
                }
                ScreenVisibility.LOADING -> {
                    progress.visibility = View.VISIBLE
                    errorContainer.visibility = View.GONE
                    ftuContentContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The error container is made visible first, then passed to ErrorHandler together with the
     * error, its context and the optional action.
     */
    private fun showError(throwable: Throwable, errorContext: ErrorContext, errorHandlerAction: ScreenAction?) {
        val errorContainer = binding.errorContainer
        applyScreenVisibility(ScreenVisibility.ERROR)

        ErrorHandler.e(
            errorContainer,
            throwable,
            errorContext,
            errorHandlerAction,
        )
    }

    /**
     * The three contexts share the same first and third arguments and differ only in their number,
     * so each error kind is reported under its own context.
     */
    companion object {
        val GENERIC_ERROR_CONTEXT: ErrorContext =
            com.quanerex.android.errorhandler.v2.core.model.b("SXH", 1, "Ftu activity").a()
        val NOT_FOUND_ERROR_CONTEXT: ErrorContext =
            com.quanerex.android.errorhandler.v2.core.model.b("SXH", 2, "Ftu activity").a()
        val FAILED_REQUEST_ERROR_CONTEXT: ErrorContext =
            com.quanerex.android.errorhandler.v2.core.model.b("SXH", 3, "Ftu activity").a()
    }
}
