/*
 * Fetches the link-up animation screen and posts the link-up request, and reports each outcome as
 * a typed state on its own LiveData. A screen fetch posts ClosedState, then the response or a
 * ThrowableErrorState, and DismissedState once it finishes. linkUp copies the reauth id and token
 * into linkupBodyKeyParam, sends it, and posts a SuccessState built from the response, or a
 * ThrowableFailureState. The ON_CREATE handler must run before linkUp: it installs a fresh
 * SealedBoxDecryptor and builds the request body from its public key. It also reads the companion
 * productSpec, so that must be set beforehand.
 */
package com.quanerex.android.activation.ui.linkup

import android.util.Base64
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.quanerex.android.acquisition.commons.util.registeredLiveData
import com.quanerex.android.acquisition.commons.core.service.ApiClient.Result2
import com.quanerex.android.acquisition.commons.core.service.ApiClient.Result2.Failure
import com.quanerex.android.acquisition.commons.core.service.ApiClient.Result2.Success2
import com.quanerex.android.acquisition.commons.core.sodium.SealedBoxDecryptor
import com.quanerex.android.acquisition.commons.core.sodium.SodiumHolder
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.dto.linkup.AnimationScreenResponse
import com.quanerex.android.activation.core.dto.linkup.LinkUpBodyKey
import com.quanerex.android.activation.core.dto.linkup.LinkUpResponse
import com.quanerex.android.activation.core.service.repository.linkup.AnimationScreenCallback
import com.quanerex.android.activation.core.service.repository.linkup.LinkUpApi
import com.quanerex.android.activation.core.service.repository.linkup.LinkUpCallback
import com.quanerex.android.activation.core.service.repository.linkup.LinkUpService
import com.quanerex.android.security.native_reauth.domain.ReauthResult

class LinkUpViewModel(private val repository: LinkUpService) : AbstractViewModel() {
    /**
     * Each state kind has its own LiveData, so a newer value of one kind never replaces the last
     * value of another.
     */
    val loadingLiveData = registeredLiveData<LinkUpViewModel, LinkUpState.TerminalState>(this)
    val textInformationLiveData = registeredLiveData<LinkUpViewModel, LinkUpState.AnimationScreenState>(this)
    val errorLiveData = registeredLiveData<LinkUpViewModel, LinkUpState.ErrorState2>(this)
    val linkUpCodeLiveData = registeredLiveData<LinkUpViewModel, LinkUpState.SuccessState>(this)
    val reAuthSuccessLiveData = registeredLiveData<LinkUpViewModel, LinkUpState.TrackedState>(this)
    val reAuthErrorLiveData = registeredLiveData<LinkUpViewModel, LinkUpState.ErrorState2.TrackedErrorState>(this)

    /**
     * Built only in the ON_CREATE handler; calling linkUp before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var linkupBodyKeyParam: LinkUpBodyKey
    fun getInformationAnimationScreen() {
        // postValue is used throughout, so updates are safe from any thread.
        loadingLiveData.postValue(LinkUpState.TerminalState.ClosedState)
        (repository.api as LinkUpApi)
                .fetchAnimationScreen(
                        repository.productSpec.productName,
                        repository.productSpec.siteId,
                        "unlock",
                        "link_up",
                        repository.productSpec.flow.params)
                .enqueue(AnimationScreenCallback { result: Result2 ->
                    informationAnimationScreenCallback(this, result)
                })
    }

    companion object {
        /**
         * Shared by all instances and distinct from repository.productSpec; it is read in onCreate
         * for the insurance_key parameter.
         */
        internal lateinit var productSpec: ProductSpec

        private fun informationAnimationScreenCallback(viewModel: LinkUpViewModel, result: Result2) {
            when (result) {
                is Success2 -> {
                    viewModel.textInformationLiveData.postValue(
                            LinkUpState.AnimationScreenState(result.value as AnimationScreenResponse))
                }
                is Failure -> {
                    viewModel.errorLiveData.postValue(
                            LinkUpState.ErrorState2.ThrowableErrorState(result.exception))
                }
            }
            // Posted after either branch, so the progress indicator hides on success and on
            // failure.
            viewModel.loadingLiveData.postValue(LinkUpState.TerminalState.DismissedState)
        }

        private fun linkUpCallback(viewModel: LinkUpViewModel, result: Result2) {
            when (result) {
                is Success2 -> {
                    val linkUpResponse: LinkUpResponse = result.value as LinkUpResponse
                    // No loading state surrounds the link-up: only a success or a failure state is
                    // posted.
                    viewModel.linkUpCodeLiveData.postValue(LinkUpState.SuccessState(linkUpResponse.withDecryptNip()))
                }
                is Failure -> {
                    viewModel.errorLiveData.postValue(
                            LinkUpState.ErrorState2.ThrowableFailureState(result.exception))
                }
            }
        }
    }

    fun linkUp(reauthResult: ReauthResult?) {
        // Both fields are overwritten on every call, so a call with null clears any earlier reauth
        // id and token.
        linkupBodyKeyParam.reauthId = reauthResult?.reauthId
        linkupBodyKeyParam.reauthToken = reauthResult?.reauthToken
        (repository.api as LinkUpApi).postLinkUp(
                linkupBodyKeyParam,
                repository.productSpec.productName,
                repository.productSpec.siteId,
                "unlock",
                "link_up")
                .enqueue(LinkUpCallback { result: Result2 ->
                    linkUpCallback(this, result)
                })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    internal fun onCreate() {
        // Each ON_CREATE replaces the shared decryptor with a new key pair. Its public key goes
        // into the body as single-line Base64, and keyPair holds that String.
        SodiumHolder.decryptor = SealedBoxDecryptor()
        val keyPair = SodiumHolder.decryptor?.let { sealedBoxDecryptor ->
            String(Base64.encode(sealedBoxDecryptor.keyPair.value.publicKey, Base64.NO_WRAP), Charsets.UTF_8)
        }
        linkupBodyKeyParam = LinkUpBodyKey(
                keyPair,
                productSpec.flow.params["insurance_key"] as String?
        )
    }

    fun trackReAuthError() {
        // This reads the last delivered animation screen; if any link in the chain is null,
        // nothing is posted.
        textInformationLiveData.value?.animationScreen?.reAuth?.track?.error?.let { track ->
            reAuthErrorLiveData.postValue(LinkUpState.ErrorState2.TrackedErrorState(track))
        }
    }

    fun trackReAuthSuccess() {
        // Works like trackReAuthError, but takes the success track and posts it as a TrackedState.
        textInformationLiveData.value?.animationScreen?.reAuth?.track?.success?.let { track ->
            reAuthSuccessLiveData.postValue(LinkUpState.TrackedState(track))
        }
    }
}
