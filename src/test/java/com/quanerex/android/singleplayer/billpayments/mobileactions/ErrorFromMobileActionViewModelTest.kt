package com.quanerex.android.singleplayer.billpayments.mobileactions

import com.quanerex.android.singleplayer.billpayments.common.mvvm.ViewState
import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A bill-payments mobile action that fails opens the error screen with a MobileActionError; its
 * view model, built by its factory as the screen does, turns it into the error state.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorFromMobileActionViewModelTest {

    private fun viewModel(error: MobileActionError) =
        ErrorFromMobileActionViewModel.ViewModelFactory(Tracker(), ElapsedTimer("error"), error)
            .create(ErrorFromMobileActionViewModel::class.java)

    @Test
    fun `the action's own error response is shown as it came`() {
        val response = ErrorResponse("https://billpayments.test/utilities", "boom", 500, null, "04")
        val viewModel = viewModel(MobileActionError("start_payment", response))

        viewModel.showError()

        val state = viewModel.viewState.value as ViewState
        assertEquals(ViewState.State.ERROR, state.state)
        assertSame(response, state.error)
    }

    @Test
    fun `without a response a generic error names the view model`() {
        val viewModel = viewModel(MobileActionError("start_payment"))

        viewModel.showError()

        val state = viewModel.viewState.value as ViewState
        assertEquals(ViewState.State.ERROR, state.state)
        assertEquals("ErrorFromMobileActionViewModel", state.error!!.url)
        assertEquals("00", state.error!!.errorValue)
    }
}
