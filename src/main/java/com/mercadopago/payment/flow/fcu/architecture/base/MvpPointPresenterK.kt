/*
 * An older presenter base that requires a LifecycleOwner. Its single scope is created with the
 * instance and cancelled on every detach, whatever retainInstance is. Attach registers the
 * presenter as a lifecycle observer and posts the view to viewLiveData.
 */
package com.mercadopago.payment.flow.fcu.architecture.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job

@Deprecated("Use MvpPointPresenter instead")
abstract class MvpPointPresenterK<V : PointMvpView>(val lifecycleOwner: LifecycleOwner) : MvpPresenter<V>(), DefaultLifecycleObserver {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    val viewLiveData = MutableLiveData<V>()

    /**
     * Declared final, so subclasses cannot change the attach order.
     */
    final override fun attachView(view: V) {
        lifecycleOwner.lifecycle.addObserver(this)
        super.attachView(view)
        viewLiveData.postValue(view)
    }

    final override fun detachView(retainInstance: Boolean) {
        viewLiveData.removeObservers(lifecycleOwner)
        scope.cancel()
        super.detachView(retainInstance)
    }

}
