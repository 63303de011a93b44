/*
 * Builds one of three values for CheckoutActivity from a fixed index. The result is typed Any, so
 * each caller must cast it to the type that matches the index it passed.
 */
package com.quanerex.android.transferscheckout.checkout.presentation

import com.quanerex.android.transferscheckout.checkout.R
import com.quanerex.android.transferscheckout.checkout.databinding.TcCheckoutActivityMainBinding

// Supplies CheckoutActivity's lazily created values, chosen by index.
class CheckoutActivityLazyProvider(private val activity: CheckoutActivity, private val index: Int) : () -> Any {
    override fun invoke() = with(activity) {
        when (index) {
            0 -> {
                // Index 0 inflates tc_checkout_activity_main with contentGroup as parent but
                // attachToRoot false, so the view is not added to the group here.
                val bindingLocal = TcCheckoutActivityMainBinding.bind(layoutInflater.inflate(R.layout.tc_checkout_activity_main,
                    contentGroup, false))
                bindingLocal
            }
            1 -> {
                // Index 1 builds the view model factory from the application context rather than
                // the activity.
                CheckoutViewModelFactory(applicationContext)
            }
            else -> {
                // Any other index, such as the 2 used by CheckoutStateHandler or a negative one,
                // shows the progress bar and returns that call's result.
                showFullScreenProgressBar()
            }
        }
    }
}
