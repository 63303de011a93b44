/*
 * Routes one callback result to the account form activity, choosing the branch by the integer type
 * fixed at construction. Type 0 reacts to form loading actions, type 3 stores a chosen option,
 * type 5 fills the form from a map, types 1, 2, 4, 6 and 7 only refresh the submit state, and any
 * other type stores the result as the account type.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.rut

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.showErrorScreenFor
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.mercadopago.android.digital_accounts_components.extensions.hideKeyboard

internal class AccountFormResultHandler(
  private val activity: AccountFormActivity,
  private val type: Int
) : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    when (type) {
        0 -> {
          // The cast throws ClassCastException if a type 0 result is not a RutFormAction.
          val action: RutFormAction = result as RutFormAction
          when (action) {
            is EmptyRutFormAction -> activity.showProgressView()
            is AccountFormSuccess -> {
              val response = action.response
              // Launched in the activity's lifecycle scope, so showing the screen is cancelled if
              // the activity is destroyed.
              activity.lifecycleScope.launch(block = ShowScreenAction(response, activity, null))
            }
            is AccountFormRedirect -> activity.startActivity(SafeIntent(activity, Uri.parse(action.deeplink)))
            is AccountFormError -> {
              val retryAction = SetObserverAction(activity = activity)
              // When the activity has no content view, no error screen is shown.
              activity.contentView?.let { parent ->
                showErrorScreenFor(
                  /* parent = */ parent,
                  /* tag = */ "AccountFormActivity",
                  /* exception = */ action.exception,
                  false,
                  /* retryAction = */ retryAction,
                  null
                )
              }
            }
          }
        }

        3 -> {
          activity.selectedOptionId = (result as AccountFormResponse.Field.AcceptedOption).id
          activity.updateAccountTypeOption()
          activity.updateAccountNumberField()
          activity.hideKeyboard()
        }

        1 -> {
          activity.updateSubmitState()
        }

        2 -> {
          activity.updateSubmitState()
        }

        4 -> {
          activity.updateSubmitState()
        }

        6 -> {
          activity.updateSubmitState()
        }

        7 -> {
          activity.updateSubmitState()
        }

        5 -> {
          // Fills the form with the account data pasted from the clipboard
          with(result as Map<*, *>?) {
            // A null map or a missing key yields null for that field, while a present value that
            // is not a String throws ClassCastException.
            activity.accountData = AccountData2(
                name = this?.get("name") as String?,
                rut = this?.get("identification_number") as String?,
                bank = this?.get("bank") as String?,
                accountType = this?.get("account_type") as String?,
                accountNumber = this?.get("account_number") as String?,
                accountEmail = this?.get("email") as String?
            )
            AccountFormActivity.populateFields(activity, AndesSnackbarType.NEUTRAL, 1)
          }
        }

        else -> {
          // Any unlisted type, such as 8 or -1, expects a String result and throws
          // ClassCastException otherwise.
          activity.selectedAccountType = result as String
          activity.updateAccountNumberField()
          activity.updateSubmitState()
        }
    }
  }
}
