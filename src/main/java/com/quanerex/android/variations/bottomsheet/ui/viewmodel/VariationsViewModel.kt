package com.quanerex.android.variations.bottomsheet.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.variations.bottomsheet.model.VariationsComponentModel
import kotlinx.coroutines.launch

/**
 * ViewModel that holds the data shown in the variations bottom sheet
 *
 * @property queryParams query parameters passed from the fragment arguments
 * @property initialData initial component model
 *
 * @constructor creates an instance of VariationsViewModel
 */
class VariationsViewModel(
    private val queryParams: Map<String, String>?,
    initialData: VariationsComponentModel?
) : ViewModel() {

    /**
     * Live data which will update the view from its changes
     */
    val variationsResponseLiveData = MutableLiveData<VariationsComponentModel>()

    /**
     * Runs once per view model instance; passed initial data skips loadVariations entirely.
     */
    init {
        initialData?.let {
            // LiveData keeps the latest value, so the observer added later in onCreateView still
            // receives it.
            variationsResponseLiveData.postValue(it)
        } ?: loadVariations()
    }

    /**
     * Launches the data load in the view model scope; the coroutine currently does no work
     */
    private fun loadVariations() {
        viewModelScope.launch {
        }
    }
}
