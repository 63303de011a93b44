package com.quanerex.android.portable_widget.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.quanerex.android.portable_widget.data.repositories.PortableWidgetRepository
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.ui_v2.mainV2.PortableWidgetBottomSheetViewModel
import com.quanerex.android.portable_widget.ui_v3.BottomSheetFujiViewModel
import com.quanerex.android.portable_widget.utils.ActionExecutor

/**
 * Constructs a new instance of [PortableWidgetViewModelFactory] with the provided [repository], [portableWidgetData], and [actionExecutor].
 *
 * @param repository The repository instance to be passed to the ViewModel.
 * @param portableWidgetData The initial data to be used for the Portable Widget.
 */
internal class PortableWidgetViewModelFactory(
    private val repository: PortableWidgetRepository,
    private val portableWidgetData: PortableWidgetData,
    private val actionExecutor: ActionExecutor,

) : ViewModelProvider.Factory {

    /**
     * Creates a new instance of the ViewModel class specified by [modelClass].
     *
     * @param modelClass The ViewModel class to create.
     * @return The newly created ViewModel instance.
     * @throws IllegalArgumentException If the requested ViewModel class is not supported by this factory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in order, and isAssignableFrom also matches supertypes, so a request
        // for a broader type gets the first view model that fits it.
        return when {
            modelClass.isAssignableFrom(PortableWidgetBottomSheetViewModel::class.java) -> {
                // This view model takes no ActionExecutor; only BottomSheetFujiViewModel below
                // uses it.
                PortableWidgetBottomSheetViewModel(repository, portableWidgetData) as T
            }
            // Any class not matched above falls through to the IllegalArgumentException.
            modelClass.isAssignableFrom(BottomSheetFujiViewModel::class.java) -> {
                BottomSheetFujiViewModel(repository, portableWidgetData, actionExecutor) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
