/*
 * Base for challenge screens that adds view model setup, header inflation, tracking and header
 * binding on top of BaseFragment. onCreate loads KYC data into the shared ViewModelFactory2 and
 * obtains the activity-scoped MainViewModel through it. onCreateView fetches the accessibility
 * manager and inflates the header and footer layouts, and onViewCreated reports the challenge's
 * trackId. bindHeader fills the header views and announces their text, so it relies on
 * onCreateView having set accessibilityManager first.
 */
package com.quanerex.android.remedy.challenges.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.databinding.RemedyFooterBinding
import com.quanerex.android.remedy.databinding.RemedyHeaderBinding
import com.quanerex.android.remedy.dtos.ChallengeHeader
import com.quanerex.android.remedy.mvvm.factories.ViewModelFactory2
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel
import com.quanerex.android.remedy.utils.ChallengeDataProvider

abstract class ChallengeBaseFragment<VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragment<VB>(inflate) {

    /**
     * Assigned in onCreate; public so that subclasses and helpers can read the challenge response.
     */
    lateinit var mMainViewModel: MainViewModel
    private lateinit var accessibilityManager: AccessibilityManager
    var headerBinding: RemedyHeaderBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val kycData = ChallengeDataProvider.getInstance(requireContext()).loadKycData()
        val factory = ViewModelFactory2.FactoryHolder.instance
        // Set before the provider call so that a newly created view model gets this data; if the
        // activity already holds a MainViewModel, the provider returns it and the factory is not
        // used.
        factory.kycData = kycData
        mMainViewModel = requireActivity().run {
            ViewModelProvider(this, factory).get(MainViewModel::class.java)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        accessibilityManager = requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE)
                as AccessibilityManager
        // Inflated without attaching, so the header is not added to the container here; subclasses
        // reach it through headerBinding.
        headerBinding = RemedyHeaderBinding.bind(inflater.inflate(R.layout.remedy_header, container, false))
        RemedyFooterBinding.bind(inflater.inflate(R.layout.remedy_footer, container, false))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // trackId is passed as null when the response or its challenge is not loaded yet.
        RemedyTracker.trackChallenge(
            requireContext(), mMainViewModel.challengeResponse.value?.challenge?.trackId, "andes-legacy"
        )
    }

    fun bindHeader(binding: RemedyHeaderBinding, header: ChallengeHeader? = null) {
        // An explicit header wins, and the view model's current challenge header is the fallback.
        val data = header
            ?: mMainViewModel.challengeResponse.value?.challenge?.header
        data?.let {
            // Views are only ever made visible here, never hidden, so a field that is null leaves
            // the view as it was before.
            it.title?.let { title ->
                binding.remedyHeaderTitle.run {
                    visibility = View.VISIBLE
                    text = title
                }
            }
            it.description?.let { description ->
                binding.remedyHeaderDescription.run {
                    visibility = View.VISIBLE
                    text = description
                }
            }
            // The icon view is shown only when the header has an icon.
            if (it.icon != null) {
                c5.f(requireContext(), it.icon, binding.remedyHeaderIcon, null, null, false, 56)
                binding.remedyHeaderIcon.visibility = View.VISIBLE
            }
            // The announcement holds the title and then the description; if both are null the
            // event is still sent with no text.
            if (accessibilityManager.isEnabled) {
                val event = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                it.title?.let { title -> event.text.add(title) }
                it.description?.let { description -> event.text.add(description) }
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }
}
