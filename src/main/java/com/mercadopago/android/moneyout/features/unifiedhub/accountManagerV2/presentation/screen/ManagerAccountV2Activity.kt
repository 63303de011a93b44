/*
 * Hosts a single-container screen that opens the account manager fragment and passes it an "id"
 * query parameter taken from the launching URI. The fragment is put on the back stack as its first
 * entry, so back handling pops any deeper fragments and closes the activity once only that entry
 * is left. Status changes from the activity-scoped view model go to an ActionHandler2 while the
 * activity lifecycle is active.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.screen

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import com.quanerex.android.mlwebkit.page.AnimationResources
import com.mercadopago.android.moneyout.commons.activities.BaseActivity
import com.mercadopago.android.moneyout.databinding.AccountManagerV2Binding
import com.mercadopago.android.moneyout.features.search.presentation.blocs.ActionHandler2
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.SharedAccountManagerV2ViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment.AccountManagerV2Fragment
import com.mercadopago.android.moneyout.features.unifiedhub.transferAssistant.TransferAssistantStep

@StabilityInferred(parameters = 0)
class ManagerAccountV2Activity : BaseActivity(), TransferAssistantStep {

    private val viewModel: SharedAccountManagerV2ViewModel by viewModels()

    /**
     * Inflated lazily on first access, which happens in onCreate when setContentView uses its
     * root.
     */
    private val binding by lazy {
        AccountManagerV2Binding.inflate(layoutInflater)
    }

    // Pops the fragment back stack while more than one entry remains, otherwise closes the screen.
    fun handleBackNavigation() {
        with(supportFragmentManager) {
            // A count of 1 means only the first fragment, added in onCreate, remains; popping it
            // would leave an empty container, so the activity finishes instead.
            if (backStackEntryCount > 1) {
                popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        handleBackNavigation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportActionBar?.h()
        viewModel.sharedAccountManagerV2Status.observe(this, Observer(ActionHandler2(this, 10)))
        // Null when the intent has no data URI or the URI lacks the parameter; the fragment then
        // receives a null "id".
        val id = intent?.data?.getQueryParameter("id")
        supportFragmentManager.apply {
            beginTransaction().apply {
                val fragmentName = AccountManagerV2Fragment::class.java.name
                val destFragment = AccountManagerV2Fragment().apply {
                    arguments = Bundle().apply {
                        putString("id", id)
                    }
                }
                // A fade is used both for the forward transition and for its reverse when this
                // entry is popped.
                setCustomAnimations(
                    AnimationResources.fade_in,
                    AnimationResources.fade_out,
                    AnimationResources.fade_in,
                    AnimationResources.fade_out
                )
                replace(
                    binding.fragmentContainerView.id,
                    destFragment,
                    fragmentName
                )
                addToBackStack(null)
                commit()
            }
        }
    }
}
