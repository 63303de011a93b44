package com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.preview

import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.preview.PreviewRepository
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.createLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * View model that represents the necessary operations need by Preview.
 * @param repository Is the repository used to access the necessary operations for Preview.
 */
class PreviewAcquisitionViewModel(
    repository: PreviewRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : MVVMAbstractViewModelClean() {

    /**
     * Creates six PreviewUiEvent live data instances when the view model is built, one per call.
     */
    init {
        // create all the live data needed
        createLiveData<PreviewUiEvent>()
        createLiveData<PreviewUiEvent>()
        createLiveData<PreviewUiEvent>()
        createLiveData<PreviewUiEvent>()
        createLiveData<PreviewUiEvent>()
        createLiveData<PreviewUiEvent>()
    }
}
