/*
 * Packs a deferred action into one callable, where kind picks the branch and the branch casts arg1
 * and arg2 to the types it needs. Kinds 0 to 2 are continue actions for the name, card number and
 * issuers steps. Each checks its field, and on success passes intArg to the FragmentActionHandler
 * in arg2, records a FlowTrack and updates the view model; otherwise it shows an error or tracks
 * the failure. Kind 3 hands the same three values to SecurityInputFragment, kinds 4 to 7 post an
 * event, advance a stepper or run supplied callbacks, and the default builds serial descriptors.
 * Kinds 3, 5 and the default return their result; the rest return Unit.
 */
package com.quanerex.android.cardform.presentation.ui.formentry

import android.os.Bundle
import com.quanerex.android.andes.components.utils.dialog.DialogController
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.cardform.presentation.model.ErrorType
import com.quanerex.android.cardform.presentation.model.ViewState2
import com.quanerex.android.cardform.presentation.ui.FragmentActionHandler
import com.quanerex.android.cardform.presentation.viewmodel.InputFormViewModel
import com.quanerex.android.cardform.tracks.CardFormTracker
import com.quanerex.android.cardform.tracks.Tracker2
import com.quanerex.android.cardform.tracks.model.TrackSteps
import com.quanerex.android.cardform.tracks.model.bin.BinInvalidTrack
import com.quanerex.android.cardform.tracks.model.flow.FlowTrack
import com.quanerex.android.cardform.tracks.model.name.NameValidTrack
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.errorhandler.v2.FailureScreenDeeplinkActivity
import com.quanerex.android.instore_ui_components.core.orderCarouselComponent.stepper.StepperView
import com.quanerex.android.remedy.dtos.Action
import java.util.Locale
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.w
import kotlin.text.Regex

class FormEntryActions : () -> Any {

    /**
     * All three constructors fill the same four fields; only the parameter order differs.
     */
    constructor(intArg: Int, arg1: Any?, arg2: Any?, kind: Int) {
        this.kind = kind
        this.intArg = intArg
        this.arg1 = arg1
        this.arg2 = arg2
    }

    constructor(arg1: Any?, intArg: Int, arg2: Any?, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.intArg = intArg
        this.arg2 = arg2
    }

    constructor(arg1: Any?, arg2: Any?, intArg: Int, kind: Int) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.intArg = intArg
    }

    /**
     * The meaning of the fields depends on kind. For kinds 0 to 2, arg1 is the step fragment, arg2
     * the FragmentActionHandler, and intArg the value passed to it.
     */
    @JvmField
    val kind: Int
    @JvmField
    val arg1: Any?
    @JvmField
    val arg2: Any?
    @JvmField
    val intArg: Int

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val cardNameInputFragment = this.arg1 as CardNameInputFragment

                // On success the handler is called with intArg first. Then NameValidTrack and
                // FlowTrack(NAME) are recorded. Finally the name replaces the second field of the
                // card step info and, when a card token id exists, is saved under "name_owner".
                if (cardNameInputFragment.getBinding().flagged.isValid()) {
                    val i = this.intArg
                    val fragmentActionHandler = this.arg2 as FragmentActionHandler
                    fragmentActionHandler.invoke(i)
                    val cardTokenId: InputFormViewModel = cardNameInputFragment.getViewModel()
                    val tracker: Tracker2 = cardTokenId.getTracker()
                    val nameValidTrack = NameValidTrack()
                    (tracker as CardFormTracker).trackEvent(nameValidTrack)
                    val tracker2 = cardTokenId.getTracker()
                    val flowTrack = FlowTrack(TrackSteps.NAME.getType())
                    (tracker2 as CardFormTracker).trackEvent(flowTrack)
                    val cardStepInfo = cardTokenId.getCardStepValue()
                    val text2 = cardNameInputFragment.getBinding().flagged.getText()
                    // Only the second field changes; the others keep their current values
                    val copy = cardStepInfo.copy(cardStepInfo.component1(), text2)
                    cardTokenId.updateCardStepInfo(copy)
                    val splitToken = cardNameInputFragment.getCardTokenId()
                    if (splitToken != null) {
                        val nameOwner = cardNameInputFragment.getBinding().flagged.getText()
                        val editor = splitToken.sharedPreferences.edit()
                        if (editor != null) {
                            editor.putString("name_owner", nameOwner)
                            // apply() writes the preference in the background, so this branch does
                            // not wait on storage.
                            editor.apply()
                        }
                    }
                } else {
                    val andesTextFieldWrapper = cardNameInputFragment.getBinding().flagged
                    // On failure nothing is tracked and the handler is not called. The field shows
                    // an error built from its own error type and the current name LiveData value.
                    val value = cardNameInputFragment.getViewModel().getNameLiveData().getValue()
                    val errorType = cardNameInputFragment.getBinding().flagged.getErrorType()
                    cardNameInputFragment.showFieldError(andesTextFieldWrapper, value, errorType)
                }
                return Unit
            }
            1 -> {
                val cardNumberInputFragment = this.arg1 as CardNumberInputFragment
                val text = cardNumberInputFragment.getBinding().flagged.getText()
                // All three must hold: the inputValid flag set by CardNumberInputCallback, no
                // leading zero, and only digits and whitespace. For example, "4509 95" passes,
                // while "0509" and "4509-95" fail.
                return if (cardNumberInputFragment.inputValid &&
                    !text.startsWith("0") &&
                    !Regex("[^0-9\\s]").containsMatchIn(text)
                ) {
                    val cardTokenId = cardNumberInputFragment.getViewModel()
                    val tracker = cardTokenId.getTracker()
                    val flow = FlowTrack(TrackSteps.BIN_NUMBER.getType())
                    (tracker as CardFormTracker).trackEvent(flow)
                    // Moving on needs card data already loaded. If the card LiveData is still
                    // null, a refetch starts instead and the handler is not called.
                    if (cardTokenId.getCardLiveData().getValue() != null) {
                        val i = this.intArg
                        (this.arg2 as FragmentActionHandler).invoke(i)
                        cardTokenId.updateCardStepInfo(cardTokenId.getCardStepValue().copy(text))
                        // With issuers the card state becomes Empty, without them Cancelled. Kind
                        // 2 uses Loading2 for the issuers case instead.
                        val value1 = if (cardTokenId.hasIssuers()) {
                            ViewState2.Empty
                        } else {
                            ViewState2.Cancelled
                        }
                        cardTokenId.getStateCardLiveData().setValue(value1)
                        Unit
                    } else {
                        cardTokenId.retryFetchCard(cardNumberInputFragment.getContext())
                        Unit
                    }
                } else {
                    // Any failed check records BinInvalidTrack and calls onStepExit, the same pair
                    // CardNumberErrorCallback kind 1 uses when the new endpoint is off.
                    val cls = cardNumberInputFragment.getViewModel()
                    val tracker2 = cls.getTracker()
                    val invalid = BinInvalidTrack()
                    (tracker2 as CardFormTracker).trackEvent(invalid)
                    cardNumberInputFragment.onStepExit()
                    Unit
                }
            }
            2 -> {
                val issuersInputFragment = this.arg1 as IssuersInputFragment

                // Continuing needs an issuer in the card step info. Otherwise the dropdown is set
                // to ERROR with an EMPTY_FIELD message built from the issuer LiveData value.
                if (issuersInputFragment.getViewModel().getCardStepInfoLiveData().getValue()?.issuer != null) {
                    val i = this.intArg
                    (this.arg2 as FragmentActionHandler).invoke(i)
                    val cardTokenId = issuersInputFragment.getViewModel()
                    val tracker = cardTokenId.getTracker()
                    val flowTrack = FlowTrack(TrackSteps.ISSUERS.getType())
                    (tracker as CardFormTracker).trackEvent(flowTrack)
                    val value = if (cardTokenId.hasIssuers()) {
                        ViewState2.Loading2
                    } else {
                        ViewState2.Cancelled
                    }
                    cardTokenId.getStateCardLiveData().setValue(value)
                } else {
                    val flagged = issuersInputFragment.getBinding().flagged
                    flagged.setState(AndesDropdownState.ERROR)
                    flagged.setHelper(
                        issuersInputFragment.getViewModel().getMessageError(
                            ErrorType.EMPTY_FIELD,
                            issuersInputFragment.getViewModel().getIssuerLiveData().getValue()
                        )
                    )
                }
                return Unit
            }
            3 -> {
                // Kind 3 leaves the checks to SecurityInputFragment and returns whatever it
                // returns.
                return SecurityInputFragment.validateAndContinue(
                    this.arg1 as SecurityInputFragment,
                    this.arg2 as FragmentActionHandler,
                    this.intArg
                )
            }
            4 -> {
                val failureScreenDeeplinkActivity = this.arg1 as FailureScreenDeeplinkActivity
                val actionValue = this.arg2 as String
                // Locale.ROOT keeps the lowercasing independent of the device language. An action
                // "Network" gives the event "failure_screen_network_retry". intArg travels as a
                // string under "failure_screen_retry_code", and the activity finishes only after
                // the post.
                val lowerCase = actionValue.lowercase(Locale.ROOT)
                val concat = "failure_screen_" + lowerCase + "_retry"
                val intString = this.intArg.toString()
                val bundle = Bundle()
                bundle.putString("failure_screen_retry_code", intString)
                EventBus.post(concat, bundle)
                failureScreenDeeplinkActivity.finishOnce()
                return Unit
            }
            5 -> {
                val c1 = this.arg2 as DialogController
                // The stepper's own result is returned instead of Unit.
                return StepperView.advanceStep(
                    this.arg1 as StepperView,
                    this.intArg,
                    c1
                )
            }
            6 -> {
                // intArg picks the callback: 0 runs arg1, 1 runs arg2, and any other value runs
                // neither.
                if (this.intArg != 0) {
                    if (this.intArg != 1) return Unit
                    (this.arg2 as Function0<*>).invoke()
                    return Unit
                }
                (this.arg1 as Function0<*>).invoke()
                return Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val actionCallback = this.arg1 as Function2<Int, Action, Any?>
                // arg1 is called with intArg and the Action in arg2, and its return value is
                // dropped.
                actionCallback.invoke(this.intArg, this.arg2 as Action)
                return Unit
            }
            else -> {
                val serialName = this.arg1 as String
                val descriptor = this.arg2 as w
                val elementsCount = this.intArg
                // One descriptor per element, named "<serialName>.<elementName>"
                val descriptors = arrayOfNulls<SerialDescriptor>(elementsCount)
                // intArg gives the array size; with 0 the loop never runs and an empty array is
                // returned. Otherwise every slot is filled before return.
                for (index in 0 until elementsCount) {
                    descriptors[index] = kotlinx.serialization.descriptors.i.d(
                        serialName + "." + descriptor.e[index],
                        kotlinx.serialization.descriptors.k.d.a,
                        arrayOf()
                    )
                }
                return descriptors
            }
        }
    }
}
