/*
 * Maps each DeleteState from the view model's snackbarStatus to a snackbar anchored on the hub
 * container. Edits and deletes get success styling, and a failed delete gets error styling with
 * its error message. A successful delete also drops the account from the list shown on screen.
 */
package com.mercadopago.android.moneyin.v2.debin.hub

import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.dami_ui_components.utils.showSnackbar
import com.mercadopago.android.moneyin.v2.debin.hub.adapter.DebinV2AccountsAdapter
import com.mercadopago.android.moneyin.v2.debin.hub.viewmodel.DebinV2HubViewModel

internal fun DebinV2HubActivity.showSnackBarStatus(snackBarStatus: DebinV2HubViewModel.DeleteState) {
    when (snackBarStatus) {
        is DebinV2HubViewModel.DeleteState.EditSuccess -> {
            showSnackbar(
                anchor = binding.hubContainer,
                message = snackBarStatus.message,
                type = AndesSnackbarType.SUCCESS,
            )
        }
        is DebinV2HubViewModel.DeleteState.DeleteSuccess -> {
            val adapter = binding.debinAccountList.adapter as DebinV2AccountsAdapter
            // remove matches by equals and changes nothing if the account is absent or accounts is
            // null. The cast above expects the list to use a DebinV2AccountsAdapter.
            adapter.viewModel.debinHubDto?.accounts?.remove(snackBarStatus.account)
            adapter.notifyDataSetChanged()
            showSnackbar(
                anchor = binding.hubContainer,
                message = snackBarStatus.message,
                type = AndesSnackbarType.SUCCESS,
            )
        }
        is DebinV2HubViewModel.DeleteState.DeleteError -> {
            showSnackbar(
                anchor = binding.hubContainer,
                message = snackBarStatus.errorMessage,
                type = AndesSnackbarType.ERROR,
            )
        }
    }
}
