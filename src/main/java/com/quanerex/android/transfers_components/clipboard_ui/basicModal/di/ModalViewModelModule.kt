/*
 * Wires the modal view model. On construction it registers a singleton dispatcher provider and a
 * ModalViewModel factory in the module's container, both under the empty qualifier. It then
 * exposes delegates keyed by the same qualifier and class. The view-model lambda reads the
 * dispatcher through its delegate when it is resolved, not when it is registered, so every view
 * model built shares the one provider.
 */
package com.quanerex.android.transfers_components.clipboard_ui.basicModal.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation.ModalViewModel
import com.quanerex.android.transfers_components.commons.coroutines.CoroutineContextProvider
import com.quanerex.android.transfers_components.commons.coroutines.DefaultCoroutineContextProvider

class ModalViewModelModule : DependencyModule() {

    /**
     * The value from get() is untyped, so it is cast to CoroutineContextProvider where the view
     * model is constructed.
     */
    private val dispatcher: DependencyDelegate

    /**
     * Public delegate through which callers obtain a ModalViewModel instance.
     */
    val modalViewModel: ViewModelDelegate

    init {
        // Dispatcher provider, registered as a singleton.
        val dispatcherContainer = dependencyModuleContainer
        dispatcherContainer.addDefinition(
            "",
            CoroutineContextProvider::class.java,
            DispatcherDefinition("", { DefaultCoroutineContextProvider() }, dispatcherContainer)
        )
        // The key repeats the empty qualifier and class used in the registration just above.
        dispatcher = DependencyDelegate(DependencyKey("", CoroutineContextProvider::class.java), this)

        // View model, registered as a factory.
        val viewModelContainer = dependencyModuleContainer
        // Registered as a factory, so each resolution constructs a new ModalViewModel while
        // reusing the singleton dispatcher provider.
        viewModelContainer.addDefinition(
            "",
            ModalViewModel::class.java,
            ViewModelDefinition(
                "",
                { ModalViewModel(dispatcher = dispatcher.get() as CoroutineContextProvider) },
                viewModelContainer
            )
        )
        // Like the dispatcher key, this key matches the qualifier and class of the registration
        // directly above.
        modalViewModel = ViewModelDelegate(DependencyKey("", ModalViewModel::class.java), this)
    }
}
