/*
 * Edits one intercepted request using the activity-scoped InterceptorViewModel. Whenever
 * requestDetail changes, its fields are copied into the edit texts and its headers are handed to
 * loadRequestHeaderList. The requestHeaderList that the view model exposes is observed and shown
 * through HeaderAdapter. Header edits and deletions from the adapter go straight to the view
 * model, so the header state lives there and not in the fragment. Confirm builds a
 * RequestToIntercept from the inputs plus currentRequestHeaders() and passes it to
 * updateRequestList.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.digital_accounts_components.LayoutResources
import com.mercadopago.android.digital_accounts_components.databinding.RequestDetailBinding
import com.mercadopago.android.digital_accounts_components.interceptor.model.HeaderToIntercept
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestToIntercept

/**
 * View showing the request detail to be intercepted
 */
class RequestDetailFragment : Fragment() {

    // Delegate property for the InterceptorViewModel
    private val viewModelDelegate = activityViewModels<InterceptorViewModel>()
    /**
     * Holds a value only from onCreateView until onDestroy clears it; reading binding outside that
     * window throws from the !! assertion.
     */
    private var _binding: RequestDetailBinding? = null
    private val binding: RequestDetailBinding get() = _binding!!

    /**
     * Callbacks are given in the order save, delete, value change, name change; both value and
     * name changes end in saveHeader, so every edit is pushed to the view model immediately.
     */
    private val adapter = HeaderAdapter(
        this::saveHeader,
        this::onDeleteHeader,
        this::onChangeValue,
        this::onChangeName
    )

    /**
     * A header with empty name and value and a false flag; addHeader passes this same instance on
     * every click.
     */
    private val headerToIntercept = HeaderToIntercept("", "", false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, since the fragment manager attaches the
        // returned root.
        _binding = RequestDetailBinding.bind(
            inflater.inflate(
                LayoutResources.fragment_request_detail,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.headersToInterceptRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@RequestDetailFragment.adapter
            // The divider takes its orientation from the layout manager just set, so both stay
            // vertical.
            addItemDecoration(DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation))
        }

        // Both observers are bound to viewLifecycleOwner and stop when the view goes away; the
        // detail observer feeds headers into the view model, and the second observer displays the
        // resulting header list.
        getViewModel().requestDetail.observe(viewLifecycleOwner, getRequestDetailObserver())
        getViewModel().requestHeaderList.observe(viewLifecycleOwner, headersToInterceptObserver())

        // These placeholders match the fallback values that save() uses when the fields are left
        // empty.
        binding.statusCodeEditText.setPlaceholder("200")
        binding.statusMessageEditText.setPlaceholder("Success")
        binding.buttonConfirm.setOnClickListener { save() }
        binding.buttonAddHeader.setOnClickListener { addHeader() }
    }

    private fun removeHeader(headerToIntercept: HeaderToIntercept) =
        getViewModel().deleteRequestHeader(headerToIntercept)

    private fun saveHeader(headerToIntercept: HeaderToIntercept) =
        getViewModel().updateRequestHeaderList(headerToIntercept)

    private fun onDeleteHeader(headerToIntercept: HeaderToIntercept) = removeHeader(headerToIntercept)
    private fun onChangeValue(headerToIntercept: HeaderToIntercept) = saveHeader(headerToIntercept)
    private fun onChangeName(headerToIntercept: HeaderToIntercept) = saveHeader(headerToIntercept)

    private fun save() {
        // A null or empty URL yields null, so nothing is saved. For example, URL "a", empty status
        // code and empty message give statusCode 200, statusMessage "Success" and isActivated
        // true.
        val headersToIntercept = binding.urlEditText.text.takeIf { !it.isNullOrEmpty() }?.let {
            RequestToIntercept(
                urlToIntercept = it.toString(),
                responseBodyToSend = binding.bodyEditText.text.orEmpty(),
                statusCode = binding.statusCodeEditText.text.takeUnless { it.isNullOrEmpty() }?.toInt() ?: 200,
                statusMessage = binding.statusMessageEditText.text.takeUnless { it.isNullOrEmpty() } ?: "Success",
                isActivated = true,
                headersToIntercept = getViewModel().currentRequestHeaders()
            )
        }
        // run serves only as a null check; the built request is passed on as the outer value.
        headersToIntercept?.run {
            getViewModel().updateRequestList(headersToIntercept)
        }
    }

    private fun addHeader() =
        getViewModel().updateRequestHeaderList(headerToIntercept)

    private fun getViewModel() = viewModelDelegate.value

    /**
     * A request fills every field and reloads its headers; null empties every field and passes
     * null to loadRequestHeaderList, which resets the header list.
     */
    private fun getRequestDetailObserver(): Observer<RequestToIntercept?> {
        return Observer { requestToIntercept ->
            if (requestToIntercept != null) {
                binding.urlEditText.setText(requestToIntercept.urlToIntercept)
                binding.statusCodeEditText.setText(requestToIntercept.statusCode.toString())
                binding.statusMessageEditText.setText(requestToIntercept.statusMessage)
                binding.bodyEditText.setText(requestToIntercept.responseBodyToSend)
                getViewModel().loadRequestHeaderList(requestToIntercept.headersToIntercept)
            } else {
                binding.urlEditText.setText("")
                binding.statusCodeEditText.setText("")
                binding.statusMessageEditText.setText("")
                binding.bodyEditText.setText("")
                getViewModel().loadRequestHeaderList(null)
            }
        }
    }

    /**
     * Passes the observed list to the adapter as it is, including null.
     */
    private fun headersToInterceptObserver() = Observer<List<HeaderToIntercept>?> {
        adapter.submitList(it)
    }

    companion object
}
