/*
 * Hosts the awareness modal. onCreate builds the view model around a repository from a lazy
 * ModalActionDispatcher, subscribes ViewStateObserver to its state, then requests the screen. The
 * observer and the dispatchers hold this activity and read its lateinit viewmodel, so that field
 * must be assigned before any state or retry reaches them.
 */
package com.quanerex.android.nfcpayments.flows.modal.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm
import com.quanerex.android.nfcpayments.flows.databinding.ModalAwarenessBinding
import com.quanerex.android.nfcpayments.flows.modal.core.AwarenessModalViewModelFactory
import com.quanerex.android.nfcpayments.flows.modal.core.domain.AwarenessModalRepository
import com.quanerex.android.nfcpayments.flows.modal.viewmodel.AwarenessModalViewModel
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider

class AwarenessModalActivity :
    BaseActivityMvvm<ModalAwarenessBinding>() {

    lateinit var viewmodel: AwarenessModalViewModel

    /**
     * The dispatcher implements Function0<Any>, so this lazy value is typed Any and needs the cast
     * in onCreate; type 0 makes invoke return the repository.
     */
    private val useCase by lazy(ModalActionDispatcher(this, 0))
    private val viewStateObserver = ViewStateObserver(this)

    override fun createBinding() = ModalAwarenessBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImageLoaderProvider.initialize(this)
        viewmodel = ViewModelProvider(
            this,
            AwarenessModalViewModelFactory(useCase as AwarenessModalRepository)
        )[AwarenessModalViewModel::class.java]

        viewmodel.viewState.observe(this, viewStateObserver)

        viewmodel.retrieveScreen()
    }

    companion object
}
