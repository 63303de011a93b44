/*
 * Packs four fragment actions into one function object, picked by actionType. Code 0 shows a list
 * of requests and toggles the empty-state text; 1 updates request details; 2 updates the request
 * list; any other code deletes. The caller must pass an argument whose type matches the code.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import androidx.core.view.isVisible
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestToIntercept

class RequestListCallback(
    private val fragment: RequestListFragment,
    private val actionType: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                // Unchecked cast: with code 0 the argument must be a list of requests, or a
                // ClassCastException follows.
                val requests = p1 as List<RequestToIntercept>
                fragment.adapter.submitList(requests)
                // binding!! throws if the fragment's view binding is null, so this must run only
                // while the view exists.
                if (requests.isEmpty()) fragment.binding!!.noRequestTextView.isVisible = true
                else fragment.binding!!.noRequestTextView.isVisible = false
            }
            1 -> {
                    fragment.viewModel.updateRequestDetails(p1 as RequestToIntercept)
            }
            2 -> {
                val request = p1 as RequestToIntercept

                    fragment.viewModel.updateRequestList(request)

            }
            else -> {
                    // Every code other than 0, 1 and 2 lands here, so for example 3 also deletes.
                    fragment.viewModel.deleteRequest(p1 as RequestToIntercept)
            }
        }
    }
}
