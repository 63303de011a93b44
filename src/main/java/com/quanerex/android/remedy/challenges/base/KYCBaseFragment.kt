/*
 * Base fragment for KYC challenge screens that builds the view, wires a challenge view model to
 * the activity-wide MainViewModel and renders the header. onCreateView inflates the header and the
 * subclass binding, fetches MainViewModel and builds the subclass view model from the current
 * challenge response. It then registers KYCBaseObserver instances that route header updates to
 * bindHeader and value, list and linkable updates to MainViewModel. onViewCreated starts the view
 * model's render, whose header post comes back through those observers. The lateinit fields are
 * set only in onCreateView, so they must not be touched before it runs.
 */
package com.quanerex.android.remedy.challenges.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.databinding.HeaderBinding
import com.quanerex.android.remedy.databinding.RemedyFooterBinding
import com.quanerex.android.remedy.dtos.Challenge
import com.quanerex.android.remedy.dtos.ChallengeHeader
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel
import com.quanerex.android.remedy.utils.ActionStyles

@Suppress("TooManyFunctions")
abstract class KYCBaseFragment<VB : ViewBinding, T : KYCBaseViewModel>(
    private val inflate: ((
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) -> VB)
) : Fragment() {

    /**
     * This is fetched from the activity's ViewModelProvider, so fragments of the same activity
     * share one instance.
     */
    lateinit var mainViewModel: MainViewModel

    /**
     * Set by createChallengeViewModel inside onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var challengeViewModel: T

    /**
     * Null when the host is not an AppCompatActivity or has no support action bar.
     */
    val actionBar: ActionBar?
        get() {
            val parentActivity = activity as? AppCompatActivity?
            return parentActivity?.supportActionBar
        }

    lateinit var accessibilityManager: AccessibilityManager

    var binding: VB? = null

    /**
     * Observer type 0 reads this with !!, so it must be set before header updates arrive.
     */
    var headerBinding: HeaderBinding? = null

    /**
     * Falls back to the header in mainViewModel's challenge response when challengeHeader is null,
     * and does nothing if both are absent. Views are only ever made visible and never hidden or
     * cleared.
     */
    fun bindHeader(headerBinding: HeaderBinding, challengeHeader: ChallengeHeader?) {
        this.headerBinding = headerBinding

        val header = challengeHeader ?: (mainViewModel.challengeResponse.value as ChallengeResponse?)
            ?.challenge
            ?.header
        header?.let {
            val headerTitle = it.title
            headerBinding.run {
                if (headerTitle != null) {
                    remedyHeaderTitle.visibility = View.VISIBLE
                    remedyHeaderTitle.text = headerTitle
                }

                it.description?.let { headerDescription ->
                    remedyHeaderDescription.visibility = View.VISIBLE
                    remedyHeaderDescription.setText(headerDescription)
                }

                it.icon?.run {
                    // This passes this.headerBinding rather than the parameter, but both refer to
                    // the same binding because it is assigned at the top.
                    c5.f(
                        this@KYCBaseFragment.requireContext(),
                        this,
                        this@KYCBaseFragment.headerBinding!!.remedyHeaderIcon,
                        null,
                        null,
                        false,
                        56
                    )
                    remedyHeaderIcon.visibility = View.VISIBLE
                }
            }

            // Title and description are sent as one announcement, and any missing part is simply
            // left out of the event text.
            if (accessibilityManager.isEnabled) {
                val event: AccessibilityEvent = AccessibilityEvent.obtain().apply {
                    // Announce the header title and description
                    eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                    it.title?.let { title -> text.add(title) }
                    it.description?.let { description -> text.add(description) }
                }
                accessibilityManager.sendAccessibilityEvent(event)
            }
        }
    }

    /**
     * The order matters here: bindings come first, then MainViewModel, then the challenge view
     * model, and observers last, since each step uses the one before.
     */
    final override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The header layout is inflated without attaching (false) and is only bound, so
        // headerBinding is non-null before any header update.
        headerBinding = HeaderBinding.bind(
            layoutInflater.inflate(
                R.layout.remedy_header,
                container,
                false
            )
        )
        RemedyFooterBinding.bind(
            layoutInflater.inflate(
                R.layout.remedy_footer,
                container,
                false
            )
        )

        // The subclass inflate function is called with attachToRoot false, leaving it to the
        // fragment to attach the returned root.
        binding = inflate.invoke(layoutInflater, container, false)

        actionBar?.run {
            if (!isShowing) {
                show()
            }
        }

        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // The !! throws unless a challenge response has already been set on MainViewModel before
        // this fragment creates its view.
        val challengeResponse = mainViewModel.challengeResponse.value!!

        challengeViewModel = createChallengeViewModel(challengeResponse.challenge)
        accessibilityManager =
            requireActivity().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

        // This is an open method, so subclasses can replace or drop header observation.
        observeChallengeHeader()

        // Tied to viewLifecycleOwner, these observers stop when the view is destroyed, and types 1
        // to 3 forward value, list and linkable.
        challengeViewModel.value.observe(viewLifecycleOwner, KYCBaseObserver(this, 1))
        challengeViewModel.valueList.observe(viewLifecycleOwner, KYCBaseObserver(this, 2))
        challengeViewModel.linkable.observe(viewLifecycleOwner, KYCBaseObserver(this, 3))

        return binding!!.root
    }

    abstract fun createChallengeViewModel(challenge: Challenge): T
    open fun observeChallengeHeader() {
        challengeViewModel.challengeHeader.observe(viewLifecycleOwner, KYCBaseObserver(this, 0))
    }

    /**
     * When accessibility is enabled, the title gets a focus event 1000 ms after resume, and
     * nothing happens if the binding is gone by then.
     */
    final override fun onResume() {
        super.onResume()
        context?.let {
            if (ActionStyles.getInstance(it).isAccessibilityEnabled()) {
                Handler().postDelayed(
                    {
                        headerBinding?.remedyHeaderTitle
                            ?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    },
                    1000L
                )
            }
        }
    }

    /**
     * The render starts only once the view exists, so headers posted there reach the observers
     * registered in onCreateView.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengeViewModel.onViewCreated()
    }
}
