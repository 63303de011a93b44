/*
 * Builds and shows the error the activity raises when its lifecycle helper reports a disconnect.
 * The title is formatted from O4.g's result and the device serial passed through K4.c, any current
 * error is dismissed, and an ErrorState with two buttons goes to the delegate's error presenter.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate.restyling

import com.google.android.gms.internal.mlkit_vision_face.K4
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.AndesOutlinedIcons
import com.mercadopago.mpos.fcu.AppStrings
import com.mercadopago.mpos.fcu.StringResources
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorButton
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorPrimaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorSecondaryIcon
import com.mercadopago.mpos.fcu.commons.compose.error.model.ErrorState
import com.mercadopago.mpos.fcu.features.tablesupdate.delegate.DelegateAction

internal class DeviceDisconnectedAction(private val receiver: TablesUpdateActivity) :
    Function0<Unit> {
    override fun invoke() {
        val delegate = receiver.composeDelegate
        // If O4.g throws, an empty name is used so the error can still be built and shown.
        val readerName = runCatching {
            O4.g(receiver.presenter.reader, receiver)
        }.getOrDefault("")
        // Empty when there is no device or no serial number.
        val suffix =
            receiver.presenter.device?.deviceSerialNumber?.let { K4.c(it) }.orEmpty()
        delegate.dismissError()
        // All three DelegateAction instances share the same delegate and differ only by number: 0
        // for the try-again button, 1 for the connect-other-point button and 2 for the argument
        // before the button list.
        val errorState = ErrorState(
            delegate.context.getString(
                AppStrings.mpos_fcu_pairing_ideal_divice_disconnected_title,
                readerName,
                suffix
            ),
            delegate.context.getString(
                AppStrings.mpos_fcu_pairing_ideal_connection_error_description
            ),
            ErrorPrimaryIcon,
            ErrorSecondaryIcon,
            AndesOutlinedIcons.errorIcon(AndesIcons.Outlined),
            DelegateAction(delegate, 2),
            listOf(
                ErrorButton(
                    delegate.context.getString(StringResources.core_try_again_button),
                    DelegateAction(delegate, 0)
                ),
                ErrorButton(
                    delegate.context.getString(
                        AppStrings.mpos_fcu_pairing_ideal_connect_other_point
                    ),
                    DelegateAction(delegate, 1)
                )
            )
        )
        delegate.errorPresenter.show(errorState)
    }
}
