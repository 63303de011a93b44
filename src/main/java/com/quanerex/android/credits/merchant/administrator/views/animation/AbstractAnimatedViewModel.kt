/*
 * Flow view model that holds back the base class's flow-step handling until an animation starts.
 * applyFlowSteps stores the steps and passes them only to the subclass's renderFlowSteps.
 * startAnimation later sets animating and forwards the stored steps to the base implementation.
 * startAnimation must therefore follow applyFlowSteps, or reading the lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.quanerex.android.credits.merchant.administrator.views.animation

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.os.Bundle
import com.quanerex.android.credits.merchant.administrator.views.state.FlowFeedback
import com.quanerex.android.credits.merchant.administrator.views.state.LoadingState
import com.quanerex.android.fluxclient.model.entities.SessionFlowSteps
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractClientFlowViewModel

abstract class AbstractAnimatedViewModel(extraData: Bundle, stepId: String) : AbstractClientFlowViewModel(extraData, stepId) {

    private lateinit var sessionFlowSteps: SessionFlowSteps

    var animating: Boolean = false

    private val animationState = MutableLiveData<FlowFeedback>()
    private val loadingData = MutableLiveData<LoadingState>()

    /**
     * Returns the mutable holder itself, while the next getter hands out the same object typed as
     * read-only LiveData.
     */
    fun getAnimationState() = animationState
    fun getAnimationStateLiveData() = animationState as LiveData<FlowFeedback>
    fun getLoadingLiveData() = loadingData as LiveData<LoadingState>


    override fun applyFlowSteps(sessionFlowSteps: SessionFlowSteps) {
        this.sessionFlowSteps = sessionFlowSteps
        renderFlowSteps(sessionFlowSteps)
    }


    fun clearAnimationState() {
        animationState.b(null)
    }

    fun showLoadingState(loadingState: LoadingState) {
        loadingData.b(loadingState)
    }

    fun startAnimation() {
        animating = true
        // Calls the base implementation directly; this class's override would only render again
        // and never advance the flow.
        super.applyFlowSteps(sessionFlowSteps)
    }

    abstract fun renderFlowSteps(sessionFlowSteps: SessionFlowSteps)
}
