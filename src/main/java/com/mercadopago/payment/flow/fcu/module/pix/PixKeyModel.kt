package com.mercadopago.payment.flow.fcu.module.pix

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The PIX key creation flow: terms, creation screen, the call that creates the key, and its
 * result. Each step is published on [screen]; PixKeyPresenter turns it into a view action.
 */
class PixKeyModel(
    private val context: Context,
    private val pixKeyLocalSource: PixKeyLocalSource,
    private val pixKeyDataSource: PixKeyDataSource,
    private val pixKeyRepository: PixKeyRepository
) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val tracker = MposTracker()
    private val mutableScreen = MutableLiveData<PixScreens>()

    val screen: LiveData<PixScreens>
        get() = mutableScreen

    /**
     * The creation screen, where the seller confirms.
     */
    fun initialScreen() {
        mutableScreen.value = PixScreens.CREATE
    }

    fun showTOS() {
        mutableScreen.value = PixScreens.TOS
    }

    /**
     * Shows the spinner, then SUCCESS when the backend created the key and FAILED otherwise
     * (including a network error); a created key is remembered on the device.
     */
    fun createPixKey() {
        mutableScreen.value = PixScreens.LOADING
        scope.launch {
            val created = runCatching { pixKeyRepository.createPixKey() }.getOrDefault(false)
            if (created) {
                pixKeyLocalSource.setPixKeyCreated(true)
                pixKeyDataSource.savePixStatus(null)
            }
            mutableScreen.value = if (created) PixScreens.SUCCESS else PixScreens.FAILED
        }
    }

    fun finishPixCreation() {
        mutableScreen.value = PixScreens.FINISHED
    }

    /**
     * Tracks the screens a seller sees; LOADING and FINISHED are no screens of their own.
     */
    fun trackScreen(screen: PixScreens) {
        val path = screen.trackPath ?: return
        tracker.path = path
        tracker.trackView()
    }

    companion object {
        enum class PixScreens(val trackPath: String?) {
            TOS("pix/key/terms"),
            CREATE("pix/key/create"),
            LOADING(null),
            SUCCESS("pix/key/congrats"),
            FAILED("pix/key/error"),
            FINISHED(null)
        }
    }
}
