/*
 * Handles the "redirect" ui type, with display and navigation inherited from
 * AbstractRedirectStepActivity. It supplies only the view model, a RedirectStepViewModel built
 * from the intent extras and flowManager, and does so only when extras exist.
 */
package com.quanerex.android.credits.expressmoney.views

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.expressmoney.viewmodel.RedirectStepViewModel
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractRedirectStepActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

@ScreenUiType(uiType = "redirect")
class RedirectStepActivity : AbstractRedirectStepActivity() {

    override fun initViews() {
        // Without extras the view model is not assigned here. The factory runs only when the
        // provider has no stored instance.
        intent?.extras?.let { extras ->
            viewModel = ViewModelProvider(this,
                BaseViewModelFactory {
                    return@BaseViewModelFactory RedirectStepViewModel(extras, flowManager)
                }
            ).get(RedirectStepViewModel::class.java)
        }
    }
}
