package com.mercadopago.android.prepaid.common.mvvm

import androidx.lifecycle.MutableLiveData
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.Bucket
import com.mercadopago.android.prepaid.common.dto.BucketValue
import com.mercadopago.android.prepaid.common.dto.Marker
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.common.interfaces.ActionListener
import com.mercadopago.android.prepaid.common.interfaces.ConfigTag
import com.mercadopago.android.prepaid.common.interfaces.EventTag
import com.mercadopago.android.prepaid.common.interfaces.FlowTag
import com.mercadopago.android.prepaid.common.interfaces.GenericAction
import com.mercadopago.android.prepaid.common.interfaces.IRequest
import com.mercadopago.android.prepaid.common.interfaces.ResultCallbacks
import com.mercadopago.android.prepaid.common.interfaces.ScreenModel2
import com.mercadopago.android.prepaid.common.interfaces.ScreenView
import com.mercadopago.android.prepaid.common.interfaces.ViewTag
import com.mercadopago.android.prepaid.common.interfaces.VisibilityToggle
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

/**
 * Basic model for host navigation.
 *
 */
abstract class StandardNavigationViewModel<T> : BaseViewModel<T>, EventTracker2 {

    constructor(viewTimeMeasurer: ElapsedTimer) : super(viewTimeMeasurer)

    constructor(coordinator: PrepaidCoordinator, viewTimeMeasurer: ElapsedTimer) : super(coordinator, viewTimeMeasurer)

    /**
     * Buckets are created on first use, by either a subscription or a saved value, so neither call
     * has to come first.
     */
    private val bucketMap = mutableMapOf<String, Bucket>()

    /** Map with LiveData for Data Channels*/
    val channelMap = mutableMapOf<String, MutableLiveData<Any>>()

    /**
     * Live data used to move ot the UserLocation
     */
    var moveToUserLocation: MutableLiveData<Any>? = null

    /**
     * Live data used to move to the initial location
     */
    var moveToInitialLocation: MutableLiveData<Any>? = null

    // only to check user permission
    var checkUserPermission: MutableLiveData<Any>? = null

    // only to request user permission
    var requestUserPermission: MutableLiveData<Any>? = null

    /** Live data only to block screenshots */
    val blockScreenShotLiveData: MutableLiveData<Any> = MutableLiveData()

    /** Live data only to change the brightness of the screen */
    val brightnessScreenLiveData: MutableLiveData<Any> = MutableLiveData()

    /** Live data that will be fired when a timer has finished */
    val timerFinishedLiveData: MutableLiveData<Any> = MutableLiveData()

    /** Live data that will be fired to observe lifecycle */
    val observeLifecycleViewModel: MutableLiveData<Any> = MutableLiveData()

    /** Live Data that will be fired to request permissions */
    var actionToRequestPermissions: MutableLiveData<Any> = MutableLiveData()

    /** Live data set to lock user interaction */
    val screenLockLiveData: MutableLiveData<Any> = MutableLiveData()

    /** Live data set to force the screen lock */
    val screenLockForceLiveData: MutableLiveData<Any> = MutableLiveData()

    var sdkCall: MutableLiveData<Any>? = MutableLiveData()

    /**
     * Returns an action when it is known the exact type of the action to be fired.
     */
    fun getGenericAction(
        action: Action?,
        iPopup: ScreenView,
        value: Marker? = null,
        iPermission: ScreenModel2? = null,
        iSdkCall: ActionListener? = null
    ): GenericAction {
        // Builds straight away, so an override of getGenericActionBuilder also changes what this
        // returns.
        return getGenericActionBuilder(action, iPopup, value, iPermission, iSdkCall).build()
    }

    /**
     * Used to allow customization of GenericAction
     */
    open fun getGenericActionBuilder(
        action: Action?,
        iPopup: ScreenView,
        value: Marker? = null,
        iPermission: ScreenModel2? = null,
        iSdkCall: ActionListener? = null
    ): GenericAction.Builder {
        // Each call returns a new builder wired to this model. The anonymous tag objects implement
        // their interfaces with no overrides.
        return GenericAction.Builder(action).apply {
            popup = iPopup
            this.screenLock = iSdkCall
            pagination = getPaginateImplementation(action)
            this.request = getRequestImplementation(action)
            loadingEnabled = object : ViewTag {}
            modifiableValue = object : EventTag {}
            channel = ActionDataProvider(value, action, this@StandardNavigationViewModel)
            bucket = ChannelValueHolder(value, this@StandardNavigationViewModel)
            timer = object : ConfigTag {}
            lifecycle = object : FlowTag {}
            // Each toggle posts Unit to screenLockLiveData before the forced value, so its
            // observers fire for both true and false. Setting LiveData values this way must happen
            // on the main thread.
            permission = object : VisibilityToggle {
                override fun setVisible(visible: Boolean) {
                    val model = this@StandardNavigationViewModel
                    model.screenLockLiveData.value = Unit
                    model.screenLockForceLiveData.value = visible
                }
            }
            mapCard = iPermission
        }
    }

    /**
     * Implemented to fire specific request to be used in the pagination implementation.
     */
    open fun getRequestImplementation(action: Action?): IRequest? {
        // If the view is going to use pagination, replace this method to get a customized request.
        return null
    }

    open fun getPaginateImplementation(action: Action?): ResultCallbacks? {
        // If the view is going to use pagination, replace this method to get a customized implementation.
        return null
    }

    /**
     * Adds a listener for the bucket being used in view.
     *
     * @param bucketId the bucket id being used in the view.
     * @param onBucketValueChange bucket listener.
     */
    fun onBucketSubscription(bucketId: String?, onBucketValueChange: () -> Unit) {
        // A null bucketId drops the listener without error. The bucket is created first so a
        // listener added before any save still receives later values.
        bucketId?.let {
            if (!bucketMap.containsKey(it)) {
                bucketMap[it] = Bucket()
            }
            bucketMap[it]?.listeners?.add(onBucketValueChange)
        }
    }

    /**
     * Creates a new data channel.
     *
     * @param channelId channel identifier.
     */
    fun onDataEmitSubscription(channelId: String) {
        // This replaces any existing LiveData for the id. Observers of the old instance get no
        // further values, and its value is discarded.
        channelMap[channelId] = MutableLiveData()
    }

    /**
     * Stores the current value for the channel.
     *
     * @param channelId channel identifier.
     * @param value new value for the channel.
     */
    fun onEmitValue(channelId: String, value: Marker) {
        // Emitting to an unknown channel creates it, so the value is kept until someone observes.
        // A later onDataEmitSubscription for the same id will replace it.
        if (!channelMap.containsKey(channelId)) {
            channelMap[channelId] = MutableLiveData()
        }
        channelMap[channelId]?.value = value
    }

    /**
     * Gets the bucket currently being used on the view.
     *
     * @param bucketId the identifier for the bucket.
     *
     * @return Bucket containing the information needed to render the view.
     */
    fun onFetchBucket(bucketId: String) = bucketMap[bucketId]

    /**
     * This returns null, not false, when no bucket exists for the id.
     */
    fun isBucketValid(bucketId: String) = bucketMap[bucketId]?.allValid()

    /**
     * Saves the value on the current bucket for the given key.
     *
     * @param bucketId identifier for the bucket.
     * @param key identifier for the field in the bucket.
     * @param bucketValue new value for the bucket.
     */
    fun onSaveBucketValue(bucketId: String, key: String, bucketValue: BucketValue) {
        // Saving before any subscription creates the bucket, so the value is there when listeners
        // subscribe.
        if (!bucketMap.containsKey(bucketId)) {
            bucketMap[bucketId] = Bucket()
        }
        bucketMap[bucketId]?.putAndNotify(key, bucketValue)
    }

    override fun trackEvent(trackingEventName: String, extraData: Map<String, Any?>?) {
        // With no tracking node the event is dropped without notice.
        coordinator.prepaidModel?.trackingNode?.let {
            val trackable = TrackableFactory.createEvent(it, trackingEventName, extraData)
            // Every event carries the visible time under "view_time".
            trackable.addExtraData(viewVisibleTime, "view_time")
            coordinator.trackingManager.track(trackable)
        }
    }

    companion object {
        private const val TAG = "StandardNavigationViewModel"
    }

    /**
     * Live data used to receive the loading animations fired from the view model
     */
    abstract val isLoadingLiveData: MutableLiveData<Any>

    /**
     * Live data used to receive the new components from fetching the next steps.
     */
    abstract val newComponentsLiveData: MutableLiveData<Any>
}
