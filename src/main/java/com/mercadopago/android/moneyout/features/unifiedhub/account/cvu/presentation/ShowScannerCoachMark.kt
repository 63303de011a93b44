/*
 * Shows a walkthrough coach mark over the scanner container once, gated by a stored preference
 * flag. On the first call per activity it reads text_scanner_coach_mark_ftu off the main thread.
 * If the flag is unset and the activity is at least STARTED, it hides the keyboard, builds one
 * rectangle step per FormScannerStep, shows the walkthrough and records the flag. isScannerVisible
 * is set while steps exist and cleared by the callback passed to the coach mark.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.quanerex.android.andesui.coachmark.model.AndesScrollessWalkthroughCoachmark
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStep
import com.quanerex.android.andesui.coachmark.model.AndesWalkthroughCoachmarkStyle
import com.quanerex.android.andesui.coachmark.view.walkthroughscrolless.c
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.domain.CvuAccountConfiguration.Field.FormScanner.FormScannerStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchAccountActivity.showScannerCoachMark(steps: List<FormScannerStep>) {
    // The stored flag is only checked once per activity instance
    val shouldShow = if (!isKeyboardVisible) {
        // Set before the suspending read, so a second call arriving while the read runs takes the
        // else branch and gets false.
        isKeyboardVisible = true
        withContext(Dispatchers.Default) {
            !getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
                .getBoolean("text_scanner_coach_mark_ftu", false)
        }
    } else {
        false
    }

    // The lifecycle is checked after resuming from the background read, so nothing is shown if the
    // activity has dropped below STARTED in the meantime.
    if (shouldShow && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        hideKeyboard()
        val mutableSteps = mutableListOf<AndesWalkthroughCoachmarkStep>()
        steps.forEach { step ->
            val title = step.title ?: ""
            val description = step.description ?: ""
            mutableSteps.add(
                AndesWalkthroughCoachmarkStep(
                    title,
                    description,
                    "",
                    binding.scannerContainer,
                    AndesWalkthroughCoachmarkStyle.RECTANGLE
                )
            )
        }

        // With no steps isScannerVisible keeps its value, yet the walkthrough is still built and
        // the flag still written.
        if (mutableSteps.isNotEmpty()) {
            isScannerVisible = true
        }

        val coachMark = AndesScrollessWalkthroughCoachmark(
            mutableSteps,
            binding.root
        ) { isScannerVisible = false }
        c.a(this, coachMark).a()
        // The flag is written only after the walkthrough call, so later activity instances read
        // true and skip it; apply() persists asynchronously.
        withContext(Dispatchers.Default) {
            getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("text_scanner_coach_mark_ftu", true)
                .apply()
        }
    }
}
