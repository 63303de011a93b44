/*
 * Extends OneTapFragment with an extra feedback row and a ForceInstallmentOneTapViewModel.
 * onCreateView inflates the base layout, inserts the row and stores the binding. onViewCreated
 * then subscribes to the view model's experimental live data, and bindViews wires up the row.
 * While forceInstallmentSelected is true, each hub update runs the row and four spring animations
 * before the base update.
 */
package com.mercadopago.android.px.internal.features.one_tap.experimental.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.dynamicanimation.animation.SpringAnimation
import com.google.android.gms.internal.mlkit_vision_face.x3
import com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton.CaseDispatchFunction
import com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view.CallbackDispatcher
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.mercadopago.android.px.IdResources
import com.mercadopago.android.px.LayoutResources
import com.mercadopago.android.px.databinding.PxFragmentOneTapPaymentBinding
import com.mercadopago.android.px.internal.features.bottom_info.presentation.BottomInfoVM
import com.mercadopago.android.px.internal.features.one_tap.OneTapFragment
import com.mercadopago.android.px.internal.features.one_tap.OneTapViewModel
import com.mercadopago.android.px.internal.viewmodel.SplitSelectionState
import com.mercadopago.android.px.model.internal.Application

open class ForceInstallmentOneTapFragment : OneTapFragment() {

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var forceInstallmentFeedbackView: AppCompatTextView

    /**
     * All four must be assigned before updateHubAndBottomInfo runs with forceInstallmentSelected
     * true, or the first read throws.
     */
    lateinit var rowSlideUpAnimation: SpringAnimation
    lateinit var rowSlideDownAnimation: SpringAnimation
    lateinit var installmentsSlideUpAnimation: SpringAnimation
    lateinit var installmentsSlideDownAnimation: SpringAnimation

    /**
     * Built on first access by FragmentViewModelProvider, with this fragment as both the component
     * callbacks and the saved-state owner, and with no bundle.
     */
    val viewModelLazy = lazy(
        FragmentViewModelProvider(PrepaidUtils.requireViewModelModule("getViewModelModule(...)"), this, this, null)
    )

    /**
     * While false, updateHubAndBottomInfo only delegates to super.
     */
    var forceInstallmentSelected = false

    /**
     * Returning the lazily built subtype makes the base fragment work with the force-installment
     * view model.
     */
    override fun getViewModel(): OneTapViewModel {
        return viewModelLazy.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PxFragmentOneTapPaymentBinding.bind(inflater.inflate(
            LayoutResources.px_fragment_one_tap_payment,
            container,
            false)
        )
        val contentLayout = binding.root
        val inflatedView = inflater.inflate(
            LayoutResources.px_experimental_force_installment_selection_text,
            contentLayout,
            false
        )
        // The feedback row goes right above the summary's previous sibling
        contentLayout.addView(inflatedView, contentLayout.indexOfChild(binding.summaryTopSheetView) - 1)
        this.binding = binding
        forceInstallmentFeedbackView = binding.root.findViewById(IdResources.force_installment_selection_row)
        return this.binding.root
    }

    /**
     * super runs first so base setup finishes before the experimental observer is added, and
     * viewLifecycleOwner ends the subscription when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModelLazy.value.experimentalLiveData.observe(
            viewLifecycleOwner,
            ExperimentalFunctionObserver(CaseDispatchFunction(this, view, 20))
        )
    }

    override fun updateHubAndBottomInfo(
        position: Int,
        count: Int,
        scrollDeltaX: Int,
        splitSelectionState: SplitSelectionState,
        paymentData: Application,
        bottomInfoVM: BottomInfoVM?,
    ) {
        // Both slide-down animations are handled before both slide-up ones, and super runs last in
        // either branch.
        if (forceInstallmentSelected) {
            x3.c(forceInstallmentFeedbackView)
            with(rowSlideDownAnimation) {
                if (r.b > 0.0) {
                    d()
                }
            }
            with(installmentsSlideDownAnimation) {
                if (r.b > 0.0) {
                    d()
                }
            }
            with(rowSlideUpAnimation) {
                e()
                if (r.b > 0.0) {
                    d()
                }
            }
            with(installmentsSlideUpAnimation) {
                e()
                if (r.b > 0.0) {
                    d()
                }
            }
        }
        super.updateHubAndBottomInfo(position, count, scrollDeltaX, splitSelectionState, paymentData, bottomInfoVM)
    }

    /**
     * Runs after the base views are bound and needs forceInstallmentFeedbackView to have been set
     * already by onCreateView.
     */
    override fun bindViews() {
        super.bindViews()
        x3.d(forceInstallmentFeedbackView, CallbackDispatcher(this, 18))
    }

    companion object
}
