/*
 * Implements a no-argument callback whose behaviour is chosen by an integer id. Id 0 builds a view
 * model module from the deep link, id 1 gets the view model through the activity's lazy module, id
 * 2 hands off to the activity's handleAction, and any other id finishes the activity. Branches
 * with nothing to return yield Unit to fit the Any return type.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation

import com.mercadopago.android.moneyout.features.accountSelector.di.AccountSelectorViewModelModule
import com.mercadopago.android.moneyout.utils.baseBloc.FactoryType
import java.util.Locale

// Shared implementation of the activity's no-argument callbacks, selected by id.
class AccountSelectorActivityAction(
    private val activity: AccountSelectorActivity,
    private val id: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                // The "type" query parameter of the deep link picks the factory type.
                val queryParameter = activity.intent?.data?.getQueryParameter("type")
                // Lowercasing with Locale.ROOT matches "MEP" or "Mep" the same way on any device
                // locale; a missing intent, data or parameter leaves value null, which selects
                // BASE.
                val value = queryParameter?.lowercase(Locale.ROOT)
                val type = if (value == "mep") FactoryType.MEP else FactoryType.BASE
                return AccountSelectorViewModelModule(type)
            }
            1 -> return activity.viewModelModuleLazy.value.viewModelModule.getViewModel(activity)
            2 -> {
                AccountSelectorActivity.handleAction(activity)
                return Unit
            }
            else -> {
                activity.finish()
                return Unit
            }
        }
    }
}
