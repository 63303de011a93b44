/*
 * Connects the account-selection bottom sheet to its view model and to a launcher for screens
 * started from the sheet. Each launched activity's result comes back here: result code 646 hands
 * the view model's data to handleResult, and any other code closes the sheet. Closing updates the
 * view model's visibility state and asks the dashboard fragment to rebuild its Compose content.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.composables

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.moneyout.databinding.UnifiedDashboardMp3ActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetAccountSelect.viewmodel.BottomSheetAccountSelectViewModel
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetOcr.BottomSheetOcrCallback
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.UnifiedDashboardMP3Fragment

class BottomSheetAccountSelectDelegate(
    val fragment: Fragment,
    val binding: UnifiedDashboardMp3ActivityBinding,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: BottomSheetOcrCallback
) {
    /**
     * Scoped to the fragment, so it is shared with anything else that asks the same fragment for
     * this view model.
     */
    val viewModel: BottomSheetAccountSelectViewModel by lazy {
        ViewModelProvider(fragment)[BottomSheetAccountSelectViewModel::class.java]
    }

    /**
     * It is registered when the delegate is built, so the delegate has to be created before the
     * fragment is started.
     */
    val resultLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActionDefaultResult(result)
        }

    private fun onActionDefaultResult(result: ActivityResult) {
        // Any other code, including a cancelled activity, closes the sheet.
        if (result.resultCode == CODE_ACTIVITY_RESULT_BANK_DATA)
            handleResult(viewModel.getData())
        else
            dismissBottomSheet()
    }

    fun dismissBottomSheet() {
        viewModel.updateBottomSheetState(false)
        (listener as UnifiedDashboardMP3Fragment).setupComposeContent()
    }

    fun handleResult(data: HashMap<String, String>?) {
        // A null map gives a null type, so null data takes the else branch and goes to
        // getUserFromData.
        if (data?.get("type") == BANKING) {
            viewModel.navigateToDeeplink(data)
        } else {
            val user = viewModel.getUserFromData(data)
            viewModel.onGoToUnifiedSendMoney(user)
        }
    }

    companion object {
        private const val CODE_ACTIVITY_RESULT_BANK_DATA = 646
        private const val BANKING = "banking"
        const val INITIAL_INDEX = 0
    }
}
