/*
 * Turns the selector activity's events into screen changes, with the branch index fixed at
 * construction. Indexes 0 to 3 expect a ValueAnimator and copy its current Int value into the
 * static toolbar title color or the back arrow tint. Index 4 expects a PaymentMethodAction: it
 * either returns a result through setResult or the activity's result receiver and then finishes,
 * or it launches the card form. Every other index expects a BaseState and switches the skeleton,
 * content, footer and buttons. All branches read and write the activity's binding, its view model
 * and flags such as isProcessing and lastException directly.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.px.pmselector.internal.extension.AndesButtonBinder
import com.quanerex.android.px.pmselector.internal.extension.TextViewBinder
import com.quanerex.android.px.pmselector.internal.model.Type
import com.quanerex.android.px.pmselector.internal.presentation.HeaderType
import com.quanerex.android.px.pmselector.internal.presentation.base.BaseState
import com.quanerex.android.px.pmselector.internal.presentation.base.LoadState
import com.quanerex.android.px.pmselector.internal.presentation.base.PaymentMethodAction
import com.quanerex.android.px.pmselector.internal.presentation.base.ScreenEvent
import com.quanerex.android.px.pmselector.internal.presentation.ui.adapter.OptionsAdapter
import com.quanerex.android.px.pmselector.internal.presentation.ui.adapter.SecondaryOptionsAdapter
import com.quanerex.android.px.pmselector.internal.util.ColorResources
import kotlin.jvm.internal.Ref

// Several activity callbacks in one class; branch selects which one runs.
class SelectorCallbacks(private val activity: SelectorActivity, private val branch: Int) : Function1<Any?, Unit> {
    /**
     * In every branch p1 is cast without a check, so a value of the wrong type for the branch
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                // The animator must produce Int values, because a Float animator fails the cast on
                // the next line.
                val animator = p1 as ValueAnimator
                activity.binding.titleToolbarStatic.setTextColor(animator.animatedValue as Int)
            }

            1 -> {
                // The same Int requirement as branch 0 applies, and here the value becomes the
                // back arrow tint through the activity.
                val animator = p1 as ValueAnimator
                activity.setBackArrowTint(animator.animatedValue as Int)
            }

            2 -> {
                val animator = p1 as ValueAnimator
                activity.binding.titleToolbarStatic.setTextColor(animator.animatedValue as Int)
            }

            3 -> {
                val animator = p1 as ValueAnimator
                activity.setBackArrowTint(animator.animatedValue as Int)
            }

            4 -> {
                val action = p1 as PaymentMethodAction
                when {
                    // If the action matches none of the three cases below, nothing happens and the
                    // activity stays open.
                    action is PaymentMethodAction.ConfirmSelection -> {
                        val result = action.paymentMethodResult
                        // The integrator flow returns the choice to the calling activity as
                        // separate intent extras, while the other flow sends the whole result as
                        // one Parcelable through the receiver.
                        if (activity.isIntegratorFlow) {
                            val intent = Intent()
                            intent.putExtra("payment_method_id", result.paymentMethodId)
                            intent.putExtra("payment_type_id", result.paymentTypeId)
                            intent.putExtra("card_id", result.cardId)
                            intent.putExtra("issuer", result.issuer)
                            intent.putExtra("last_four_digits", result.lastFourDigits)
                            intent.putExtra("pricing", result.pricing)
                            intent.putExtra("card_token_id", result.cardTokenId)
                            activity.setResult(Activity.RESULT_OK, intent)
                        } else {
                            val receiver = activity.resultReceiver
                            // Without a receiver the confirmed result is delivered nowhere, but
                            // the activity still finishes below.
                            if (receiver != null) {
                                val bundle = Bundle()
                                bundle.putParcelable("EXTRA_PAYMENT_METHOD_RESULT_SUCCESS", result)
                                // Result code 1 carries the success bundle and the dismiss path
                                // uses code 2 with no bundle, so a receiver tells the two apart by
                                // code.
                                receiver.send(1, bundle)
                            }
                        }
                        // Both flows reach this point after the result is set or sent, and
                        // setResult has to come before finish for the caller to receive it.
                        activity.finish()
                    }

                    // The selector stays open and the card form is started with request code 106,
                    // and nothing is returned or finished here.
                    action is PaymentMethodAction.AddNewPaymentMethod -> action.cardForm.start(activity, 106)

                    action is PaymentMethodAction.Dismiss -> {
                        if (activity.isIntegratorFlow) {
                            val intent = Intent()
                            // Dismissal still reports RESULT_OK, and its only extra is
                            // optional_selection set to true, with none of the payment method
                            // extras from the confirm path.
                            intent.putExtra("optional_selection", true)
                            activity.setResult(Activity.RESULT_OK, intent)
                        } else {
                            // The receiver flow signals dismissal with code 2 and no bundle, and a
                            // missing receiver gets no notification.
                            activity.resultReceiver?.send(2, null)
                        }
                        activity.finish()
                    }
                }
            }

            else -> {
                // Any index other than 0 to 4 lands here, so every other branch value is treated
                // as a state renderer.
                val baseAction = p1 as BaseState
                when (baseAction) {
                    is LoadState.Loading -> {
                        // Loading shows only the skeleton, and Success below reverses all three
                        // visibilities.
                        activity.binding.skeleton.visibility = View.VISIBLE
                        activity.binding.contentContainer.visibility = View.GONE
                        activity.binding.footer.visibility = View.GONE
                    }

                    is LoadState.Success -> {
                        activity.binding.skeleton.visibility = View.GONE
                        activity.binding.contentContainer.visibility = View.VISIBLE
                        activity.binding.footer.visibility = View.VISIBLE
                        val selectorVM = baseAction.data
                        TextViewBinder.bind(activity.binding.headerTitle, selectorVM.header.title)
                        val header = selectorVM.header
                        // The subtitle is bound only when its message has text, and a null
                        // subtitle or an empty message hides the view.
                        val subtitleMessage = header.subtitle?.message
                        if (!subtitleMessage.isNullOrEmpty()) {
                            header.subtitle?.let {
                                TextViewBinder.bind(activity.headerSubtitle, it)
                            }
                        } else {
                            activity.headerSubtitle.visibility = View.GONE
                        }
                        val footer = selectorVM.footer
                        val primaryButton = footer.primaryButton
                        // The primary button model is used only if it exists and has non-empty
                        // text, otherwise the button shows the footer title message.
                        if (primaryButton != null && !primaryButton.text.isNullOrEmpty()) {
                            AndesButtonBinder.bind(activity.confirmButton, primaryButton)
                        } else {
                            activity.confirmButton.setText(footer.title.message)
                        }
                        // The click listeners are attached again on every Success, with index 1
                        // for the confirm button and index 0 for the secondary button.
                        activity.confirmButton.setOnClickListener(SelectorClickListener(activity, 1))
                        val secondaryButtonModel = footer.secondaryButton
                        // A null secondary button model hides the button, so a later Success
                        // without one hides a button that was shown earlier.
                        if (secondaryButtonModel != null) {
                            val button = activity.secondaryButton
                            button.visibility = View.VISIBLE
                            AndesButtonBinder.bind(button, secondaryButtonModel)
                            button.setOnClickListener(SelectorClickListener(activity, 0))
                        } else {
                            activity.secondaryButton.visibility = View.GONE
                        }
                        val binding = activity.binding
                        // The header title text is set again here from the plain message, after
                        // TextViewBinder bound the full model above.
                        binding.titleToolbarStatic.text = header.toolbarTitle
                        binding.headerTitle.text = header.title.message
                        when (header.type) {
                            HeaderType.OPAQUE -> {
                                activity.binding.collapsingToolbar.setContentScrimColor(AndesColorUtils.getColorFromAttr(activity, ColorResources.headerColor))
                                activity.binding.toolbar.setBackgroundColor(AndesColorUtils.getColorFromAttr(activity, ColorResources.toolbarColor))
                                activity.setBackArrowTint(AndesColorUtils.getColorFromAttr(activity, ColorResources.arrowColor))
                                val params = activity.binding.headerTitle.layoutParams as CollapsingToolbarLayout.LayoutParams
                                // This converts 80 dp to pixels with the screen density, so
                                // density 2.75 gives 220 px, and toInt drops any fraction.
                                params.topMargin = (80 * activity.resources.displayMetrics.density).toInt()
                                activity.binding.headerTitle.layoutParams = params
                            }

                            // A transparent header starts with the title in the header color and
                            // the arrow in its transparent color. The offset listener receives all
                            // three colors and a shared IntRef for the last offset.
                            HeaderType.TRANSPARENT -> {
                                val headerColor = AndesColorUtils.getColorFromAttr(activity, ColorResources.headerColor)
                                val arrowColor = AndesColorUtils.getColorFromAttr(activity, ColorResources.arrowColor)
                                val transparentArrowColor = AndesColorUtils.getColorFromAttr(activity, ColorResources.transparentArrowColor)
                                val lastOffset = Ref.IntRef()
                                activity.binding.titleToolbarStatic.setTextColor(headerColor)
                                activity.setBackArrowTint(transparentArrowColor)
                                activity.binding.appBarLayout.addOnOffsetChangedListener(
                                    ToolbarOffsetListener(lastOffset, activity, arrowColor, headerColor, transparentArrowColor)
                                )
                            }
                        }
                        // Customization is optional, and without it neither list's style is
                        // changed.
                        selectorVM.customization?.let {
                            activity.applyListStyle(activity.secondaryRecyclerView, it)
                            activity.applyListStyle(activity.optionsRecyclerView, it)
                        }
                        val listener = SelectionListener(activity)
                        // The section type's ordinal decides which list and adapter show it
                        selectorVM.sections.map { section ->
                            when (section.type.ordinal) {
                                // If two sections share an ordinal, the later section's adapter
                                // replaces the earlier one. A section with any other ordinal
                                // throws, which skips the navigation event and the RADIO check
                                // below.
                                0 -> {
                                    val adapter = OptionsAdapter(section.items, listener)
                                    activity.optionsRecyclerView.adapter = adapter
                                    adapter
                                }

                                3 -> {
                                    val adapter = SecondaryOptionsAdapter(section.items, listener)
                                    activity.secondaryRecyclerView.adapter = adapter
                                    adapter
                                }

                                else -> throw IllegalStateException("Invalid type or not yet implemented")
                            }
                        }
                        // This is reported only after the views are bound, so the event fires only
                        // when every section type was accepted.
                        activity.viewModel.onNavigationEvent(
                            ScreenEvent.ShowedMainScreen(
                                selectorVM = baseAction.data,
                                isIntegratorUI = activity.isIntegratorFlow,
                                wasAddedNewCard = baseAction.wasAddedNewCard
                            )
                        )
                        // With no RADIO section, the confirm button stays disabled and the
                        // processing flag is cleared. With at least one RADIO section, the
                        // button's enabled state is left as binding set it.
                        if (baseAction.data.sections.any { it.type == Type.RADIO }.not()) {
                            activity.confirmButton.isEnabled = false
                            activity.isProcessing = false
                        }
                    }

                    is LoadState.Error -> {
                        // The exception is stored on the activity before the error view is shown.
                        // The navigation event reports its toString text, which is the class name
                        // plus the message.
                        activity.lastException = baseAction.exception
                        activity.enableButtons()
                        activity.showErrorState()
                        activity.viewModel.onNavigationEvent(ScreenEvent.ShowedError(errorMessage = baseAction.exception.toString()))
                    }

                    is LoadState.NoCards -> {
                        // NoCards only re-enables the buttons and leaves the skeleton and content
                        // visibility unchanged.
                        activity.enableButtons()
                    }

                    is LoadState.Processing -> {
                        // isProcessing is set to true here and is cleared in Success only when no
                        // RADIO section exists.
                        activity.confirmButton.isEnabled = false
                        activity.secondaryButton.isEnabled = false
                        activity.isProcessing = true
                    }

                    else -> Unit
                }
            }
        }
    }
}
