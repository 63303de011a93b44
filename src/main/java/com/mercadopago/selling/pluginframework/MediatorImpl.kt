/*
 * Runs the plugin list for the current navigation system on a MediatorScope and reports the
 * outcome through caller callbacks. executePlugins first resolves the system id through casts of
 * the injected PluginInfo; if no id is set, it reports an initialization error through the
 * navigation controller and launches nothing. Otherwise it launches on the scope and fetches the
 * system's plugins. It hands their iterator to ExecutePluginsListUseCase with callbacks switched
 * to the main dispatcher, waits for the scope's registered jobs, and finally closes the scope.
 */
package com.mercadopago.selling.pluginframework

import com.mercadopago.selling.activity.domain.usecase.SystemIdNavigationUseCase
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.data.repository.NavigationRepositoryImpl2
import com.mercadopago.selling.navigation_framework.domain.model.NavigationException
import com.mercadopago.selling.pluginframework.domain.model.PluginInfo
import com.mercadopago.selling.pluginframework.domain.usecase.ExecutePluginsListUseCase
import com.mercadopago.selling.pluginframework.domain.usecase.GetSystemResultUseCase
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediatorImpl(
    private val scope: MediatorScope,
    private val getSystemMap: GetSystemResultUseCase,
    private val executePluginsList: ExecutePluginsListUseCase,
    private val currentSystemProvider: PluginInfo,
    private val mainDispatcher: CoroutineDispatcher,
) : PluginFramework {
    override fun executePlugins(onFinish: () -> Unit, onError: (Throwable) -> Unit) {
        // Current system id; an uninitialized navigation framework is reported as an error and nothing runs
        val systemIdProvider = currentSystemProvider as SystemIdNavigationUseCase
        // A null currentSystemId is turned into the same exception, so both cases take one error
        // path.
        val systemId = try {
            (systemIdProvider.navigationRepository as NavigationRepositoryImpl2).currentSystemId
                ?: throw NavigationException.FrameworkNotInitialized
        } catch (initialized: NavigationException.FrameworkNotInitialized) {
            val error = GenericErrorModel(
                ErrorType.GENERIC_ERROR,
                ErrorScreen.ACTIVITY.getStringValue(),
                ErrorDescription.INITIALIZATION.stringValue,
            )
            (systemIdProvider.navigationController as NavigationController).handleError(initialized, error)
            // Returning null triggers the elvis return, so no coroutine is launched.
            null
        } ?: return
        // Weak references keep the launched coroutine from holding the caller's callbacks alive; a
        // collected callback is simply skipped.
        val onFinishWR: WeakReference<() -> Unit> = WeakReference(onFinish)
        val onCancelWR: WeakReference<(Throwable) -> Unit> = WeakReference(onError)
        scope.launch {
            try {
                val systemResult = getSystemMap(systemId).getOrThrow()
                val onFinishSafe = onFinishWR.get()
                val onCancelSafe = onCancelWR.get()

                executePluginsList(
                    scope,
                    systemResult.plugins.iterator(),
                    {
                        withContext(mainDispatcher) {
                            onFinishSafe?.invoke()
                        }
                    },
                    { throwable ->
                        withContext(mainDispatcher) {
                            onCancelSafe?.invoke(throwable)
                        }
                    })

                // Waits for jobs added to scope.jobs while plugins run; without this, the finally
                // block would cancel them early.
                scope.awaitForConcurrentJobs()
            } catch (e: Exception) {
                // Failures here call onError on the scope's dispatcher, without the
                // main-dispatcher switch.
                onCancelWR.get()?.invoke(e)
            } finally {
                // Cancels the scope's SupervisorJob on success or failure, so the scope cannot
                // launch new work afterwards.
                scope.close()
            }
        }
    }
}
