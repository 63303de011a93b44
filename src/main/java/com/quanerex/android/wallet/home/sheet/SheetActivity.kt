/*
 * Hosts a bottom sheet whose content fragment is chosen from the launching deep link: the URI host
 * picks a fragment class from SheetRouteRegistry, and three query parameters become its arguments.
 * SheetViewModel then drives the sheet through LiveData signals. Each signal is observed by a
 * SheetSignalObserver whose numeric code selects the action, from setting listeners and the header
 * to changing the sheet state or finishing the activity. binding must be set in onCreate before
 * any observer fires, because the observers reach the sheet through it.
 */
package com.quanerex.android.wallet.home.sheet

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.uicomponents.toolbar.R
import com.quanerex.android.wallet.home.api.sheet.SheetViewModel
import com.quanerex.android.wallet.home.databinding.WalletHomeSheetBinding
import com.quanerex.android.wallet.home.sheet.fragmentstepbuilder.FragmentStepBuilder

internal class SheetActivity : AbstractActivity() {
    /**
     * Makes the enter transition run only on the first resume of this instance.
     */
    private var firstResume = true
    private val viewModel: SheetViewModel by viewModels()
    lateinit var binding: WalletHomeSheetBinding

    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.a) {
        super.onBehavioursCreated(behaviourCollection)
        getComponent(CollaboratorComponent::class.java)?.supportOperators(true)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WalletHomeSheetBinding.inflate(layoutInflater)
        setContentView(binding.rootSheet)

        FragmentStepBuilder().apply {
            val host = intent.data?.host

            if (host != null) {
                fragmentClass = SheetRouteRegistry.routes[host]
            }

            val data = intent.data
            // Only section_id, page_id and from are copied; absent parameters are left out of the
            // Bundle, and with no URI the Bundle is empty.
            args = Bundle().apply {
                data?.let {
                    it.getQueryParameter("section_id")?.let { sectionId ->
                        putString("section_id", sectionId)
                    }
                    it.getQueryParameter("page_id")?.let { sourcePageId ->
                        putString("page_id", sourcePageId)
                    }
                    it.getQueryParameter("from")?.let { fromParameter ->
                        putString("from", fromParameter)
                    }
                }
            }

            (fragmentClass?.newInstance() as Fragment?)?.apply {
                // The instance built by newInstance, which needs a public no-argument constructor,
                // gets the query-parameter Bundle before it is placed in the sheet.
                arguments = args
            }?.run {
                binding.bottomSheet.setContent(supportFragmentManager, this, null)
            }
        }

        // Codes 4 to 9 hand listener, header, margin and fit-content values to the sheet, and they
        // must match the branches in SheetSignalObserver.onChanged.
        viewModel.sheetListener.observe(this, SheetSignalObserver(this, 4))
        viewModel.onTouchOutsideListener.observe(this, SheetSignalObserver(this, 5))
        viewModel.onSlideListener.observe(this, SheetSignalObserver(this, 6))
        viewModel.sheetHeader.observe(this, SheetSignalObserver(this, 7))
        viewModel.contentMargin.observe(this, SheetSignalObserver(this, 8))
        viewModel.fitContent.observe(this, SheetSignalObserver(this, 9))

        // Codes 0 to 3 ignore the emitted value and only react to the signal, either finishing the
        // activity or calling a sheet state method.
        viewModel.setFinishHandler.observe(this, SheetSignalObserver(this, 0))
        viewModel.setExpandedHandler.observe(this, SheetSignalObserver(this, 1))
        viewModel.setHalfExpandedHandler.observe(this, SheetSignalObserver(this, 2))
        viewModel.setCollapsedHandler.observe(this, SheetSignalObserver(this, 3))
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            // Fades in on first display only, with 0 as the exit animation, so returning to this
            // activity does not replay the fade.
            overridePendingTransition(R.anim.andes_tooltip_fade_in_anim, DEFAULT_VALUE)
            firstResume = false
        }
    }
}
