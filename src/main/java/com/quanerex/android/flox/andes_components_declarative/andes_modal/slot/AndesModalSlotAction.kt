/*
 * Implements a one-argument function whose behaviour is picked by actionType. Each branch casts
 * the untyped argument to the type that branch expects and applies text to it. Most branches set
 * Compose accessibility semantics (content description, role or pane title). Others resolve a JS
 * bridge result, load a URL, fill a button builder, build an ImageView, test a substring or copy a
 * screen state. A cast to the wrong type throws ClassCastException. Branches return Unit unless
 * they produce a value.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_modal.slot

import android.content.Context
import android.widget.ImageView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role
import com.quanerex.android.melidata.storage.MelidataStorageManagerAR
import com.quanerex.android.mlwebkit.bottomsheet.model.WebkitBottomSheetActivityViewStatus
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.actions.security.AttestDeviceAction
import com.quanerex.android.mp3.components.activity.setAmountDateContentDescription
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.extensions.ButtonBuilder
import com.mercadopago.android.moneyout.features.nickname.presentation.NicknameResult
import com.mercadopago.android.moneyout.features.nickname.presentation.UserNicknameState
import com.mercadopago.android.moneyout.features.profile.presentation.ProfileState

/**
 * Runs one of several small callbacks, selected by [actionType], each working with [text].
 */
class AndesModalSlotAction(
    val text: String?,
    val actionType: Int
) :
    Function1<Any?, Any?> {
    override operator fun invoke(param: Any?): Any? {
        when (actionType) {
            0 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
                return Unit
            }
            1 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
                return Unit
            }
            2 -> {
                // Drops the key named by text from the storage manager's pending keys. The
                // argument is ignored.
                MelidataStorageManagerAR.pendingKeys.remove(text)
                return Unit
            }
            3 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
                return Unit
            }
            4 -> {
                (param as WebkitBottomSheetActivityViewStatus).componentView?.loadUrl(text)
                return Unit
            }
            5 -> {
                (param as JsResult).error(
                    mapOf("cause" to "validation_error", "info" to (text ?: ""))
                )
                return Unit
            }
            6 -> {
                (param as JsResult).result(mapOf("value" to text))
                return Unit
            }
            7 -> {
                (param as JsResult).result(text)
                return Unit
            }
            8 -> {
                val param1 = param as JsResult
                if (text == null) {
                    // A null token rejects the call with an exception instead of resolving the JS
                    // result with null.
                    throw AttestDeviceAction.AttestationException("The 'token' value is empty or null.")
                }
                param1.result(text)
                return Unit
            }
            9 -> {
                (param as JsResult).result(
                    mapOf(
                        "id" to text
                    )
                )
                return Unit
            }
            10 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
                // param is already smart-cast to SemanticsPropertyReceiver by the cast above, so
                // role can be set without a second cast.
                param.role = Role.Button
                return Unit
            }
            11 -> {
                // Returns whatever the helper returns rather than Unit.
                return setAmountDateContentDescription(
                    text,
                    param as SemanticsPropertyReceiver
                )
            }
            12 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text ?: ""
                return Unit
            }
            13 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
                return Unit
            }
            14 -> {
                val context = param as Context
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.contentDescription = text
                // Returns a new view, not Unit; the caller receives an ImageView scaled to fit
                // with text as its description.
                return imageView
            }
            15 -> {
                (param as ButtonBuilder).apply {
                    // Inside apply the builder's own text property shadows this class's text, so
                    // the label is set on the builder and the qualified this@ reference is needed
                    // to read the action's text for subtitle.
                    text = "cancel_button"
                    style = Button.Style.TRANSPARENT
                    subtitle = this@AndesModalSlotAction.text!!
                }

                return Unit
            }
            16 -> {
                (param as ButtonBuilder).apply {
                    text = "confirm_button"
                    style = Button.Style.LOUD
                    subtitle = this@AndesModalSlotAction.text!!
                }

                return Unit
            }
            17 -> {
                val text3 = text
                // When text is null the description is left unset, with no exception.
                if (text3 != null) {
                    (param as SemanticsPropertyReceiver).contentDescription = text3
                }
                return Unit
            }
            18 -> {
                (param as SemanticsPropertyReceiver).paneTitle = text!!
                return Unit
            }
            19 -> {
                (param as SemanticsPropertyReceiver).paneTitle = text!!
                return Unit
            }
            20 -> {
                val text4 = text
                if (text4 != null) {
                    (param as SemanticsPropertyReceiver).contentDescription = text4
                }
                return Unit
            }
            21 -> {
                val text5 = text
                if (text5 != null) {
                    (param as SemanticsPropertyReceiver).contentDescription = text5
                }
                return Unit
            }
            22 -> {
                // Returns true when the argument is not a substring of text. For example, text
                // "abc" with "bd" gives true and with "bc" gives false.
                return text!!.contains(param as String).not()
            }
            23 -> {
                val text6 = text
                if (text6 != null) {
                    (param as SemanticsPropertyReceiver).contentDescription = text6
                }
                return Unit
            }
            24 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text ?: ""
                param.role = Role.Button
                return Unit
            }
            25 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
                param.role = Role.Button
                return Unit
            }
            26 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
                return Unit
            }
            27 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
                return Unit
            }
            28 -> {
                // Returns a copy of the nickname state holding text as a successful result, with
                // the error cleared and every loading and enabled flag set to false.
                return (param as UserNicknameState).copy(
                    crowdingText = NicknameResult.Success(text),
                    errorData = null,
                    isEnabledButton = false,
                    isError = false,
                    isButtonLoading = false,
                    isLoading = false
                )
            }
            else -> {
                // Any actionType outside 0 to 28, including negative values, lands here and
                // expects a ProfileState.
                return (param as ProfileState).copy(
                    title = text
                )
            }
        }
    }
}
