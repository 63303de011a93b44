/*
 * Observes the carousel activity's state, with mode deciding how each value is read. In mode 0 the
 * value is cast to a Result of the carousel response, which drives the loading, content and error
 * states of the screen. In any other mode the value is cast to a Boolean that toggles the page
 * indicator and the request button's style. A value whose type doesn't match the mode throws
 * ClassCastException.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.clean.presentation.Result
import com.quanerex.android.acquisition.commons.error.ErrorPresenter
import com.quanerex.android.acquisition.commons.presentation.viewpagers.ViewPagerAttacher
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cards.screens.clean.domain.carousel.CarouselResponse

internal class CarouselResourceObserver(
    private val activity: CarouselActivity,
    private val mode: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                // Only the raw Result class is checked at runtime, so the type argument is not
                // verified here.
                val result = t as Result<CarouselResponse>
                when (result) {
                    is Result.Success -> {
                        val response = result.data
                        with(activity) {
                            binding.loadingView.progressBar.visibility = View.GONE
                            response.track?.trackEvent(this)
                            with(binding.viewPager) {
                                // The adapter and the page-change listener are built from the same
                                // response, so page positions line up with response.pages.
                                adapter = CarouselPagerAdapter(supportFragmentManager, response.pages)
                                addOnPageChangeListener(CarouselPageChangeListener(response, activity))
                            }
                            with(binding.indicator) {
                                attachToPager(binding.viewPager, ViewPagerAttacher())
                            }
                            // No page change occurs for the first page shown, so its track fires
                            // here; an empty pages list skips it.
                            with(response.pages.firstOrNull()) {
                                this?.track?.trackEvent(activity)
                            }
                            with(binding.requestButton) {
                                text = response.requestButton.label
                                // Modes 0 and 1 choose the request and close branches of
                                // CarouselButtonClickListener.
                                setOnClickListener(CarouselButtonClickListener(activity, response, 0))
                            }
                            with(binding.closeButton) {
                                setOnClickListener(CarouselButtonClickListener(activity, response, 1))
                            }
                        }
                    }
                    // Empty leaves the view untouched, including the current progress bar
                    // visibility.
                    Result.Empty -> Unit
                    is Result.Error -> {
                        val response = result.failure
                        with(activity) {
                            binding.loadingView.progressBar.visibility = View.GONE
                            ErrorTracker.trackError(this, null)
                            // The error event records the screenId and the failure code as a
                            // string, for example "500".
                            sendEventTrack(
                                this,
                                "/cards/carousel_screen/error",
                                mapOf(
                                    "type" to screenId,
                                    "status" to response.code.toString()
                                )
                            )
                            // The retry action sends LoadPage again for the same screenId through
                            // the view model.
                            ErrorPresenter.showError(
                                binding.root,
                                response.error,
                                CarouselActivity::class.java.simpleName
                            ) { viewModel.sendEvent(CarouselViewEvent.LoadPage(screenId)) }
                        }
                    }
                    // Idle is the only state that makes the progress bar visible; Success and
                    // Error hide it.
                    Result.Idle -> activity.binding.loadingView.progressBar.visibility = View.VISIBLE
                }
            }
            else -> {
                with(activity) {
                    // For example, true shows the indicator and makes the request button
                    // TRANSPARENT, while false hides the indicator and makes the button LOUD.
                    with(t as Boolean) {
                        binding.indicator.visibility = if (this) View.VISIBLE else View.GONE
                        binding.requestButton.hierarchy = if (this) {
                            AndesButtonHierarchy.TRANSPARENT
                        } else {
                            AndesButtonHierarchy.LOUD
                        }
                    }
                }
            }
        }
    }
}
