/*
 * Runs one of two actions on the OneTap fragment, chosen by caseId, when invoked as a no-argument
 * function. Case 0 builds a ManualCouponFragment, passes it the value read from the view's insets
 * under "IME_HEIGHT" and a callback that points back to the OneTap fragment, then installs it in
 * binding.flagged with back-collapse, outside-touch and sheet listeners. Any other caseId hands
 * control to the activity's back handling.
 */
package com.mercadopago.android.px.internal.features.one_tap

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.mercadopago.android.px.internal.features.manualcoupon.presentation.ManualCouponFragment

internal class ManualCouponAction(val fragment: OneTapFragment, val caseId: Int): Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            when (caseId) {
                0 -> {
                    // Each step in this chain is null-safe, so imeHeight can be null, and then
                    // null is what goes into the bundle.
                    val imeHeight = ViewCompat.I(requireView())?.f(WindowInsetsCompat.l.c())?.d
                    val manualCouponFragment = ManualCouponFragment().apply {
                        arguments = androidx.core.os.bundleOf("IME_HEIGHT" to imeHeight)
                        manualCouponCallback = OneTapFragmentRef(fragment)
                    }
                    // The content and both listeners are set between the calls to F and D, and
                    // both listeners get the same manualCouponFragment instance that was passed to
                    // setContent.
                    binding.flagged.apply {
                        F()
                        setContent(childFragmentManager, manualCouponFragment, null)
                        setCollapsableOnBack(true)
                        setOnTouchOutsideListener(
                            ManualCouponSheetListener(
                                manualCouponFragment
                            )
                        )
                        setBottomSheetListener(
                            ManualCouponSheetCallback(
                                fragment,
                                manualCouponFragment
                            )
                        )
                        D()
                    }
                }
                else -> requireActivity().onBackPressed()
            }
        }
    }
}
