/*
 * Turns one callback into a call on the MLA dashboard fragment, picked by the integer given at
 * construction. Values 0 to 4 handle error data, query navigation, the permission-card flag,
 * tracking and deep-link opening, and any other value forwards params to the view model as a
 * DashboardAction. Each branch casts params to the one type it expects.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.mla

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_face.j0
import com.google.android.gms.internal.mlkit_vision_face.s0
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard.DashboardAction
import com.mercadopago.android.moneyout.utils.error.ErrorData

class DashboardFragmentEventHandler(val fragment: DashboardFragment, val callbackType: Int) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (callbackType) {
            0 -> {
                val errorData = params as ErrorData
                // The error's exception and extra data go out with the context and the fixed
                // screen name DashboardScreen.
                j0.c(fragment.requireContext(), "DashboardScreen", errorData.exception, errorData.extraData)
            }
            1 -> fragment.navigateWithQuery((params as String))
            2 -> {
                val setPermissionCard = (params as Boolean)
                fragment.viewModel.onEvent(DashboardAction.SetPermissionCard(setPermissionCard))
            }
            3 -> {
                val track = (params as Track)
                fragment.trackEvent(track)
            }
            4 -> {
                val str = (params as String?)
                // A null string does nothing: no bundle is built and no navigation happens.
                if (str != null) {
                    val bundle = Bundle()
                    s0.c(bundle, "flow_id", fragment.flowId)
                    s0.c(bundle, "flow", fragment.flow)
                    // Both query values come from the lazily parsed deep link, so a null URI
                    // leaves them null.
                    s0.c(bundle, "skipped_modal_id", fragment.deepLinkUriLazy.value?.getQueryParameter("skipped_modal_id"))
                    s0.c(bundle, "journey-id", fragment.deepLinkUriLazy.value?.getQueryParameter("journey-id"))
                    s0.c(bundle, "template_id", fragment.templateId)
                    fragment.popNavigation()
                    fragment.openDeepLink(bundle, str)
                }
            }
            else -> {
                val dashboardAction = (params as DashboardAction)
                fragment.viewModel.onEvent(dashboardAction)
            }
        }
    }
}
