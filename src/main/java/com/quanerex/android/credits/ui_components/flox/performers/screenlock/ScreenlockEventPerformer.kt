/*
 * Handles the credits_screenlock event in one of two ways, chosen by the operation type. GET_INFO
 * reads the screen-lock and enrollment state from ScreenLockManager and writes both to Flox
 * storage as "true" or "false" strings. ENROLLMENT builds a FlowInformation and launches
 * ScreenlockEnrollmentProxyActivity with it and a ResultReceiver. It later runs the success or
 * cancel event according to the result code. In both paths onComplete fires once the performer's
 * own work is done, not after the user finishes enrollment.
 */
package com.quanerex.android.credits.ui_components.flox.performers.screenlock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.helpers.ScreenlockEnrollmentProxyActivity
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.credits.ui_components.flox.utils.StorageEventUtils
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.security.security_preferences.FlowInformation
import com.quanerex.android.security.security_preferences.ScreenLockManager
import kotlin.jvm.internal.Ref

@StabilityInferred(parameters = 1)
@FloxPerformerEvent(eventType = "credits_screenlock")
internal class ScreenlockEventPerformer : EventPerformer {

    companion object {
        /**
         * These are the storage keys used when keysForStorage gives no non-empty key for the
         * matching ScreenlockInformationType.
         */
        private const val DEFAULT_SCREENLOCK_ACTIVATED_KEY = "has_sl_activated"
        private const val DEFAULT_IS_USER_ENROLLED_KEY = "is_user_enrolled"
        /**
         * These are the intent extra names under which enrollment hands the flow information and
         * the result receiver to the proxy activity.
         */
        private const val KEY_FLOW_INFORMATION = "KEY_FLOW_INFORMATION"
        private const val KEY_RESULT_RECEIVER = "KEY_RESULT_RECEIVER"
    }

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        onComplete: PerformerCallback?,
    ) {
        // A null payload throws here. A payload of another type fails at the cast with
        // ClassCastException.
        val data = event.data as ScreenlockEnrollmentEventData?
            ?: throw IllegalStateException("Data is mandatory to execute event")
        // The elvis throw runs only when type is null, because both branches return Unit, which is
        // non-null.
        data.type?.let {
            when (it) {
                ScreenlockOperationType.GET_INFO -> getInfo(flox, data.keysForStorage, onComplete)
                ScreenlockOperationType.ENROLLMENT -> enrollment(flox, data, onComplete)
            }
        } ?: throw IllegalStateException("Type is mandatory to execute event")
    }

    private fun getInfo(
        flox: Flox,
        keysForStorage: Map<ScreenlockInformationType, String>?,
        onComplete: PerformerCallback?,
    ) {
        val isScreenLockActivated = ScreenLockManager.instance.isScreenLockEnabled
        val isUserEnrolled = ScreenLockManager.migrateEnrolledFlow()

        // Custom storage keys are used when present, the default keys otherwise
        if (!keysForStorage.isNullOrEmpty()) {
            // Each key is resolved on its own. With keysForStorage = {IS_USER_ENROLLED:
            // "enrolled_flag"}, the enabled flag goes to has_sl_activated and the enrolled flag
            // goes to enrolled_flag. A null or empty custom value also falls back to the default
            // key.
            val hasScreenlockActivatedKey = keysForStorage[ScreenlockInformationType.HAS_SCREENLOCK_ACTIVATED]
            if (keysForStorage.containsKey(ScreenlockInformationType.HAS_SCREENLOCK_ACTIVATED) && !hasScreenlockActivatedKey.isNullOrEmpty()) {
                StorageEventUtils.updateStorage(flox, hasScreenlockActivatedKey, isScreenLockActivated.toString())
            } else {
                StorageEventUtils.updateStorage(flox, DEFAULT_SCREENLOCK_ACTIVATED_KEY, isScreenLockActivated.toString())
            }
            val isUserEnrolledKey = keysForStorage[ScreenlockInformationType.IS_USER_ENROLLED]
            if (keysForStorage.containsKey(ScreenlockInformationType.IS_USER_ENROLLED) && !isUserEnrolledKey.isNullOrEmpty()) {
                StorageEventUtils.updateStorage(flox, isUserEnrolledKey, isUserEnrolled.toString())
            } else {
                StorageEventUtils.updateStorage(flox, DEFAULT_IS_USER_ENROLLED_KEY, isUserEnrolled.toString())
            }
        } else {
            StorageEventUtils.updateStorage(flox, DEFAULT_SCREENLOCK_ACTIVATED_KEY, isScreenLockActivated.toString())
            StorageEventUtils.updateStorage(flox, DEFAULT_IS_USER_ENROLLED_KEY, isUserEnrolled.toString())
        }

        onComplete?.onComplete()
    }

    private fun enrollment(
        flox: Flox,
        data: ScreenlockEnrollmentEventData,
        onComplete: PerformerCallback?,
    ) {
        // Both flowId and flowInformation are required here, while either follow-up event may be
        // null.
        val flowIdentifier = data.flowId
            ?: throw IllegalStateException("flowId is required for screenlock enrollment")
        val onSuccessEvent = data.onSuccessEvent
        val onCancelledEvent = data.onCancelledEvent
        val flowInformationData = data.flowInformation ?: throw IllegalStateException("flowInformation is required for screenlock enrollment")
        val flowInformation = FlowInformation.Builder(flowIdentifier, flowInformationData.actionTextFlow)
            .build()
        // setFallbackStringTextFlow is called only when fallbackText is non-null.
        flowInformationData.fallbackText?.let {
            FlowInformation.setFallbackStringTextFlow(flowInformation, flowInformationData.fallbackText)
        }
        // Holds the activity in a mutable reference. The result callbacks clear it once the
        // follow-up event completes, or at once when there is no follow-up event.
        val activity: Ref.ObjectRef<AppCompatActivity?> = Ref.ObjectRef()
        activity.element = flox.activity

        // Handler() binds to the looper of the thread running enrollment, so onReceiveResult runs
        // on that thread.
        val resultReceiver: ResultReceiver = object : ResultReceiver(
            Handler(),
        ) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                // Result codes other than RESULT_OK and RESULT_CANCELED match no branch. They run
                // no event and leave the activity reference set.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Releases the activity reference once the follow-up event is done
                        val clearActivity = PerformerCallback { activity.element = null }
                        if (onSuccessEvent != null) {
                            flox.performEvent(onSuccessEvent, clearActivity)
                        } else {
                            clearActivity.onComplete()
                        }
                    }

                    Activity.RESULT_CANCELED -> {
                        val clearActivity = PerformerCallback { activity.element = null }
                        if (onCancelledEvent != null) {
                            flox.performEvent(onCancelledEvent, clearActivity)
                        } else {
                            clearActivity.onComplete()
                        }
                    }
                }
            }
        }

        // The receiver travels to the proxy activity as a Parcelable extra. The result code it
        // later receives selects the follow-up event.
        flox.activity.startActivity(
            Intent(flox.activity, ScreenlockEnrollmentProxyActivity::class.java)
                .putExtra(KEY_FLOW_INFORMATION, flowInformation)
                .putExtra(KEY_RESULT_RECEIVER, resultReceiver),
        )

        // This is reported before the proxy activity returns a result, so anything waiting on
        // onComplete does not wait for enrollment to finish.
        onComplete?.onComplete()
    }
}
