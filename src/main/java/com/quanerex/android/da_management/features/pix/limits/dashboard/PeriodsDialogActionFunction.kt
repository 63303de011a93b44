/*
 * Serves as a two-argument callback bound to a LimitsHomeActivity for the period dialog. It
 * dismisses the modal, tags the track event with a normalized period and sends it, then stores the
 * period and opens a modal for result.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard

import com.quanerex.android.da_management.commons.utils.ModalActions
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PeriodsDialogActionFunction(pixLimitHomeActivity: LimitsHomeActivity) :
    FunctionReferenceImpl(
        2,
        pixLimitHomeActivity,
        LimitsHomeActivity::class.java,
        "onDialogActionClick",
        "onDialogActionClick(Lcom/quanerex/android/da_management/features/pix/limits/helpers/TrackDto;Lkotlin/Pair;)V",
        0
    ), Function2<TrackDto, Pair<String, String>?, Unit> {

    @Suppress("MagicNumber")
    override fun invoke(p1: TrackDto, p2: Pair<String, String>?) {
        (this.receiver as LimitsHomeActivity).modalFragment?.dismiss()

        // A null pair only dismisses the modal; nothing is tracked or opened.
        p2?.apply {
            // Spaces become underscores and à becomes a, so "de à" yields "de_a".
            first.replace(" ", "_").replace("à", "a").let {
                // A fresh map replaces any earlier data, so the event carries only the period key.
                p1.data = hashMapOf()
                p1.data?.put("period", it)
            }
            p1.sendTrack((this@PeriodsDialogActionFunction.receiver as LimitsHomeActivity).tracker)
            (this@PeriodsDialogActionFunction.receiver as LimitsHomeActivity).run {
                selectedPeriod = p2.first
                val second: String? = p2.second
                showProgressView()
                // With a second value the modal opens with it under request code 60; otherwise the
                // default modal opens under 61.
                if (second != null) {
                    ModalActions.openForResult(this, 60, second)
                } else {
                    ModalActions.openDefaultForResult(this, 61)
                }
            }
        }
    }
}
