/*
 * A view model for a FAQ root screen that takes a repository and a coroutine dispatcher. It
 * registers five observable state holders with LiveDataProvider against itself: the FAQ list
 * items, loading, item, error and title state.
 */
package com.quanerex.android.acquisition.prepaid.clean.commons.presentation.faqRoot

import com.quanerex.android.acquisition.prepaid.clean.commons.domain.faqRoot.FaqRootRepository
import com.quanerex.android.acquisition.prepaid.clean.core.LiveDataProvider
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher defaults to Dispatchers.IO, and callers can pass any other CoroutineDispatcher in
 * its place.
 */
class FaqRootViewModel(private val repository: FaqRootRepository, private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : MVVMAbstractViewModelClean() {

    private val faqs = LiveDataProvider.register<List<FaqRootRecyclerViewItem>>(this)

    private val loadingState = LiveDataProvider.register<LoadingState>(this)

    private val item = LiveDataProvider.register<Item>(this)

    private val errorState = LiveDataProvider.register<ErrorState>(this)
    private val titleState = LiveDataProvider.register<TitleState>(this)
}
