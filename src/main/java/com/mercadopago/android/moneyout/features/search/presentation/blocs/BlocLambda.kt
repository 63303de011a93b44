/*
 * Packs many small callbacks into one function object whose id picks the branch that runs on the
 * untyped argument. The branches include SearchState reducers that toggle loading or set an error,
 * Compose semantics setters, string keys built from model ids, account-input helpers, no-op
 * consumers and account-manager dependency resolvers. Each branch casts its argument to the type
 * it expects, so any other type throws ClassCastException, and callers must pair each id with its
 * matching argument.
 */
package com.mercadopago.android.moneyout.features.search.presentation.blocs

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import com.mercadopago.android.moneyout.features.dashboard.domain.models.PhoneContactModel
import com.mercadopago.android.moneyout.features.search.presentation.mla.SearchState
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.composables.DropdownOption
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di.AccountManagerRepositoryModule
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.di.AccountManagerServiceModule

/** Shared state reducers and callbacks; [id] selects which one runs. */
class BlocLambda(val id: Int) : (Any?) -> Any? {

    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(obj: Any?): Any? {
        // Several ids share behavior: 0, 4 and 7 clear isLoading, 1, 5 and 6 set it, and 10, 11,
        // 16 and 18 all mark a heading.
        return when (id) {
            0 -> (obj as SearchState).copy(isLoading = false)
            1 -> (obj as SearchState).copy(isLoading = true)
            // Unlike id 8, this also resets isInputValid to true, so an earlier failed validation
            // is cleared along with its message.
            2 -> (obj as SearchState).copy(errorMessage = null, isInputValid = true)
            3 -> (obj as SearchState).copy(errorMessage = "Error")
            4 -> (obj as SearchState).copy(isLoading = false)
            5 -> (obj as SearchState).copy(isLoading = true)
            6 -> (obj as SearchState).copy(isLoading = true)
            7 -> (obj as SearchState).copy(isLoading = false)
            8 -> (obj as SearchState).copy(errorMessage = null)
            9 -> (obj as SearchState).copy(errorMessage = "Error")
            10 -> (obj as SemanticsPropertyReceiver).heading()
            11 -> (obj as SemanticsPropertyReceiver).heading()
            12 -> (obj as SemanticsPropertyReceiver).invisibleToUser()
            // Ids 13, 19, 22 and 24 to 26 only check the argument's type and return Unit, acting
            // as callbacks that ignore their value.
            13 -> {
                obj as Long
                Unit
            }
            14 -> (obj as SemanticsPropertyReceiver).invisibleToUser()
            // A contact with id 42 yields "PhoneContact_42", while id 17 below builds
            // "HierarchySearch42" with no separator.
            15 -> "PhoneContact_" + (obj as PhoneContactModel).id
            16 -> (obj as SemanticsPropertyReceiver).heading()
            17 -> "HierarchySearch${(obj as ProfileItem).id}"
            18 -> (obj as SemanticsPropertyReceiver).heading()
            19 -> {
                obj as ProfileItem.Options
                Unit
            }
            20 -> ValidateAccountViewModel.isValidInput(obj as String)
            21 -> ValidateAccountViewModel.toUpperInitial(obj as String)
            22 -> {
                obj as Boolean
                Unit
            }
            // Returns the option itself once its type is checked.
            23 -> obj as DropdownOption
            24 -> {
                obj as String?
                Unit
            }
            25 -> {
                obj as String?
                Unit
            }
            26 -> {
                obj as String?
                Unit
            }
            // Ids 27, 28 and every other id, negatives included, resolve account-manager
            // dependencies from the given DependencyResolver.
            27 -> AccountManagerRepositoryModule.resolveAccountManagerDataSource(obj as DependencyResolver)
            28 -> AccountManagerRepositoryModule.resolveAccountManagerRepository(obj as DependencyResolver)
            else -> AccountManagerServiceModule.resolveAccountManagerApi(obj as DependencyResolver)
        }
    }
}
