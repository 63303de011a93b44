/*
 * Hosts the security-code entry step. It builds its presenter from dependencies resolved through
 * ServiceLocator, binds the layout, and on creation sets the title, wires the on-screen keyboard
 * and scales oversized views to the screen height. If either dependency is missing, it logs the
 * error, resets and restores the locator's modules, starts navigation home and then resolves again
 * outside the try. A second failure therefore propagates out of createPresenter.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.mercadopago.android.point_flow_engine.navigation.flow_engine.actions.ActionId
import com.mercadopago.android.point_ui.extensions.measureHeight
import com.mercadopago.payment.flow.fcu.LayoutRes
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.databinding.CardVerificationValueBinding
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.architecture.ActionAbstractActivity
import com.mercadopago.payment.flow.fcu.engine.flowEngine.actions.Actions
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.analytics.CardVerificationValueAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.presenters.CardVerificationValuePresenter
import com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.views.CardVerificationValueView
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator

open class CardVerificationValueActivity :
    ActionAbstractActivity<CardVerificationValueView,
        CardVerificationValuePresenter>(),
    CardVerificationValueView {

    val layoutId: Int = LayoutRes.activity_card_verification_value

    final override fun createPresenter(): CardVerificationValuePresenter {
        val historyManager: FlowNavigator = try {
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowNavigator::class.java, null)
        }

        // Same recovery as above; if this lookup fails as well, the reset, module restore and home
        // navigation run a second time.
        val flowStateRepository: FlowStateRepository = try {
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        } catch (e: DependencyNotFoundException) {
            MposLogger.e("DI", e)
            ServiceLocator.reset()
            ServiceLocator.restoreModules()
            HomeNavigator().navigateHome(this)
            ServiceLocator.resolve(FlowStateRepository::class.java, null)
        }

        val analytics = CardVerificationValueAnalytics()

        return CardVerificationValuePresenter(
            historyManager,
            flowStateRepository,
            analytics
        )
    }

    final override fun getFlowCategory(): String = "point_payment"

    final override fun getLayoutResourceId(): Int = layoutId

    final override fun getName(): ActionId = Actions.Cvv

    final override fun getScreenName(): String = "SECURITY_CODE"

    /**
     * Assigned in onBindToView. onCreate reads it right after super.onCreate, so the view must be
     * bound by then or the access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CardVerificationValueBinding

    final override fun onBindToView(view: View) {
        super.onBindToView(view)
        binding = CardVerificationValueBinding.bind(view)
    }

    final override fun getMvpView(): CardVerificationValueView = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getString(FcuStringIds.core_icc_sec_code))
        binding.keyboard.setKeyWatcher(CardVerificationKeyboardListener(binding, this))

        val heightScreen = resources.displayMetrics.heightPixels

        val ivCard: ImageView = binding.ivCard
        val heightCard = ivCard.measureHeight()

        val cardContainer: View = binding.securityInput
        val heightCardContainer = cardContainer.measureHeight()

        val keyboardContainer: View = binding.keyboard

        // All percentages use integer division and truncate. A negative layout height such as
        // MATCH_PARENT or WRAP_CONTENT gives a non-positive percentage, so a keyboard sized that
        // way is never capped.
        val heightPercentageKeyboard =
            keyboardContainer.layoutParams.height * 100 / heightScreen
        // Each term is truncated separately. On a 2000 px screen, a 300 px container and a 250 px
        // card give 15 + 12 = 27, which exceeds 25.
        val heightPercentageCardComponents =
            heightCardContainer * 100 / heightScreen + heightCard * 100 / heightScreen

        // Shrink the keyboard and the card views when they take too much of the screen height
        if (heightPercentageKeyboard > 35) {
            // For example, an 800 px keyboard on a 2000 px screen is 40 %, so its height is set to
            // 700 px.
            keyboardContainer.layoutParams.height = 35 * heightScreen / 100
        }
        if (heightPercentageCardComponents > 25) {
            // Both card views are cut once to 90 % of their measured heights, so 250 becomes 225
            // and 300 becomes 270. The views are not shrunk repeatedly until they fit within 25 %.
            ivCard.layoutParams.height = heightCard * 90 / 100
            cardContainer.layoutParams.height = 90 * heightCardContainer / 100
        }
    }

    companion object {
        //region Constants
        const val DEFAULT_VALUE = 0
        //endregion
    }
}
