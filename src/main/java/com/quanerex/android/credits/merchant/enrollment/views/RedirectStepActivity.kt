/*
 * Redirect screen, tagged with the "redirect" UI type, that obtains a RedirectStepViewModel built
 * from the launching intent's extras.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.merchant.enrollment.viewmodel.RedirectStepViewModel
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractRedirectStepActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

@ScreenUiType(uiType = "redirect")
class RedirectStepActivity : AbstractRedirectStepActivity() {

    override fun initViews() {
        // If the intent or its extras are null, this method leaves viewModel unassigned. Otherwise
        // the factory receives the extras, the activity and code 2.
        intent?.extras?.let {
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory(ViewFactoryFunction(it, this, DEFAULT_CODE))
            )
                .get(RedirectStepViewModel::class.java)
        }
    }

    companion object {
        private const val DEFAULT_CODE = 2
    }


}
