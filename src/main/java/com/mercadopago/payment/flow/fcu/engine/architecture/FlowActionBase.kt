package com.mercadopago.payment.flow.fcu.engine.architecture

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The base of the flow engine's function actions: a FunctionActionAbstract whose repository and
 * navigator default to the container's. The dispatcher its scope runs on may be given as
 * dispatcher, mainScopeDispatcher or dispatchers; IO when none is.
 */
abstract class FlowActionBase(
    flowStateRepository: FlowStateRepository = ServiceLocator.inject(FlowStateRepository::class.java, null),
    flowManager: FlowNavigator = ServiceLocator.inject(FlowNavigator::class.java, null),
    dispatcher: CoroutineDispatcher? = null,
    mainScopeDispatcher: CoroutineDispatcher? = null,
    dispatchers: CoroutineDispatcher? = null
) : FunctionActionAbstract(
    flowStateRepository,
    flowManager,
    dispatcher ?: mainScopeDispatcher ?: dispatchers ?: Dispatchers.IO
)
