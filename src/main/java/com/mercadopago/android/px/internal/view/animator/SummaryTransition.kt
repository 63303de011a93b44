/*
 * Runs the enter and exit animations of the summary top sheet. Both methods translate the whole
 * sheet, let the content view update its own header or adapter, and fade the footer separator. On
 * the way in the footer total slides in, and on the way out it fades with the separator. Each call
 * loads fresh Animation objects, so no animation state carries over between calls.
 */
package com.mercadopago.android.px.internal.view.animator

import android.content.Context
import android.view.animation.AnimationUtils
import com.mercadopago.android.px.AnimRes
import com.mercadopago.android.px.IdResources
import com.mercadopago.android.px.internal.view.summary.SummaryFooterView
import com.mercadopago.android.px.internal.view.summary.SummaryTopSheetView
import com.mercadopago.android.px.internal.view.summary.SummaryView2

class SummaryTransition(val summaryTopSheet: SummaryTopSheetView) {

    /**
     * Both lookups run at construction, so the top sheet must already contain views with these
     * ids.
     */
    private val summaryContentView: SummaryView2 =
        summaryTopSheet.findViewById(IdResources.px_summary_content_view)
    val summaryFooterView: SummaryFooterView = summaryTopSheet.findViewById(IdResources.px_summary_footer_view)

    fun animateIn(context: Context) {
        val animationSummary = AnimationUtils.loadAnimation(context, AnimRes.px_summary_translate_in)
        summaryTopSheet.startAnimation(animationSummary)

        summaryContentView.refreshAdapterState()

        val summaryTotalFadeIn = AnimationUtils.loadAnimation(summaryFooterView.context, AnimRes.px_fade_in)
        // The separator waits 700 ms and then fades in over another 700 ms, so it finishes about
        // 1.4 s after animateIn starts.
        summaryTotalFadeIn.startOffset = 700L
        summaryTotalFadeIn.duration = 700L

        summaryFooterView.separator.startAnimation(summaryTotalFadeIn)

        // Runs the paired descriptor and amount slides of the footer total at the same time as the
        // sheet translation.
        summaryFooterView.total.slideAmountIn()
    }

    fun animateOut(context: Context) {
        val animationSummary = AnimationUtils.loadAnimation(context, AnimRes.px_summary_translate_out)
        summaryTopSheet.startAnimation(animationSummary)

        summaryContentView.animateHeaderTransition()

        val summaryTotalFadeOut = AnimationUtils.loadAnimation(summaryFooterView.context, AnimRes.px_fade_out)
        summaryTotalFadeOut.duration = 700L

        summaryFooterView.separator.startAnimation(summaryTotalFadeOut)
        // One Animation instance drives both views, so the separator and total fade out together
        // over 700 ms with no start offset.
        summaryFooterView.total.startAnimation(summaryTotalFadeOut)
    }
}
