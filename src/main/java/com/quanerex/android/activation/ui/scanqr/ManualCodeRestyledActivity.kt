/*
 * Hosts the manual code entry screen as a Compose activity backed by ScanQRActivationViewModel.
 * onCreate builds the tracker and view model from the lazily created productSpec, marks input as
 * manual, records a view, starts unlock only when no restyling state exists yet, sets the Compose
 * content, then opens the keyboard after a short delay. State changes arrive through
 * onStateChanged, which handles redirects and invalid codes.
 */
package com.quanerex.android.activation.ui.scanqr

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.A
import androidx.compose.ui.graphics.C
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.G4
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.google.android.gms.internal.mlkit_vision_common.x4
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.ActivityStateListener
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.acquisition.commons.util.ReasonsViewState
import com.quanerex.android.activation.ui.manualcode.ManualCodeTracker
import com.quanerex.android.commons.core.AbstractActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManualCodeRestyledActivity : AbstractActivity(), ActivityStateListener {

    private lateinit var viewModel: ScanQRActivationViewModel
    /**
     * Built lazily, so productSpec is first read in onCreate when the tracker is created, once the
     * activity exists.
     */
    private val productSpec: ProductSpec by lazy(ManualCodeProductSpecFactory(this, 0))
    private lateinit var tracker: ManualCodeTracker

    override fun getViewModel(): AbstractViewModel = viewModel

    /**
     * A Redirect is tracked and then finishes the activity, InvalidCodeError is only tracked, and
     * every other state is ignored here.
     */
    override fun onStateChanged(state: ReasonsViewState) {
        when (state) {
            is ManualCodeState.Redirect -> {
                x4.e(this, state.response.redirectUrl, null, 6)
                tracker.trackRedirect()
                finish()
            }
            is ManualCodeState.ErrorState.InvalidCodeError -> {
                tracker.trackInvalidCode(this)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = C.j(A.l_2)

        I4.h(this)

        // Must come before the view model setup and trackView, since tracker is lateinit and later
        // state callbacks use it.
        tracker = ManualCodeTracker(productSpec.product, true)

        val factory = ScanQRViewModelFactory(productSpec)
        viewModel = ViewModelProvider(this, factory)[ScanQRActivationViewModel::class.java]
        viewModel.input = "manual"
        G4.c(this, this)

        tracker.trackView(this)

        // A null value means no unlock has run yet; after a configuration change the retained view
        // model keeps its state, so unlock is not started again.
        if (viewModel.restylingState.value == null) {
            viewModel.startUnlock()
        }

        setContent {
            ManualCodeRestyledContent(activity = this)
        }

        // Opens the keyboard shortly after the screen is shown
        lifecycleScope.launch {
            // The 200 ms wait lets the composed screen appear before the keyboard is forced open.
            delay(200)
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    companion object
}
