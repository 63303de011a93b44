/*
 * Base screen for redirect flows, where subclasses set up views, load data and react to a loaded
 * User. onCreate calls initViews, registers the observer and then calls loadData. Every event on
 * eventLiveData is cast to User and passed to onUserLoaded. Retry shows loading and calls loadData
 * again. Whatever result comes back from an activity started through resultLauncher, this screen
 * finishes.
 */
package com.mercadopago.android.multiplayer.commons.entities.redirector.view

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.k
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.databinding.ActivityRedirectorBinding
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.entities.redirector.viewmodel.AbstractRedirectorViewModel
import com.mercadopago.android.multiplayer.commons.entities.redirector.viewmodel.RedirectorViewModelFactory

abstract class AbstractRedirectorActivity<T: BaseViewModel>: BaseBindingActivity<AbstractRedirectorViewModel>() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRedirectorBinding.inflate(layoutInflater) }

    /**
     * Final, so subclasses share this layout and the view model built in createViewModel.
     */
    final override val contentView: View
        get() = binding.root

    val resultLauncher = registerForActivityResult(k()) {
        finish()
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Requests the "withdraw" scope only when the collaborator component is present; otherwise
        // the call is skipped.
        getComponent(CollaboratorComponent::class.java)?.requiredScopes("withdraw")
    }

    final override fun createViewModel(): BaseViewModel = ViewModelProvider(this, RedirectorViewModelFactory()).get(AbstractRedirectorViewModel::class.java)

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        viewModel.eventLiveData.observe(this) {
            // Any event that is not a User would throw ClassCastException here.
            onUserLoaded(it as User)
        }
        loadData()
    }

    abstract fun loadData()

    abstract fun onUserLoaded(user: User)

    /**
     * Order of lookup: a non-empty "flow" parameter, then a non-empty "flow_id", then the
     * subclass's getFlowId. For example, "?flow=&flow_id=abc" returns "abc".
     */
    fun getFlow(): String? {
        val flow: String? = intent.data?.getQueryParameter("flow")

        return if (flow.isNullOrEmpty()) {
            intent.data?.getQueryParameter("flow_id")?.takeIf { it.isNotEmpty() } ?: getFlowId()
        } else {
            flow
        }
    }

    final override fun onRetry() {
        showLoading()
        loadData()
    }

    abstract fun getFlowId(): String?
}
