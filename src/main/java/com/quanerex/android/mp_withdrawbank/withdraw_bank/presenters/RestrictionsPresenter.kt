/*
 * Shows why a withdrawal is blocked and how to fix it. Attaching a view launches a load in the
 * activity's lifecycleScope. renderRestrictions fills the error title, then the remedy and the
 * optional reason sections, leaving out each part whose data is null. It reveals the regular
 * layout only at the end.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import android.view.View

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.RemedyLinkListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.RestrictionsActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.ErrorResponse2
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBasePresenter
import com.quanerex.android.mp_withdrawbank.withdraw_bank.services.WithdrawBankClient

class RestrictionsPresenter() : WithdrawBasePresenter<RestrictionsActivity>() {

    val withdrawService = WithdrawBankClient()

    override fun attachView(view: RestrictionsActivity) {
        super.attachView(view)
        getRestrictionsInfo()
    }

    fun getRestrictionsInfo() {
        view?.let {
            // Nothing is launched when no view is attached. The job is cancelled with the
            // activity's lifecycle.
            it.lifecycleScope.launch { getRestrictionsInfoCoroutine() }
        }
    }

    companion object {
        fun renderRestrictions(presenterWithRestrictions: RestrictionsPresenter, errorResponse: ErrorResponse2) {
            val contents = errorResponse.content

            presenterWithRestrictions.view?.let {

                it.errorTitle.text = contents.title
                val remedy = contents.remedy
                // A null remedy title or description list leaves that view as it is in the layout.
                if (remedy.title != null) it.remedyTitle.text = remedy.title
                if (remedy.descriptions != null) {
                    it.addReasonViews(it.remedyLayout, remedy.descriptions)
                }

                // The continue button is made visible and clickable only when the remedy action
                // has both a link and a label. Otherwise its visibility is not changed here.
                if (remedy.primaryAction.link != null && remedy.primaryAction.label != null) {

                    it.continueButton.text = remedy.primaryAction.label
                    it.continueButton.visibility = View.VISIBLE
                    it.continueButton.setOnClickListener(RemedyLinkListener(it, remedy))
                }
                // The whole reason section is optional. Its title and descriptions are each filled
                // only when present.
                if (contents.reason != null) {
                    val reason = contents.reason
                    if (reason.title != null) {
                        it.reasonTitle.text = reason.title
                    }
                    if (reason.descriptions != null) {
                        it.addReasonViews(it.reasonLayout, reason.descriptions)
                    }
                }

                // This runs after every field is filled, even when the remedy or reason parts were
                // skipped.
                it.showRegularLayout()
            }
        }
    }
}
