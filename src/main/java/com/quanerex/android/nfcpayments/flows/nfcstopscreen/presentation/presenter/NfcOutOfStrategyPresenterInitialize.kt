/*
 * Fetches the out-of-strategy screen for a given type from the presenter's repository and binds
 * the result onto the NfcOutOfStrategyActivity that backs the presenter's view. On success, the
 * data is stored in the presenter's model and then used to fill the image, title, body text and
 * message, build a stack of buttons, wire the close button and send tracking. After binding, the
 * activity preloads the model's images and postRetry is called on it. On error, the activity's
 * showError receives the failure's throwable.
 */
package com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.presenter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.model.ScreenResult
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonHierarchy
import com.quanerex.android.nfcpayments.flows.core.BaseActivity
import com.quanerex.android.nfcpayments.flows.extensions.configureMessage
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.model.OutOfStrategyModel
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view.NfcOutOfStrategyActivity
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view.OutOfStrategyView
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view.ScreenCallback
import com.quanerex.android.nfcpayments.flows.util.ViewUtils
import com.quanerex.android.ui.R

suspend fun NfcOutOfStrategyPresenter.initializeOutOfStrategy(type: String) {
    // The repository call suspends, and the result is matched on its two handled shapes:
    // ScreenSuccess binds the screen and Error shows the throwable.
    when (val screenResult = repository.getOutOfStrategy(type)) {
        is ScreenResult.ScreenSuccess -> {
            // The model is assigned to the presenter before any binding. If the success data is
            // null, the let below skips everything, including preloading and postRetry.
            model = screenResult.data as OutOfStrategyModel?
            Log.d("NfcOutOfStrategyPresenter", model.toString())
            model?.let { outOfStrategyModel ->

                (view as OutOfStrategyView?)?.let {
                    // This assumes the view is a NfcOutOfStrategyActivity. Any other
                    // OutOfStrategyView implementation makes this cast throw.
                    val nfcActivity = it as NfcOutOfStrategyActivity
                    // The image loads only when the model has a main image. ScreenCallback is
                    // given the activity and 0.
                    outOfStrategyModel.mainImage?.let { outOfStrategyModelImage ->
                        ViewUtils.loadImage(nfcActivity.oOStrategyMainImage,
                            outOfStrategyModelImage,
                            ScreenCallback(nfcActivity, 0))
                    }

                    // A null title leaves the existing text unchanged.
                    outOfStrategyModel.title?.let { title ->
                        nfcActivity.oOStrategyTitleText.text = title
                    }

                    // Joins the body lines with single spaces
                    outOfStrategyModel.body?.let { body ->
                        nfcActivity.oOStrategyDescriptionText.text =
                            body.foldIndexed(null as String?) { index, acc, s ->
                                if (index > 0) {
                                    // Each later line is appended after a space. For example,
                                    // ["Pay", "later", "now"] becomes "Pay later now".
                                    acc + " " + s
                                } else {
                                    // The first line replaces the null seed, so the literal "null"
                                    // never appears in the text. An empty body list leaves the
                                    // accumulator null, which is what gets set as the text.
                                    s
                                }
                            }
                    }

                    // The primary action opens the message action's deep link when one exists and
                    // falls back to a back press otherwise.
                    val primaryAction: () -> Unit = {
                        val message = outOfStrategyModel.message
                        if (message?.action?.deepLink != null) {
                            ViewUtils.navigateTo(
                                nfcActivity,
                                message.action.deepLink
                            )
                        } else {
                            nfcActivity.onBackPressed()
                        }
                    }

                    // The secondary action follows the same rule, using the message's
                    // secondaryAction deep link.
                    val secondaryAction: () -> Unit = {
                        val message = outOfStrategyModel.message
                        if (message?.secondaryAction?.deepLink != null) {
                            ViewUtils.navigateTo(
                                nfcActivity,
                                message.secondaryAction.deepLink
                            )
                        } else {
                            nfcActivity.onBackPressed()
                        }
                    }

                    // Both lambdas are handed over together with the model's message and the
                    // message view, so the clicks are decided only by the deep-link checks above.
                    configureMessage(
                        nfcActivity.oOStrategyMessage,
                        outOfStrategyModel.message,
                        primaryAction,
                        secondaryAction
                    )

                    outOfStrategyModel.buttons?.let {
                        // A single ConstraintSet is carried through the fold and returned on each
                        // step. Each button's view id is its list position plus one, so the entry
                        // at index 0 gets id 1 and the one at index 2 gets id 3.
                        it.foldIndexed(ConstraintSet()) { index, acc, buttonModel ->
                            val id = index + 1

                            // Hidden entries create no view, but they still use up their
                            // index-based id.
                            if (buttonModel.visible) {
                                val buttonView = AndesButton(nfcActivity)
                                    .apply {
                                        setId(id)
                                        layoutParams = ConstraintLayout.LayoutParams(
                                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                                        )

                                        // Any hierarchy value other than these three leaves the
                                        // AndesButton at its own default hierarchy.
                                        when (buttonModel.hierarchy) {
                                            ButtonHierarchy.LOUD -> setHierarchy(AndesButtonHierarchy.LOUD)
                                            ButtonHierarchy.QUIET -> setHierarchy(AndesButtonHierarchy.QUIET)
                                            ButtonHierarchy.TRANSPARENT -> setHierarchy(
                                                AndesButtonHierarchy.TRANSPARENT
                                            )
                                            else -> {
                                            }
                                        }

                                        // The label is shown as given, with no null handling here.
                                        text = buttonModel.label

                                        val onClickListener =
                                            View.OnClickListener {
                                                // A click navigates only when the entry has a
                                                // target; with no target, the button does nothing.
                                                buttonModel.target?.let { buttonModelTarget ->
                                                    ViewUtils.navigateTo(
                                                        nfcActivity,
                                                        buttonModelTarget
                                                    )
                                                }
                                            }

                                        setOnClickListener(onClickListener)
                                    }

                                with(nfcActivity.oOStrategyButtonContainer) {
                                    addView(buttonView)

                                    // The container's current layout is copied into the shared set
                                    // after this button is added, so the new id is known before
                                    // its constraints are set.
                                    acc.clone(this)
                                    acc.connect(
                                        buttonView.id,
                                        ConstraintSet.END,
                                        this.getId(),
                                        ConstraintSet.END,
                                        nfcActivity.resources.getDimension(R.dimen.ui_3m).toInt()
                                    )
                                    acc.connect(
                                        buttonView.id,
                                        ConstraintSet.START,
                                        this.getId(),
                                        ConstraintSet.START,
                                        nfcActivity.resources.getDimension(R.dimen.ui_3m).toInt()
                                    )

                                    // Buttons are stacked upwards from the bottom of the container
                                    if (buttonView.id > 1) {
                                        // Any button after the first has its bottom tied to the
                                        // top of the button one id lower, with a ui_1m margin. For
                                        // example, the button with id 2 sits just above the button
                                        // with id 1.
                                        acc.connect(
                                            buttonView.id,
                                            ConstraintSet.BOTTOM,
                                            buttonView.id - 1,
                                            ConstraintSet.TOP,
                                            nfcActivity.resources.getDimension(R.dimen.ui_1m).toInt()
                                        )
                                    } else {
                                        // The button with id 1 anchors the stack to the
                                        // container's bottom, with a ui_2m margin.
                                        acc.connect(
                                            buttonView.id,
                                            ConstraintSet.BOTTOM,
                                            getId(),
                                            ConstraintSet.BOTTOM,
                                            nfcActivity.resources.getDimension(R.dimen.ui_2m).toInt()
                                        )
                                    }

                                    // The constraints are applied to the container after each
                                    // added button, not once at the end.
                                    acc.applyTo(this)
                                }
                            }
                            acc
                        }

                    }

                    // The close button gets a click listener only when the header provides a right
                    // action. That listener navigates to the right action.
                    val rightAction = outOfStrategyModel.header?.rightAction
                    if (rightAction != null) {
                        nfcActivity.oOStrategyCloseButton.setOnClickListener {
                            ViewUtils.navigateTo(
                                nfcActivity,
                                rightAction
                            )
                        }
                    } else {
                        nfcActivity.onBackPressed()
                    }

                    // Tracking is sent only when the model carries a track value.
                    outOfStrategyModel.track?.let { track ->
                        ViewUtils.track(track, nfcActivity)
                    }

                    nfcActivity.preloadImages(outOfStrategyModel)
                }
                (view as OutOfStrategyView?)?.let {
                    (it as NfcOutOfStrategyActivity).preloadImages(outOfStrategyModel)
                }
                (view as OutOfStrategyView?)?.let {
                    (it as BaseActivity<*, *>).postRetry()
                }
            }
        }
        is ScreenResult.Error -> (view as OutOfStrategyView?)?.let {
            (it as BaseActivity<*, *>).showError(screenResult.throwable)
        }
    }
}
