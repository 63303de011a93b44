/*
 * Fills the result screen of a withdrawal from a Result given at construction. attachView picks
 * the colors and icon from the result type, sets the title, and bolds the marked part of the
 * description. It wires one or two action buttons depending on whether a secondary action exists.
 * It then serializes the whole result with Gson and sends it as a tracking event.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mp_withdrawbank.withdraw_bank.R
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.ConfirmActivity
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.ConfirmRedirectClickListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.activities.ConfirmRedirectListener
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Result
import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Result.ResultType
import com.quanerex.android.mp_withdrawbank.withdraw_bank.mvp.WithdrawBasePresenter
import com.quanerex.android.mp_withdrawbank.withdraw_bank.utils.WithdrawUtils

import androidx.media3.exoplayer.h

class ConfirmPresenter(val result: Result) : WithdrawBasePresenter<ConfirmActivity>() {

    override fun attachView(view: ConfirmActivity) {
        super.attachView(view)

        val resultType = this.result.resultType

        this.view?.let {
            onResultType(resultType, it)
            it.mainTitle.text = this.result.title

            val description = this.result.description

            // Only the first description entry is shown. An empty or null list leaves the
            // description text untouched.
            if (!description.isNullOrEmpty()) {
                extractDescription(description, it)
            }
            val secondaryAction = this.result.secondaryAction

            // Without a secondary action, the primary button is hidden and the primary action's
            // label and link move to the secondary button. That button uses the click listener
            // type meant for the secondary action.
            if (secondaryAction == null) {
                it.primaryButton.visibility = View.GONE
                val label = this.result.primaryAction.label
                val link = this.result.primaryAction.link
                it.secondaryButton.text = label
                it.secondaryButton.setOnClickListener(ConfirmRedirectClickListener(it, link))
            } else {
                val label = this.result.primaryAction.label
                val link = this.result.primaryAction.link
                it.primaryButton.text = label
                it.primaryButton.setOnClickListener(ConfirmRedirectListener(it, link))

                val labelSec: String? = secondaryAction.label
                val linkSec: String? = secondaryAction.link

                it.secondaryButton.text = labelSec
                it.secondaryButton.setOnClickListener(ConfirmRedirectClickListener(it, linkSec))
            }

            // Result as JSON
            if (WithdrawUtils.instance == null) {
                WithdrawUtils.instance = WithdrawUtils()
            }
            val data: String = WithdrawUtils.instance!!.gson.toJson(this.result)

            // Tracking
            val trackData =
                h.w("track_to_melidata", "true", "data", data)
            MeliDataTracker.d("WITHDRAWMAKE_WITHDRAW")
                .withData("label", "CONGRATS")
                .withData(trackData)
                .send()
            trackData.put("data", data)
        }
    }

    private fun onResultType(
        resultType: ResultType?,
        it: ConfirmActivity
    ) {
        // Only OK and PENDING get their own colors and icon. Any other type, including null, gets
        // the error colors and icon.
        when (resultType) {
            ResultType.OK -> {
                it.applyResultColors(
                    R.color.mp_withdrawbank_withdraw_bank_congrats_ok_header,
                    R.color.mp_withdrawbank_withdraw_bank_congrats_ok_statusbar,
                    R.drawable.mp_withdrawbank_withdraw_bank_icono_acreditado
                )
            }
            ResultType.PENDING -> {
                it.applyResultColors(
                    R.color.mp_withdrawbank_withdraw_bank_congrats_pending_header,
                    R.color.mp_withdrawbank_withdraw_bank_congrats_pending_statusbar,
                    R.drawable.mp_withdrawbank_withdraw_bank_icon_pending
                )
            }
            else -> {
                it.applyResultColors(
                    R.color.mp_withdrawbank_withdraw_bank_congrats_error_header,
                    R.color.mp_withdrawbank_withdraw_bank_congrats_error_statusbar,
                    R.drawable.mp_withdrawbank_withdraw_bank_icono_error
                )
            }
        }
    }

    private fun extractDescription(
        bolds: MutableList<String>,
        it: ConfirmActivity
    ) {
        val text = bolds[0]
        // The span starts at the first asterisk. Because that asterisk is the first one in the
        // text, its index is also where the bold text starts once all asterisks are removed.
        val boldFrom = text.indexOf("*")
        val boldTo = text.lastIndexOf("*") - 2

        // Text with no asterisk, or with an end index below zero, is shown as plain text.
        if (boldFrom >= 0 && boldTo >= 0) {
            val targetData = text.replace("*", "")

            val myBuilder = SpannableStringBuilder(targetData)
            val boldSpan = StyleSpan(Typeface.BOLD)

            myBuilder.setSpan(boldSpan, boldFrom, boldTo, 33)

            it.primaryDescription.text = myBuilder
        } else {
            it.primaryDescription.text = text
        }
    }
}
