/*
 * Maps an integer kind to one fixed action, so that a single Function1 instance can run any of
 * several small callbacks on its untyped argument. The constructor captures text and kind. invoke
 * casts param to the type the chosen branch expects, then uses text as a content description,
 * error code, address, phone number or document value. Kinds 0 to 5 set accessibility semantics, 6
 * to 12 act on screens or builders, and the rest return a value built from text. A param of the
 * wrong type makes the cast throw ClassCastException.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables.base

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.security.security_preferences.util.getSafeIntent
import com.mercadopago.android.isp.point.commons.utils.errors.ErrorOdrDataModal
import com.mercadopago.android.isp.point.commons.utils.extensions.showErrorOdrModal
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorScreenAction
import com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler.ErrorViewBuilder
import com.mercadopago.mpos.fcu.R.string as FcuStringResourceIds
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardActivity
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardAction
import com.mercadopago.mpos.fcu.features.cardreader.ideal.IdealReadCardView
import com.mercadopago.mpos.fcu.features.device.chooser.activities.IdealSelectDeviceActivity
import com.mercadopago.mpos.fcu.features.device_selection.views.DeviceSelectionView
import com.mercadopago.mpos.fcu.features.entrypoint.mPos.activity.MPosEntryPointActivity
import com.mercadopago.mpos.fcu.features.entrypoint.mPos.view.MPosEntryView
import com.mercadopago.mpos.fcu.qr.congrats.CongratsQRActivity
import com.mercadopago.mpos.fcu.qr.congrats.QrCongratsView
import com.mercadopago.mpos.fcu.utils.reader.ErrorResources
import com.mercadopago.payment.flow.fcu.configurations.FcuConfigurations
import com.mercadopago.payment.flow.fcu.core.activities.SendSmsActivity
import com.mercadopago.payment.flow.fcu.core.view.ProgressLayoutHost
import com.mercadopago.payment.flow.fcu.R.string as FcuStringIds
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri
import com.mercadopago.selling.card.reader.plugin.enterpin.domain.model.EnterPinAnalyticsEvent
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.dni.presentation.viewmodel.DocumentViewModel
import com.mercadopago.selling.dni.presentation.viewmodel.SuccessState

/**
 * Single function object that runs one of several actions on its argument,
 * chosen by [kind], using the captured [text].
 */
class ViewActionHandler(
    private val text: String?,
    private val kind: Int,
) : Function1<Any, Any> {

    /**
     * Always selects kind 6, the ErrorViewBuilder branch.
     */
    constructor(text: String?, action: ErrorScreenAction) : this(text, 6)

    /**
     * Returns Unit for the side-effect branches and the built object for kinds 13 to 15 and the
     * fallback. Any kind outside 0..15 reaches else; for example, kind 20 copies the SuccessState
     * with documentNumber set to text.
     */
    override fun invoke(param: Any): Any {
        return when (kind) {
            0 -> {
                val semantics = param as SemanticsPropertyReceiver
                with(semantics) {
                    // A null text becomes an empty description instead of throwing, and the Button
                    // role marks the node as a button for accessibility services.
                    contentDescription = text.orEmpty()
                    role = Role.Button
                }
            }
            1 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text.orEmpty()
            }
            // Kinds 2 to 4 do the same assignment but require text; a null text throws
            // NullPointerException.
            2 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
            }
            3 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
            }
            4 -> {
                (param as SemanticsPropertyReceiver).contentDescription = text!!
            }
            // Unlike kinds 1 to 4, a null text leaves any existing description untouched. The
            // explicit Unit keeps the branch value Unit, since the let result is null when text is
            // null.
            5 -> {
                val semantics = param as SemanticsPropertyReceiver
                text?.let { t ->
                    semantics.contentDescription = t
                }
                Unit
            }
            6 -> {
                // Sets a fixed screen name and text as the error code, and clears retryListener.
                with(param as ErrorViewBuilder) {
                    errorCodeContext.viewOrFragmentName = "SearchActivity"
                    errorCodeContext.errorCode = text
                    retryListener = null
                }
            }
            7 -> {
                // Copies the captured text into a local that shadows the property before entering
                // the activity scope.
                val text = text
                // The view is cast on to the concrete activity, so only an IdealReadCardActivity
                // passes here.
                with((param as IdealReadCardView) as IdealReadCardActivity) {
                    showDisconnectedError(text)
                }
            }
            8 -> {
                val activity = (param as IdealReadCardView) as IdealReadCardActivity
                val readerInfo = activity.presenter.getReader()
                // The title is formatted with a value computed from the reader and the activity,
                // followed by text.
                val errorTitle = activity.getString(
                    FcuStringResourceIds.mpos_fcu_pairing_ideal_pairing_error_title,
                    u4.b(readerInfo, activity),
                    text
                )
                val errorDescription = activity.getString(FcuStringResourceIds.mpos_fcu_pairing_ideal_connection_error_description)
                // Shows the error modal with try-again and connect-another-point buttons. The
                // first option and dismissal both go to IdealReadCardAction callbacks on the same
                // activity, with kinds 4 and 5, and the image name comes from readerInfo cast to
                // ErrorResources.
                showErrorOdrModal(
                    activity,
                    ErrorOdrDataModal(
                        errorTitle = errorTitle,
                        subtitle = errorDescription,
                        odrImageName = (readerInfo as ErrorResources).getMessage(),
                        confirmButtonText = FcuStringIds.core_try_again_button,
                        cancelButtonText = FcuStringResourceIds.mpos_fcu_pairing_ideal_connect_other_point,
                        onFirstOptionButton = IdealReadCardAction(activity, 4),
                        onDismissCallback = IdealReadCardAction(activity, 5),
                        contentVariation = AndesModalCardContentVariation.MEDIUM_ILLUSTRATION
                    )
                )
                Unit
            }
            9 -> {
                val source = text
                val view = param as DeviceSelectionView
                // Only a source equal to "settings" finishes the view. Any other value, including
                // null, navigates home through the select-device activity.
                if (source == "settings") {
                    view.finishView()
                } else {
                    FcuConfigurations.navigation.navigateHome(view as IdealSelectDeviceActivity, true)
                }
                Unit
            }
            10 -> {
                // text is the page address and must be non-null.
                val webUrl = text!!
                with((param as MPosEntryView) as MPosEntryPointActivity) {
                    // Builds a webview deep link that loads the address with required
                    // authentication, close as back action, a hidden bottom bar and
                    // pull-to-refresh, then appends the engine and validation-mode parameters.
                    val uriBuilder = Uri.parse("mercadopago://webview/").buildUpon()
                        .appendQueryParameter("url", webUrl)
                        .appendQueryParameter("authentication_mode", "required")
                        .appendQueryParameter("back_action", "close")
                        .appendQueryParameter("hides_bottom_bar", "true")
                        .appendQueryParameter("refresh_mode", "pull")
                    uriBuilder.appendQueryParameter(
                        DeepLinkParam.WebkitEngineParam.key,
                        ParamsValueUri.WEBKIT_ENGINE.value
                    )
                    uriBuilder.appendQueryParameter(
                        DeepLinkParam.CollaboratorValidationModeParam.key,
                        ParamsValueUri.VALIDATION_MODE_FEND.value
                    )
                    val navigationUri = uriBuilder.build()
                    // The intent comes from getSafeIntent for this activity and URI. The entry
                    // activity finishes right after starting it, so it does not stay on the back
                    // stack.
                    val intent = getSafeIntent(this@with, navigationUri)
                    startActivity(intent)
                    finish()
                }
            }
            11 -> {
                val deepLinkUrl = text!!
                with((param as QrCongratsView) as CongratsQRActivity) {
                    val openLinkUri = Uri.parse(deepLinkUrl)
                    // ACTION_VIEW lets the system choose the handler for the parsed URI.
                    val browserIntent = Intent("android.intent.action.VIEW", openLinkUri)
                    startActivity(browserIntent)
                }
            }
            12 -> {
                val phoneNumber = text!!
                // Fills the phone field with text, drops its focus and enables the keyboard's main
                // action.
                val activity = (param as ProgressLayoutHost) as SendSmsActivity
                with(activity.binding) {
                    phoneNumberInput.setMainText(phoneNumber)
                    phoneNumberInput.clearFocus()
                    keyboard.setMainActionEnabled(true)
                }
            }
            13 -> {
                val errorText = text
                // Builds an ErrorEvent from text and the PoiModel and returns it as the result.
                EnterPinAnalyticsEvent.ErrorEvent(errorText, param as PoiModel)
            }
            14 -> {
                // Kinds 14 and 15 return whatever the DocumentViewModel helpers build from text
                // and the current SuccessState.
                DocumentViewModel.eraseDniState(
                    text,
                    param as SuccessState
                )
            }
            15 -> {
                DocumentViewModel.updateDniState(
                    text,
                    param as SuccessState
                )
            }
            else -> (param as SuccessState).copy(documentNumber = text)
        }
    }
}
