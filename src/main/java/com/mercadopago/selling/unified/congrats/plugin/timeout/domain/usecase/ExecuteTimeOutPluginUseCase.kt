/*
 * Loads the extensions timeout plugin by starting a timer for the configured number of seconds.
 * Its callback notifies the navigation router with ScreenListenerNine, the listener the congrats
 * extensions screen is built with. The scope belongs to this use case and uses the IO dispatcher
 * with a SupervisorJob, so it does not depend on the coroutine that calls load.
 */
package com.mercadopago.selling.unified.congrats.plugin.timeout.domain.usecase

import com.mercadopago.selling.core.screenlistener.ScreenListenerNine
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutData
import com.mercadopago.selling.unified.congrats.plugin.timeout.data.TimeoutDataImpl
import com.mercadopago.selling.unified.congrats.utils.timer.DefaultTimerStarter
import com.mercadopago.selling.unified.congrats.utils.timer.TimerCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ExecuteTimeOutPluginUseCase internal constructor(
    val timeOutExtensions: TimerCallback,
    private val navigationFramework: NavigationRouter,
    val integrationFieldsModelRepository: TimeoutData?,
    secondaryDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val coroutineScope: CoroutineScope = CoroutineScope(secondaryDispatcher + SupervisorJob())
) : PluginLoader {

    /**
     * Returns success whether or not a timer was started; with no repository, model or timeout,
     * nothing is scheduled. The casts require a TimeoutDataImpl and a DefaultTimerStarter.
     */
    override suspend fun load(): Result<Unit> {
        (integrationFieldsModelRepository as TimeoutDataImpl?)?.timeoutModel?.timeOutInSeconds?.let { timeOutInSeconds ->
            (timeOutExtensions as DefaultTimerStarter).startTimer(
                coroutineScope,
                timeOutInSeconds.toLong()
            ) {
                navigationFramework.notifyScreenListener(ScreenListenerNine)
            }
        }
        return Result.success(Unit)
    }

}
