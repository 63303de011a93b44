package com.quanerex.android.variations.bottomsheet.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanerex.android.variations.bottomsheet.model.VariationsComponentModel

/**
 * Viewmodel factory to instantiate the view model with external parameters
 *
 * @property initialData initial component model
 *
 * @constructor creates an instance of VariationsViewModelFactory
 */
class VariationsViewModelFactory(val queryParams: Map<String, String>?,
                                 val initialData: VariationsComponentModel?) :
    ViewModelProvider.Factory {

    /**
     * The default implementation forwards to the single-argument create below, so extras are
     * ignored.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    /**
     * Any requested class that VariationsViewModel can be assigned to gets a VariationsViewModel;
     * any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VariationsViewModel::class.java)) {
            // The cast holds because of the assignability check above.
            @Suppress("UNCHECKED_CAST")
            return VariationsViewModel(queryParams, initialData) as T
        }
        throw NoViewModelForClassException(modelClass)
    }

    /**
     * Exception if there is no view model created for a class
     *
     * @property modelClass the class with creation error
     *
     * @constructor creates an instance of NoViewModelForClassException
     */
    class NoViewModelForClassException(modelClass: Class<*>) :
            RuntimeException("No view model for class: ${modelClass.name}") {
    }
}
