/*
 * Shows a carousel screen whose content comes from CarouselViewModel. The screen id is read from
 * the launching deep link. The activity observes the page data and the scrolling-indicator flag,
 * binds each to the layout, then asks the view model to load that screen. A back press is tracked
 * as an exit event.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.productSpecOf
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.quanerex.android.acquisition.commons.ui.GenericActivity
import com.quanerex.android.cards.screens.databinding.CardsScreenCarouselBinding

/**
 * Carousel Activity
 */
class CarouselActivity : GenericActivity() {
    /**
     * The exit event is sent before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        sendEventTrack(this, "/cards/carousel_screen/exit", mapOf("type" to "back"))
        super.onBackPressed()
    }

    private lateinit var viewModel: CarouselViewModel
    private lateinit var screenId: String
    private lateinit var binding: CardsScreenCarouselBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardsScreenCarouselBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Falls back to "generic" when the intent has no data URI or no screen_id parameter.
        screenId = intent.data?.getQueryParameter("screen_id") ?: "generic"
        val productSpec = productSpecOf(this, null)
        // The factory passes the product spec into the view model it builds.
        val factory = CarouselViewModelFactory(productSpec)
        viewModel = ViewModelProvider(this, factory).get(CarouselViewModel::class.java)
            ?: ViewModelProvider(this).get(CarouselViewModel::class.java)

        viewModel.viewState.dataPage.observe(this) { binding.bindNewState(it) }
        viewModel.viewState.scrollingIndicatorEnabled.observe(this) { binding.bindNewState(it) }
        // The load is requested only after both observers are attached.
        viewModel.sendEvent(CarouselViewEvent.LoadPage(screenId))
    }

    companion object {
        private const val defaultValue = 0
    }
}
