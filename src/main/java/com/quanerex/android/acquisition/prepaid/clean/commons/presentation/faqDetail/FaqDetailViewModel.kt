/*
 * Loads one FAQ detail on demand. When no FaqRow is held and faqId is set, retrieveFaqs launches a
 * coroutine on the injected dispatcher, turns loading on as the request starts and passes each
 * response to a FaqDetailFlowCollector bound to this view model. The LiveDataProvider fields carry
 * the states the screen observes.
 */
package com.quanerex.android.acquisition.prepaid.clean.commons.presentation.faqDetail

import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.prepaid.clean.commons.domain.faqDetail.FaqDetailRepository
import com.quanerex.android.acquisition.prepaid.clean.commons.domain.faqDetail.FaqDetailRepositoryImpl
import com.quanerex.android.acquisition.prepaid.clean.commons.ui.faqDetail.LoadingState
import com.quanerex.android.acquisition.prepaid.clean.core.LiveDataProvider
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.commons.faq.model.FaqRow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FaqDetailViewModel(
    private val repository: FaqDetailRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MVVMAbstractViewModelClean() {

    /**
     * Set this before calling retrieveFaqs, which does nothing while it is null.
     */
    var faqId: String? = null
    /**
     * A non-null value makes retrieveFaqs skip the request.
     */
    var faqRow: FaqRow? = null
    val faqs = LiveDataProvider<FaqsState>(this)
    val faqDetail = LiveDataProvider<FaqsDetailState>(this)
    val errorState = LiveDataProvider<ErrorState>(this)
    val successState = LiveDataProvider<SuccessState>(this)
    val loadingState = LiveDataProvider<LoadingState>(this)
    val navigation = LiveDataProvider<NavigationState>(this)

    fun retrieveFaqs() {
        if (faqRow == null) {
            faqId?.let {
                // The launched job follows the view model's lifetime, and the repository must be a
                // FaqDetailRepositoryImpl for the cast below.
                viewModelScope.launch(dispatcher) {
                    (repository as FaqDetailRepositoryImpl).retrieveFaqsDetail(it)
                        .onStart { loadingState.postValue(LoadingState(show = true)) }
                        .collect(FaqDetailFlowCollector(this@FaqDetailViewModel))
                }
            }
        }
    }

}
