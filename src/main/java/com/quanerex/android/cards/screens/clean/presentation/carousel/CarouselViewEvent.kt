/*
 * Events the carousel screen sends: a load request for a screen id, and a slide to a page that
 * records whether it is the last.
 */
package com.quanerex.android.cards.screens.clean.presentation.carousel

import com.quanerex.android.acquisition.commons.clean.presentation.FeedbackContract

sealed class CarouselViewEvent : FeedbackContract {

    data class LoadPage(val screenId: String) : CarouselViewEvent()

    data class OnSlidePage(val pageNumber: Int, val isLastPage: Boolean) : CarouselViewEvent()
}
