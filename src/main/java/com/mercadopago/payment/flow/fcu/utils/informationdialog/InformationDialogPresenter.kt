/*
 * Fills an information dialog screen from an InformationDialogContent once a view is attached. It
 * casts the view to InformationDialogActivity and writes texts, icons and button handlers directly
 * into that activity's binding. It then builds an InformationDialogUIHelper and stores it on the
 * activity. That helper drives the choice between an in-layout close icon and an action-bar close
 * entry, and the wiring of the optional second button. Nothing is filled when content is null or
 * isViewAttached reports false.
 */
package com.mercadopago.payment.flow.fcu.utils.informationdialog

import android.view.View
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.mercadopago.android.px.core.presentation.extensions.t0
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.utils.extensions.loadImage

class InformationDialogPresenter(
    private val content: InformationDialogContent?,
    private val analytics: InformationDialogAnalytics
) : MvpPointPresenter<InformationDialogView>() {


    /**
     * The base attach runs first. The content block then returns early without touching the layout
     * if the view check fails.
     */
    override fun attachView(view: InformationDialogView) {
        super.attachView(view)

        content?.run {
            if (!isViewAttached()) {
                return@run
            }

            // Each text view is shown when its value is non-null and hidden otherwise. Casting
            // getView to InformationDialogActivity throws ClassCastException if the attached view
            // is of another type.
            title?.let { text ->
                (getView() as InformationDialogActivity?)?.let { activity ->
                    activity.binding.tvTitle.text = text
                    activity.binding.tvTitle.visibility = View.VISIBLE
                }
            } ?: kotlin.run {
                (getView() as InformationDialogActivity?)?.let { activity ->
                    activity.binding.tvTitle.visibility = View.GONE
                }
            }
            subtitle?.let { text ->
                (getView() as InformationDialogActivity?)?.let { activity ->
                    activity.binding.tvSubtitle.text = text
                    activity.binding.tvSubtitle.visibility = View.VISIBLE
                }
            } ?: kotlin.run {
                (getView() as InformationDialogActivity?)?.let { activity ->
                    activity.binding.tvSubtitle.visibility = View.GONE
                }
            }

            odrIcon?.let { icon ->
                (getView() as InformationDialogActivity?)?.let { activity ->
                    activity.binding.sdvIcon.loadImage(icon)
                    activity.binding.sdvIcon.visibility = View.VISIBLE
                } ?: kotlin.run {
                    (getView() as InformationDialogActivity?)?.let { activity ->
                        activity.binding.sdvIcon.visibility = View.GONE
                    }
                }
            }

            // iconRemote targets the same sdvIcon view and runs after odrIcon, so when both are
            // set this call is the last one applied to that view.
            iconRemote?.let { icon ->
                (getView() as InformationDialogActivity?)?.let { activity ->
                    val iconView = activity.binding.sdvIcon
                    iconView.t0(icon)
                    iconView.visibility = View.VISIBLE
                }
            }

            (getView() as InformationDialogActivity?)?.let { activity ->
                activity.binding.btnActionButton.text = buttonTitle
                // The main button only closes the activity, and its label comes from buttonTitle.
                activity.binding.btnActionButton.setOnClickListener { activity.finish() }
            } ?: kotlin.run {
                (getView() as InformationDialogActivity?)?.let { activity ->
                    activity.binding.btnActionButton.visibility = View.GONE
                }
            }

            (getView() as InformationDialogActivity?)?.let { activity ->
                val behaviourCollection = activity.behaviourCollection
                // When behaviourCollection is null, behaviour is null and the action-bar block
                // below is skipped.
                val behaviour = behaviourCollection?.a(ActionBarBehaviour::class.java) as ActionBarBehaviour?
                // The close action of this dialog always resets the flow
                val resetFlowCloseAction = InformationDialogContent.CloseAction(true, TypeAction.RESET_FLOW)
                // The helper receives the content's secondAction but the fixed reset-flow close
                // action instead of content.closeAction.
                val uiHelper = InformationDialogUIHelper(
                    activity,
                    behaviour,
                    secondAction,
                    resetFlowCloseAction,
                    activity.binding.pointCloseIcon,
                    activity.binding.btnDismissButton
                )
                // Stored on the activity so that the second-button setup below, and other holders
                // of the activity, read the same helper instance.
                activity.uIHelper = uiHelper

                uiHelper.actionBarBehaviour?.let { actionBarBehaviour ->
                    val component = actionBarBehaviour.getComponent(com.quanerex.android.action.bar.a::class.java)
                    val action: com.quanerex.android.action.bar.j
                    // With the fixed close action, showAlignedRightIcon is true, so this branch is
                    // taken: the layout close icon becomes visible, calls onCloseClicked, and
                    // "NONE" is passed to build the action. The "CLOSE" branch, which also gets
                    // the helper and close color, runs only if that close action changes.
                    if (uiHelper.closeAction.showAlignedRightIcon) {
                        uiHelper.closeIcon.setOnClickListener { uiHelper.onCloseClicked() }
                        uiHelper.closeIcon.visibility = View.VISIBLE
                        action = com.quanerex.android.action.bar.j.a("NONE")
                    } else {
                        uiHelper.closeIcon.visibility = View.GONE
                        action = com.quanerex.android.action.bar.j.a("CLOSE")
                        action.d = uiHelper
                        action.b = R.color.close_icon_color
                    }
                    // When component is null, the action is built but not applied.
                    component?.d(action)
                }

                val helper = activity.uIHelper
                // The dismiss button is shown only when secondAction is present, and its clicks
                // are forwarded to onSecondActionClicked. Otherwise the button keeps whatever
                // visibility the layout gives it.
                helper.secondAction?.let { action ->
                    val button = helper.dismissButton
                    button.text = action.title
                    button.setOnClickListener { helper.onSecondActionClicked(action) }
                    button.visibility = View.VISIBLE
                }
            }
        }
    }
}
