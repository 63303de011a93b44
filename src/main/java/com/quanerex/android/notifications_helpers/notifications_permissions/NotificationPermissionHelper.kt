/*
 * Decides when to prompt the user to turn notifications on, and which prompt to show. Below
 * Android 13 (API 33) it shows the given modal in its own activity, gated by a stored first-time
 * flag, a stored last-shown date and a frequency value that grows after each showing. From API 33
 * on it either requests POST_NOTIFICATIONS through PermissionManager or opens the reoptin flow.
 * All stored values go through StorageProvider transactions keyed by a PropertyId and the config
 * team id. When a lookup is not a Success, reads return null and writes are skipped without error.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.internal.mlkit_vision_face.A4
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.Transaction
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.notifications_helpers.notifications_permissions.models.CustomModal
import com.quanerex.android.notifications_helpers.notifications_permissions.models.Modal
import com.quanerex.android.notifications_helpers.notifications_permissions.models.ModalContextInfo
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.ModalBuilder
import com.quanerex.android.notifications_helpers.notifications_permissions.reoptin.ReoptinComponents
import com.quanerex.android.notifications_helpers.notifications_permissions.utils.NotificationPermissionsConfig

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationPermissionHelper(
    val frequency: FrequencyStorage = FrequencyStorage()
) {

    /**
     * Sent as the PROJECT analytics option and as the analytics project in ModalContextInfo.
     */
    val project = "notifications-helpers-android"
    val notificationCenterName = "notification-center-android"
    val settingsCenterName = "center_settings"
    /**
     * Used as the analytics flow for every reoptin launch below.
     */
    val flow = "non-contextual"

    companion object {
        /**
         * Checks the app-wide notification switch through NotificationManagerCompat; the methods
         * below only prompt when this returns false.
         */
        fun areNotificationsEnabled(context: Context): Boolean {
            val notificationManager = NotificationManagerCompat.from(context)
            return notificationManager.areNotificationsEnabled()
        }

        /**
         * Returns "default" on API 33 and above and "recover" on older versions.
         */
        fun getPermissionVariant(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) "default" else "recover"

        /**
         * The options map is passed straight to the permission request as its analytics options.
         */
        fun showForcedPermissionModal(activity: ComponentActivity, options: Map<OptionType, String>) {
            val forcedModal = ModalBuilder().buildForcedModal(activity)
            PermissionManager(activity).requestPermissionWithForcedModal(forcedModal, options, Permission.PostNotifications)
        }
    }

    /**
     * Shows the notifications permission modal. Below [Build.VERSION_CODES.TIRAMISU] the [modal] is shown in [ModalViewBuilder];
     * from that version on, the [Permission.PostNotifications] permission is requested.
     * @param context The current [Context]
     * @param modal The [Modal] setup you want to launch
     */
    fun showModal(context: Context, modal: Modal) {
        // The range 1..32 covers every version below Tiramisu, so API 33 and above take the else
        // branch.
        when(Build.VERSION.SDK_INT) {
            in 1..32 -> {
                val intent = Intent(context, ModalViewBuilder::class.java)
                // The modal travels as the "modal" extra, which the launched activity must read
                // back under that key.
                intent.putExtra("modal", modal)
                context.startActivity(intent)
            }
            else -> {
                val permissionManager = PermissionManager(context)

                // A CustomModal supplies its own explanatory content; any other Modal gets the
                // library's title and text strings and the "notification-permission" illustration.
                val explanatoryModal =
                    if(modal is CustomModal) modal.toExplanatoryModal()
                    else ExplanatoryModal(
                        title = context.getString(R.string.notifications_helpers_notifications_permissions_titleModal),
                        text = context.getString(R.string.notifications_helpers_notifications_permissions_textModal),
                        illustration = Resource(
                            type = TypeResource.ILLUSTRATION,
                            name = "notification-permission"
                        )
                    )

                // This forced modal is passed alongside the explanatory one as a second stage of
                // the same request.
                val forcedModal = ModalBuilder().buildForcedModal(context)
                val customAnalytics = mapOf(
                    Pair(OptionType.PROJECT, project),
                    Pair(OptionType.CONTEXT, modal.modalContext)
                )

                permissionManager.requestPermission(explanatoryModal, forcedModal, customAnalytics, Permission.PostNotifications)
            }
        }

    }

    /**
     * Returns the stored first-time flag, or null when the transaction or the read is not a
     * Success.
     */
    suspend fun getFirstTimeAsync(): Boolean? {
        val result = StorageProvider.getTransaction(NotificationPermissionsConfig.firstTimeId, NotificationPermissionsConfig.teamId)
        val transaction = (result as? StorageResult.Success)?.value as? Transaction

        return transaction?.let {
            val resultFirstTime = transaction.getAsync()
            (resultFirstTime as? StorageResult.Success)?.value as Boolean?
        }
    }

    /**
     * Only null is tested, so a stored false still means "not first". For example, the first call
     * reads null, stores false and returns true; every later call reads false and returns false.
     */
    suspend fun isFirstAttemptToShowDialogAsync(): Boolean {
        val firstTimeValue = getFirstTimeAsync()

        // No stored value means this is the first attempt; store it so later attempts are not the first one
        firstTimeValue ?: return setFirstTimeAsync().let { true }

        return false
    }

    fun canShowModalByFrequency(
        context: Context,
        frequencyId: PropertyId<Int>,
        dateId: PropertyId<Date>,
        baseFrequency: Int
    ): Boolean {
        // Once notifications are enabled, the answer is always false, whatever has been stored.
        if (!areNotificationsEnabled(context)) {
            val result = StorageProvider.getTransaction(dateId, NotificationPermissionsConfig.teamId)
            val transaction = (result as? StorageResult.Success)?.value as? Transaction
            val date = transaction?.let {
                val dateFromResult = transaction.get(null)
                (dateFromResult as? StorageResult.Success)?.value as Date?
            }
            // if frequency is not saved, the base frequency is used
            val frequency = this.frequency.getFrequency(frequencyId) ?: baseFrequency
            // A missing date means the modal was never shown, so it may be shown at once.
            if (date == null || A4.a(date) >= frequency) {
                return true
            }
        }

        return false
    }

    suspend fun mustShowModalAsync(
        frequencyId: PropertyId<Int>,
        dateId: PropertyId<Date>,
        baseFrequency: Int
    ): Boolean {
        when {
            // Because the first-attempt check writes the flag, the very first call returns false
            // and only marks it; later calls defer to the frequency store.
            isFirstAttemptToShowDialogAsync() -> return false
            else -> return frequency.isFrequencyToShowAsync(frequencyId, dateId, baseFrequency)
        }
    }

    fun openCustomModal(context: FragmentActivity, modal: CustomModal) {
        // Below API 33 the modal is shown only while notifications are off. From API 33 on, the
        // reoptin flow runs on an IO coroutine with the fixed analytics context "main".
        when(Build.VERSION.SDK_INT) {
            in 1..32 -> {
                if (!areNotificationsEnabled(context))
                    showModal(context, modal)
            }
            else -> CoroutineScope(Dispatchers.IO).launch {
                val modalContextInfo = ModalContextInfo.ModalContextInfoBuilder().setProjectForAnalytics(project).setContextForAnalytics("main").setFlowForAnalytics(flow).create()
                ReoptinComponents().openReoptin(context, modalContextInfo)
            }
        }
    }

    suspend fun openModalWithFrequencyAsync(context: Context, modal: Modal){
        // Only pre-Tiramisu devices use the stored pacing; newer devices open reoptin whenever
        // notifications are off.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (mustShowModalAsync(modal.frequencyId, modal.dateId, modal.baseFrequency)) {
                if(!areNotificationsEnabled(context)) {
                    // A modal from another context can opt to restart the main-context timer by
                    // stamping "date_modal_main" too.
                    if (modal.mainContextDateReset && modal.modalContext != "main") {
                        saveModalDate(PropertyId("date_modal_main"))
                    }

                    // The counter is raised and the date stamped before the modal opens, so the
                    // next check already sees this showing.
                    updateFrequencyCounter(modal.frequencyId, modal.baseFrequency, modal.baseFrequencyMultiplier)
                    saveModalDate(modal.dateId)
                    showModal(context, modal)
                }
            }
        }
        else {
            if(!areNotificationsEnabled(context)) {
                val modalContextInfo = ModalContextInfo.ModalContextInfoBuilder().setProjectForAnalytics(project).setContextForAnalytics("main").setFlowForAnalytics(flow).create()
                ReoptinComponents().openReoptin(context, modalContextInfo)
            }
        }
    }

    /**
     * Stores false under the first-time id, which isFirstAttemptToShowDialogAsync treats as
     * "already attempted".
     */
    suspend fun setFirstTimeAsync() {
        val result = StorageProvider.getTransaction(NotificationPermissionsConfig.firstTimeId, NotificationPermissionsConfig.teamId)
        val transaction = (result as? StorageResult.Success)?.value as? Transaction

        transaction?.let {
            transaction.putAsync(false)
        }
    }

    /**
     * Stamps the current time under dateId; the frequency checks later measure from this date.
     */
    fun saveModalDate(dateId: PropertyId<Date>) {
        val result = StorageProvider.getTransaction(dateId, NotificationPermissionsConfig.teamId)
        val transaction = (result as? StorageResult.Success)?.value as? Transaction

        transaction?.let {
            transaction.put(Date())
        }
    }

    /**
     * Starts the frequency at baseFrequency, then adds baseFrequency each time until it reaches
     * baseFrequency * baseFrequencyMultiplier. For example, with base 3 and multiplier 4 the
     * values go null→3→6→9→12, after which 12 < 12 is false and the value stays at 12.
     */
    fun updateFrequencyCounter(
        frequencyId: PropertyId<Int>,
        baseFrequency: Int,
        baseFrequencyMultiplier: Int
    ) {
        val frequency = this.frequency.getFrequency(frequencyId)

        when {
            null == frequency -> this.frequency.setFrequency(baseFrequency, frequencyId)
            frequency < (baseFrequency * baseFrequencyMultiplier) -> this.frequency.setFrequency(
                frequency + baseFrequency,
                frequencyId
            )
        }
    }
}
