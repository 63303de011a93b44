/*
 * Maps a fixed integer id to an object, so one class can act as a zero-argument factory for many
 * unrelated dependencies. The id is set at construction, and each invoke call runs the matching
 * branch again. Branches that construct objects therefore return a new instance on every call,
 * while branches that call static getters return whatever those getters give. Callers must cast
 * the Any? result to the type expected for their id.
 */
package com.quanerex.android.cardform.restyle.ui

import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.mutableStateOf
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel
import com.quanerex.android.cardscomponents.components.linearButtons.LinearButtonsAdapter
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.PrepaidNetworkModule
import com.quanerex.android.cardsengagement.flows.prepaid.core.di.SiteIdProviderImpl
import com.quanerex.android.cardsengagement.flows.prepaid.network.PrepaidApi
import com.quanerex.android.cardsengagement.flows.prepaid.setup.detail.PrepaidDetailViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.PinRepository
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.PinViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.ChangePinViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.ReissueCardRepository
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.ReissueCardViewModel
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard.BlockCardRepository
import com.quanerex.android.cardsengagement.flows.prepaid.setup.reissue.blockCard.BlockCardViewModel
import com.quanerex.android.cardsengagement.flows.visaintegration.presentation.viewmodel.App2AppVerificationViewModel
import com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.CarouselAdapter
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.carousel.view.CarouselPagerAdapter
import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityConstants
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.HeaderButtonMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.HeaderMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.PresetMapper
import com.quanerex.android.cash_rails.business_component.calculator.data.mapper.ValidationMapper
import com.quanerex.android.cash_rails.business_component.calculator.presentation.di.CalculatorDi
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.DataModule2
import com.quanerex.android.security.security_preferences.ScreenLockManager
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class DependencyProvider(private val providerId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 0 through 28 have their own branches, and ids 0 and 7 both return Unit; any other
        // value, including a negative one, falls to the else branch, so providerId 29 and
        // providerId -1 both yield a HeaderMapper.
        return when (providerId) {
            0 -> Unit
            // Each call creates a new Compose state holder that starts at false, so two
            // invocations never share this state.
            1 -> mutableStateOf(
                value = false,
            )
            2 -> CardFormViewModel.getFormState()
            3 -> CardFormViewModel.getFormEvents()
            4 -> CardFormViewModel.getFormConfig()
            5 -> Typeface.create(/* family = */ "sans-serif-light", /* style = */ Typeface.NORMAL)
            6 -> LinearButtonsAdapter()
            7 -> Unit
            // The Gson maps camelCase fields to snake_case JSON names, so accountId becomes
            // account_id, and it reads dates with milliseconds and a numeric zone offset; id 20
            // builds the same configuration as a separate instance.
            8 -> GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create()
            9 -> PrepaidDetailViewModel.defaultScope()
            // Ids 10, 13 and 15 each build a new view model over a new repository that takes the
            // PrepaidNetworkModule service and a new SiteIdProviderImpl; the cast throws
            // ClassCastException if that service is not a PrepaidApi.
            10 -> PinViewModel(PinRepository(PrepaidNetworkModule.getApiService() as PrepaidApi, SiteIdProviderImpl()))
            11 -> PinViewModel.sharedScope()
            12 -> ChangePinViewModel.createScope()
            13 -> ReissueCardViewModel(ReissueCardRepository(PrepaidNetworkModule.getApiService() as PrepaidApi, SiteIdProviderImpl()))
            14 -> ReissueCardViewModel.sharedScope()
            15 -> BlockCardViewModel(BlockCardRepository(PrepaidNetworkModule.getApiService() as PrepaidApi, SiteIdProviderImpl()))
            16 -> BlockCardViewModel.createScope()
            17 -> App2AppVerificationViewModel.createScope()
            18 -> CarouselAdapter()
            // Each call creates its own Job, so cancelling one returned scope leaves scopes from
            // other calls running; work launched in it runs on the main dispatcher.
            19 -> CoroutineScope(Job() + Dispatchers.Main)
            20 -> GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create()
            21 -> CarouselPagerAdapter()
            22 -> CartItemsQuantityConstants()
            // Each call starts a new single-thread executor, and nothing here shuts it down, so
            // the caller owns its lifecycle.
            23 -> Executors.newSingleThreadScheduledExecutor(com.google.firebase.heartbeatinfo.b(1))
            // MODE_PRIVATE makes the calculator_preference file readable only by this app.
            24 -> ApplicationHolder.getApplication().getSharedPreferences("calculator_preference", Context.MODE_PRIVATE)
            25 -> ScreenLockManager.instance
            26 -> HeaderButtonMapper(DataModule2.getMapper())
            27 -> PresetMapper(DataModule2.getMapper())
            28 -> ValidationMapper(DataModule2.getMapper())
            else -> HeaderMapper(CalculatorDi.preferenceRepositoryHolder.value)
        }
    }
}
