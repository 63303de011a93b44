/*
 * A single callable that adapts an incoming value for a callback, picked by an integer mode, so
 * one class can serve many observers and UI listeners. invoke switches on switch, casts p1 to the
 * type that mode expects, usually wraps it in a screen event or action, and passes it to block. In
 * modes that cast p1, a value of another type throws ClassCastException. Most branches return
 * Unit; modes 10 and 11 return what dispatchEvent or FujiHeaderScrollBehaviour.restore returns.
 */
package com.quanerex.android.home.core.helper

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.instore.framework.ui.viewmodels.moneyin.QRError
import com.quanerex.android.instore.presentation.viewmodels.landing.LandingEvent
import com.quanerex.android.instore.presentation.viewmodels.landing.LinkClick
import com.quanerex.android.instore.presentation.views.AndesHtmlText
import com.quanerex.android.login.challenges.password.ui.model.ChallengeUiState
import com.quanerex.android.login.challenges.view.model.ChallengeState
import com.quanerex.android.mercadopago_login.login.siteselection.domain.models.CountryModel
import com.quanerex.android.mercadopago_login.login.siteselectioncompose.state.SiteSelectionUiEvent
import com.quanerex.android.mp3.common.architecture.dispatchEvent
import com.quanerex.android.mp3.components.header.FujiHeaderScrollBehaviour
import com.quanerex.android.mp_home.home.presentation.HomeEvent
import com.quanerex.android.personvalidation.camera.presentation.compose.PVCameraComposeEvent
import com.quanerex.android.personvalidation.documentationnumber.domain.PVDocumentationNumberResponse
import com.quanerex.android.personvalidation.documentationnumber.presentation.compose.PVDocumentationNumberAction
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiEvent
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiEvent
import com.quanerex.android.security.security_ui.reauth.presentation.state.ReauhtShieldUiEvent

/**
 * Callback that forwards its argument to [block], mapped according to [switch].
 */
class UiEventMapper(
    @JvmField val block: (Any?) -> Any?,
    @JvmField val switch: Int
    ): (Any?) -> Any? {

    /**
     * Needed for the Map cast in mode 11, whose type arguments are not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1 : Any?): Any? {
        return when (switch) {
            // Only Success with non-null data reaches block; null, Loading, Error and
            // Success(null) are dropped. Example: Success(5) calls block(5).
            0 -> {
                (p1 as ResourceState?)?.let { state ->
                    if (state is ResourceState.Success) {
                        state.data?.also {
                            block(it)
                        }
                    }
                }
                Unit
            }
            // Only Error with a non-null code reaches block: Error(404) calls block(404), while
            // Error(null) is dropped.
            1 -> {
                (p1 as ResourceState?)?.let { state ->
                    if (state is ResourceState.Error) {
                        state.statusCode?.also {
                            block(it)
                        }
                    }
                }
                Unit
            }
            // p1 must be a non-null Throwable, which is wrapped in QRError.
            2->{
                (p1 as Throwable).let { error->
                    block(QRError(error))
                }
                Unit
            }
            3 -> {
                // p1 is ignored; every call sends the same support-click event.
                block(LandingEvent.OnSupportClick)
                Unit
            }
            4 -> {
                (p1 as AndesHtmlText.HtmlConfig).apply {
                    // Configures the passed HtmlConfig in place instead of calling block now;
                    // block runs later, once for each non-null url the link listener receives.
                    onLinkClick = onLinkClick@{ url: String? ->
                        url?.also {
                            block (LinkClick(it))
                        }
                    }
                    // Full width, centered, at most 5 lines.
                    modifier = Modifier.fillMaxWidth()
                    maxLines = 5
                    textAlign = TextAlign.Center
                }
                Unit
            }
            5 -> {
                (p1 as String?)?.let{
                    block(LinkClick(it))
                }
                Unit
            }
            6 -> {
                block(ChallengeState.WithText(p1 as String))
                Unit
            }
            7 -> {
                block(ChallengeUiState.TextMessage(p1 as String))
                Unit
            }
            8 -> {
                block(SiteSelectionUiEvent.CountrySelected(p1 as CountryModel))
                Unit
            }
            9 -> {
                // Passes p1 on unchanged after a non-null Boolean cast; modes 19, 13 and 20 do the
                // same for Boolean and String.
                block(p1 as Boolean)
                Unit
            }
            10 ->{
                // Returns dispatchEvent's result instead of Unit.
                dispatchEvent(p1, block)
            }
            11 ->{
                // p1 may be null here; restore's result is returned.
                FujiHeaderScrollBehaviour.restore(
                    block,p1 as Map<String, Any>?
                )
            }
            12 -> {
                block(HomeEvent.HidePending(p1 as Boolean))
                Unit
            }
            13 -> {
                block(p1 as String)
                Unit
            }
            14 -> {
                val url = (p1 as String).let {
                    "exampleapp://person_validation/?redirect=$it"
                }
                block(
                    PVCameraComposeEvent.UserAction.OpenStepDeepLink(
                    url
                    ))
                Unit
            }
            15 -> {
                // Unlike mode 14, p1 is already the full deep link.
                block(PVCameraComposeEvent.UserAction.OpenStepDeepLink(p1 as String))
                Unit
            }
            16 -> {
                // The timestamp is taken when this mode runs, in epoch milliseconds.
                block(PVDocumentationNumberAction.Tracking.Redirect(
                        System.currentTimeMillis(),
                    p1 as String
                )
                )
                Unit
            }
            17 -> {
                (p1 as Result<*>).apply {
                    // Runs only for a successful Result; a value that is not a
                    // PVDocumentationNumberResponse throws, and only its runtime class's simple
                    // name is sent.
                    onSuccess { response ->
                        block(PVDocumentationNumberAction.Tracking.SuccessResponse(
                            System.currentTimeMillis(),
                            (response as PVDocumentationNumberResponse)::class.java.simpleName
                        )
                        )
                    }

                    // A Result is either success or failure, so each call sends exactly one
                    // tracking event.
                    exceptionOrNull()?.also {
                        block(PVDocumentationNumberAction.Tracking.FailureResponse(System.currentTimeMillis(), it))
                    }
                }
                Unit
            }
            // A non-null ActionData is forwarded unchanged; null is dropped.
            18 -> {
                (p1 as ActionData?)?.let { action ->
                    block(action)
                }
                Unit
            }
            19 -> {
                block(p1 as Boolean)
                Unit
            }
            20 -> {
                block(p1 as String)
                Unit
            }
            // Modes 21 to 24 all wrap a LogoutUiEvent in the same app-lock logout event.
            21 -> {
                block(AppLockUiEvent.LogoutEvent((p1 as LogoutUiEvent)))
                Unit
            }
            22 -> {
                block(AppLockUiEvent.LogoutEvent((p1 as LogoutUiEvent)))
                Unit
            }
            23 -> {
                block(AppLockUiEvent.LogoutEvent((p1 as LogoutUiEvent)))
                Unit
            }
            24 -> {
                block(AppLockUiEvent.LogoutEvent((p1 as LogoutUiEvent)))
                Unit
            }
            25 -> {
                // p1 is ignored.
                block(AppLockUiEvent.OutAnimationEnd)
                Unit
            }
            // Modes 26 and 27 both wrap a LogoutUiEvent in the reauth shield logout event.
            26 -> {
                block(ReauhtShieldUiEvent.LogoutEvent((p1 as LogoutUiEvent)))
                Unit
            }
            27 -> {
                block(ReauhtShieldUiEvent.LogoutEvent((p1 as LogoutUiEvent)))
                Unit
            }
            // Mode 28 and every unlisted mode, including negative ones, ignore p1 and call block
            // with Unit.
            28 -> {
                block(Unit)
                Unit
            }
            else -> {
                block(Unit)
                Unit
            }
        }
    }
}
