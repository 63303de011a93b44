/*
 * Shows the success variant of the congrats step on AbstractCongratsStepActivity's screen. It
 * colours the status bar with the express-money green resource and builds a CongratsStepViewModel
 * from the intent extras.
 */
package com.quanerex.android.credits.expressmoney.views

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.expressmoney.ColorResources
import com.quanerex.android.credits.expressmoney.viewmodel.CongratsStepViewModel
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractCongratsStepActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

@ScreenUiType(uiType = "congrats")
class CongratsSuccessStepActivity : AbstractCongratsStepActivity() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    /**
     * This colour and the ui type are the only differences from the error screen.
     */
    override fun getStatusBarColor(): Int {
        return ColorResources.express_money_green
    }

    override fun initViews() {
        // No view model is created without extras; the same CongratsModule.congratsStepContext
        // factory as the error screen supplies it.
        intent?.extras?.let {
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory { CongratsModule.congratsStepContext(it, this) }
            ).get(CongratsStepViewModel::class.java)
        }
    }
}
