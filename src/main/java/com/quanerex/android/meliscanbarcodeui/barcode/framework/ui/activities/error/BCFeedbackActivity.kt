/*
 * Shows a feedback screen described by JSON carried in the launching intent's data URI. The JSON
 * is parsed into an ErrorScreen and stored in the view model, whose screen observer configures the
 * feedback view and makes it visible.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.error

import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.quanerex.android.meliscanbarcodeui.barcode.databinding.FeedbackActivityBinding
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.activities.base.BCBaseAbstractActivity
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.utils.gson.GsonParser2
import com.quanerex.android.meliscanbarcodeui.barcode.framework.ui.viewmodels.FeedbackViewModel
import com.quanerex.android.meliscanbarcodeui.barcode.model.ErrorScreen

class BCFeedbackActivity : BCBaseAbstractActivity<FeedbackViewModel>() {

    private val binding by lazy { FeedbackActivityBinding.inflate(layoutInflater) }

    override fun createViewModel(): FeedbackViewModel {
        return FeedbackViewModel(GsonParser2())
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Draws content behind the system bars, which is why the root is padded by their insets
        // below.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding the root by the system bar insets keeps the content out from under the
            // status and navigation bars.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returns the insets unconsumed, so child views still receive them.
            insets
        }

        // The observer is registered before the value is set below, so it receives the parsed
        // screen.
        getViewModel().screen.observe(this@BCFeedbackActivity) { screen ->
            binding.feedbackView.configure(screen)
            binding.feedbackView.visibility = View.VISIBLE
        }

        getViewModel().also { vm ->
            // The screen to show comes as JSON in the "error_screen" query parameter
            val errorScreenJson = intent.data?.getQueryParameter("error_screen")
            val screen = vm.jsonParser.parse(errorScreenJson, ErrorScreen::class.java)
            // Setting the value here triggers the observer registered above.
            vm.mutableScreen.value = screen
        }
    }

    companion object
}
