/*
 * Handles the clicks on the close-register screen's buttons, with one instance per button and the
 * action chosen by the integer type fixed at construction. Each branch reads what it needs from
 * the activity. It either animates the activity's expandable section, starts another activity, or
 * reaches the CloseRegisterPresenter by casting activity.presenter and calls runView or
 * closeRegister on it. The expand branch is the only one that keeps state between clicks. It reads
 * the activity's isInitialized flag and flips it, so successive clicks on that button alternate
 * between expanding and collapsing.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import com.quanerex.android.singleplayer.billpayments.requireddata.inputdata.InputDataDispatcher
import com.quanerex.android.wallet.home.api.instantActions.domain.usecase.ActionDispatcher
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CollapseHeightAnimation
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.ExpandHeightAnimation
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.CloseRegisterPresenter
import com.mercadopago.android.isp.point.commons.utils.extensions.loadImageByNameFromODR
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri
import java.math.BigDecimal

internal class CloseRegisterClickListener(
    private val activity: CloseRegisterActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            EXPAND_OPEN_CLOSE -> {
                // When isInitialized is true the section expands, and otherwise it collapses. The
                // flag is flipped at the end of the branch, so the next click runs the other half.
                if (activity.isInitialized) {
                    activity.openCloseDetailIcon.loadImageByNameFromODR("blue_chevron_up")
                    // Measure the full height and grow the view from zero height
                    val expandableView = activity.expandableView!!
                    // Measuring with the current width fixed and the height unspecified gives the
                    // height the content needs at that width. The view itself may be hidden or
                    // zero-high at this point.
                    expandableView.measure(
                        View.MeasureSpec.makeMeasureSpec(expandableView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val targetHeight = expandableView.measuredHeight
                    // The height is zeroed before the view is made visible, so it does not show at
                    // full size for a frame before the animation starts growing it.
                    expandableView.layoutParams.height = 0
                    expandableView.visibility = View.VISIBLE
                    val animation: Animation = ExpandHeightAnimation(expandableView, targetHeight)
                    // The duration is in milliseconds and is scaled to the height in
                    // density-independent pixels. For example, a 300 px target on a density-2.0
                    // screen gives 300 / 2.0 = 150 ms.
                    animation.duration =
                        (targetHeight / expandableView.context.resources.displayMetrics.density).toLong()
                    expandableView.startAnimation(animation)
                } else {
                    activity.openCloseDetailIcon.loadImageByNameFromODR("blue_chevron_down")
                    // Shrink the view from its current height
                    val expandableView = activity.expandableView!!
                    // The collapse starts from the last measured height, which is the value the
                    // expand branch's measure left or the one from the latest layout pass.
                    val initialHeight = expandableView.measuredHeight
                    val animation: Animation = CollapseHeightAnimation(expandableView, initialHeight)
                    animation.duration =
                        (initialHeight / expandableView.context.resources.displayMetrics.density).toLong()
                    expandableView.startAnimation(animation)
                }
                activity.isInitialized = !activity.isInitialized
            }
            DEPOSIT_WITHDRAWALS -> {
                // This branch passes false. The else branch opens the same activity with true.
                PosDepositWithdrawCashActivity.start(activity, (activity.presenter as CloseRegisterPresenter).model.getSavedPos(), false)
            }
            ANDESMONEY_CASH_IN -> {
                val posShift = (activity.presenter as CloseRegisterPresenter).currentShift
                // Without a current shift, the click does nothing.
                if (posShift != null) {
                    val pos = (activity.presenter as CloseRegisterPresenter).model.getSavedPos()
                    // A null pos counts as not enabled. In that case the register is closed
                    // directly with a zero amount, and no data is asked for.
                    if (pos?.cashManagementEnabled == true) {
                        (activity.presenter as CloseRegisterPresenter).runView(
                            InputDataDispatcher(
                                activity.presenter as CloseRegisterPresenter, posShift, 25)
                        )
                    } else {
                        (activity.presenter as CloseRegisterPresenter).closeRegister(BigDecimal.ZERO, false)
                    }
                }
            }
            VIEW_STORE -> {
                val title = activity.getString(FcuStringIds.point_stores)
                // Only three site ids get their own stores URL. Any other siteId falls back to the
                // last one.
                val storesUrl = when ((((activity.presenter as CloseRegisterPresenter).model.sessionInfoProvider.sessionManager) as SessionInfoRepository).sessionInfo.siteId) {
                    "MLA" -> "https://stores-ar.example/stores"
                    "MLC" -> "https://stores-cl.example/stores"
                    "MLM" -> "https://stores-mx.example/stores"
                    else -> "https://stores-br.example/stores"
                }
                // Builds an in-app webview deep link. appendQueryParameter encodes each value, so
                // the stores URL and the localized title travel safely inside the query.
                // use_web_title=false keeps the title passed here.
                val viewStoreUrl = Uri.parse("payments://webview/").buildUpon()
                    .appendQueryParameter("url", storesUrl)
                    .appendQueryParameter(DeepLinkParam.TITLE.param.key, title)
                    .appendQueryParameter("use_web_title", false.toString())
                    .appendQueryParameter(DeepLinkParam.WEBVIEW_ENGINE.param.key, ParamsValueUri.WEBKIT_ENGINE.value)
                    .appendQueryParameter(DeepLinkParam.VALIDATION_MODE.param.key, ParamsValueUri.VALIDATION_MODE_FEND.value)
                    .build()
                activity.startActivity(DeepLinkNavigator.buildIntent(activity, viewStoreUrl))
            }
            CLOSE_SHIFT -> {
                (activity.presenter as CloseRegisterPresenter).runView(
                    ActionDispatcher(
                        activity.presenter as CloseRegisterPresenter, 28
                    )
                )
            }
            POS_ACTIVITIES -> {
                activity.startActivity(Intent(activity, PosActivitiesSummaryActivity::class.java))
            }
            else -> {
                // Any type outside the constants below ends here, including values greater than
                // POS_ACTIVITIES.
                PosDepositWithdrawCashActivity.start(activity, (activity.presenter as CloseRegisterPresenter).model.getSavedPos(), true)
            }
        }
    }

    /**
     * Each creator of this listener must pass one of these values. An unknown value is not
     * rejected; it opens the deposit/withdraw screen with true.
     */
    companion object {
        const val EXPAND_OPEN_CLOSE = 0
        const val DEPOSIT_WITHDRAWALS = 1
        const val ANDESMONEY_CASH_IN = 2
        const val VIEW_STORE = 3
        const val CLOSE_SHIFT = 4
        const val POS_ACTIVITIES = 5
    }

}
