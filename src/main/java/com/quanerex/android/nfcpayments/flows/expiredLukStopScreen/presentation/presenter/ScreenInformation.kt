/*
 * Fetches the stop-screen model from the repository and, on success, stores it on the presenter
 * and binds it onto the activity. Binding covers the optional header buttons with their icons and
 * click listeners, tracking, the title and subtitle texts, the continue button and an optional
 * main image. The view is then told to show content. A repository error skips all of this and
 * passes the exception to the view's showError.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

import android.view.View
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.ActionClickListener
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.ExpiredLukStopActivity
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.ExpiredLukStopBackClickListener
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.ExpiredLukStopNamedClickListener
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.ShimmerVisibilityAction
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils

internal suspend fun ExpiredLukStopPresenter.getScreenInformation() {
    when (val result = expiredLukStopRepository.retrieveScreen()) {
        is OperationResult.Success -> {
            // The model is stored before any view work, so it is set even when there is no view to
            // bind.
            screenModel = result.data
            (this.view as ExpiredLukStopActivity?)?.let {
                // Without a header, neither header button gets its shimmer shown or a click
                // listener set here.
                result.data.header?.let { header ->
                    header.leftAction?.let { leftAction ->
                        it.shimmerLeftHeaderButton.visibility = View.VISIBLE
                        // The left shimmer is made visible whenever a left action exists, even if
                        // that action has no icon to load.
                        leftAction.icon?.let { itLeftIcon ->
                            NfcFlowUtils.loadOdrIcon(
                                it.leftHeaderButton,
                                itLeftIcon,
                                ShimmerVisibilityAction(
                                    it,
                                    1
                                )
                            )
                        }
                        // An action of exactly "BACK" gets a back listener, and any other string
                        // gets a named listener that carries the string. A null action falls back
                        // to a back listener with a different integer argument. For example,
                        // action "HELP" binds ExpiredLukStopNamedClickListener(it, "HELP", header,
                        // 0).
                        leftAction.action?.let { action ->
                            if (action == "BACK") {
                                it.leftHeaderButton.setOnClickListener(
                                    ExpiredLukStopBackClickListener(
                                        it,
                                        header,
                                        0
                                    )
                                )
                            } else {
                                it.leftHeaderButton.setOnClickListener(
                                    ExpiredLukStopNamedClickListener(
                                        it,
                                        action,
                                        header,
                                        0
                                    )
                                )
                            }
                        } ?: it.leftHeaderButton.setOnClickListener(
                            ExpiredLukStopBackClickListener(
                                it,
                                header,
                                1
                            )
                        )
                    }
                    // The right action follows the same rules as the left, with its own integer
                    // arguments for the shimmer and the listeners.
                    header.rightAction?.let { rightAction ->
                        it.shimmerRightHeaderButton.visibility = View.VISIBLE
                        rightAction.icon?.let { itIcon ->
                            NfcFlowUtils.loadOdrIcon(
                                it.rightHeaderButton,
                                itIcon,
                                ShimmerVisibilityAction(
                                    it,
                                    2
                                )
                            )
                        }
                        rightAction.action?.let { action ->
                            if (action == "BACK") {
                                it.rightHeaderButton.setOnClickListener(
                                    ExpiredLukStopBackClickListener(
                                        it,
                                        header,
                                        2
                                    )
                                )
                            } else {
                                it.rightHeaderButton.setOnClickListener(
                                    ExpiredLukStopNamedClickListener(
                                        it,
                                        action,
                                        header,
                                        1
                                    )
                                )
                            }
                        } ?: it.rightHeaderButton.setOnClickListener(
                            ExpiredLukStopBackClickListener(
                                it,
                                header,
                                3
                            )
                        )
                    }
                }
                // Tracking is sent with the model's trackModel whenever binding happens, whether
                // or not a header was present.
                NfcFlowUtils.trackView(result.data.trackModel, it)
                // A missing content block or field sets these texts to null, which a TextView
                // shows as empty.
                it.expiredLukTitle.text = result.data.content?.title
                it.expiredLukSubtitle.text = result.data.content?.body
                it.expiredLukContinueButton.text = result.data.content?.button?.label
                // The continue listener is always set and receives the whole screen model, even
                // when the content or its button is null.
                it.expiredLukContinueButton.setOnClickListener(
                    ActionClickListener(
                        result.data,
                        it,
                        11
                    )
                )
                // The main-image shimmer is shown only when the content has a main image.
                result.data.content?.let { content ->
                    content.mainImage?.let { image ->
                        it.shimmerMainImage.visibility = View.VISIBLE
                        NfcFlowUtils.loadOdrIcon(
                            it.expiredLukMainImage,
                            image,
                            ShimmerVisibilityAction(
                                it,
                                0
                            )
                        )
                    }
                }
            }
            // Reached on every success; with a null view the safe call does nothing.
            view?.showContent()
        }
        is OperationResult.Error -> {
            // On error nothing is bound, and screenModel keeps its previous value.
            view?.showError(result.exception)
        }
    }
}
