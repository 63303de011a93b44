/*
 * Provides a test screen whose six buttons each get a FeedbackTestClickListener tagged with an
 * index from 0 to 5. It also offers showError, which hands an IOException to ErrorRouter.
 */
package com.quanerex.android.cash_rails.feedback

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ProviderFactory
import com.quanerex.android.cash_rails.feedback.databinding.FeedbackActivityBinding
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import java.io.IOException

class FeedBackTestActivity : AppCompatActivity() {
    /**
     * This is set in onCreate, and showError reads it too, so calling showError before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FeedbackActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        // All six buttons share one listener type and differ only in the integer passed as the
        // second argument.
        binding.feedbackButton.setOnClickListener(FeedbackTestClickListener(this, 0))
        binding.feedbackErrorButton.setOnClickListener(FeedbackTestClickListener(this, 1))
        binding.errorTimeOutButton.setOnClickListener(FeedbackTestClickListener(this, 2))
        binding.errorUnknownHostButton.setOnClickListener(FeedbackTestClickListener(this, 3))
        binding.errorOtherButton.setOnClickListener(FeedbackTestClickListener(this, 4))
        binding.successSimpleButton.setOnClickListener(FeedbackTestClickListener(this, 5))
    }

    /**
     * Routes the exception under the "cashin" flow with owner CSH, error value 04 and this
     * activity's toString() as the screen, passing the binding's root view as viewParent.
     */
    fun showError(exception: IOException) {
        ErrorRouter(
            this@FeedBackTestActivity,
            "cashin",
            ErrorCodeContext(owner = "CSH", errorValue = "04", screen = this.toString(), detail = "uiState.errorDetail"),
            null,
            viewParent = binding.rootView,
            exception = exception,
            providerFactory = ProviderFactory(11),
        )
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
