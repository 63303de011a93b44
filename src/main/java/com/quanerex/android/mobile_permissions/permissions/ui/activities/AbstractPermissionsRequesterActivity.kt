/*
 * Base activity for runtime permission requests. onCreate copies the launching intent's extras
 * (permission arrays, modal settings, options, transaction id, flags) into the mutable fields and
 * then calls setupScreen, so subclasses build their screen from filled-in state. Subclasses show a
 * modal through showModalView and createButtonGroupCreator, then call requestPermissions. The
 * launcher callback turns the system's per-string answers into per-Permission results, tracks
 * them, and then either starts a forced-modal activity for the denials or posts
 * "PERMISSIONS_RESULT" to EventBus and DataDispatcher and finishes. Dismissal and
 * checkPermissionsAfterSettings post the same event from the same fields.
 */
package com.quanerex.android.mobile_permissions.permissions.ui.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.quanerex.android.andesui.modal.AndesModalFactory
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.models.ExplanatoryModal
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.OptionsBundle
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.ForcedModalCardPermissionsRequesterActivityX
import com.quanerex.android.mobile_permissions.permissions.ui.activities.compose.ForcedModalPermissionsRequesterActivityX
import com.quanerex.android.mobile_permissions.permissions.ui.views.FullScreenRequesterView
import com.quanerex.android.mobile_permissions.permissions.utils.MelidataTrackerHelper
import com.quanerex.android.mobile_permissions.permissions.extensions.toBundle
import com.quanerex.android.mobile_permissions.permissions.extensions.toPermissionStrings
import java.util.Locale

@Suppress("TooManyFunctions")
abstract class AbstractPermissionsRequesterActivity : AbstractActivity() {

    val melidataTrackerHelper = MelidataTrackerHelper

    /**
     * This launcher is registered while the activity is constructed, before it starts, as
     * registerForActivityResult requires. The callback runs after the system dialog returns and
     * reads the fields that onCreate filled.
     */
    val permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { activityResult ->
        val resultsByPermission = mutableMapOf<Permission, Boolean>()
        // One Permission can map to several platform strings, and it counts as granted only if
        // none of its returned strings is false. For example, values [A, B] with result {A: true,
        // B: false} gives false. If none of its strings appear in the result, the filtered map is
        // empty and it counts as granted.
        permissionsToCheck.forEach { permission ->
            val permVals = permission.values
            val permissionResults = activityResult.filterKeys { permVals.contains(it) }
            val isPermissionGranted = !permissionResults.containsValue(false)
            resultsByPermission[permission] = isPermissionGranted
        }

        // Tracking runs before the pre-granted permissions are merged in, so only the permissions
        // actually requested here are reported under NATIVE.
        melidataTrackerHelper.trackPermissionsResult(
            specificPath = MelidataTrackerHelper.SpecificPath.NATIVE,
            permissionsResult = resultsByPermission,
            flow = if (hasFlow) MelidataTrackerHelper.Flow.MODAL_EXPLANATORY else null,
            optionsBundle = optionsBundle,
            transactionId = transactionId
        )

        // Incluir permissões pré-aceitas no bundle de resultado
        permissionsGranted.forEach {
            // A permission passed in as already granted overwrites any entry for the same key with
            // true.
            resultsByPermission[it] = true
        }

        // monte o bundle que vai para o EventBus/DataDispatcher
        val resultBundle = toBundle(
            permissions = resultsByPermission,
            permissionsToLog = permissionsDenied
        )

        // Cria uma cópia mutável para manipular o mapa de resultados sem modificar o original
        val finalPermissionsToEvaluate = resultsByPermission.toMutableMap()

        // 1. Verifica se a localização coarse está presente
        if (finalPermissionsToEvaluate.containsKey(Permission.AccessCoarseLocation)) {
            // 2. Verifica se a localização fine está presente
            if (finalPermissionsToEvaluate.containsKey(Permission.AccessFineLocation)) {
                // This point is reached only when both coarse and fine location are in the map,
                // and either one being granted is enough.
                val areLocationPermissionsGranted = listOf(
                    Permission.AccessCoarseLocation,
                    Permission.AccessFineLocation
                ).any { resultsByPermission[it] == true }

                // Se alguma das permissões de localização foi concedida,
                // remova as negadas do mapa para a avaliação
                if (areLocationPermissionsGranted) {
                    // Only the denied location entries are dropped. For example, coarse true and
                    // fine false removes fine, so that denial alone does not open the forced
                    // modal. resultBundle was built earlier from the full map, so it still carries
                    // fine = false.
                    val locationPermissionsToRemove = finalPermissionsToEvaluate.filter { (permission, _) ->
                        listOf(
                            Permission.AccessCoarseLocation,
                            Permission.AccessFineLocation
                        ).contains(permission)
                    }.filterValues { it == false }

                    finalPermissionsToEvaluate.keys.removeAll(locationPermissionsToRemove.keys)
                }
            }
        }

        // forcedModal sempre abre se houver negado
        if (finalPermissionsToEvaluate.containsValue(false)) {
            forcedModal?.let { nonNullForcedModal ->
                val deniedPerms = resultsByPermission.filterValues { it == false }.keys.toTypedArray()
                val grantedPerms = resultsByPermission.filterValues { it == true }.keys.toTypedArray()
                // The restyled flag selects the compose variants, and the modal's isFullScreen
                // selects full-screen or card. This gives four possible activities.
                val activityClass = when {
                    isRestyled && nonNullForcedModal.isFullScreen() ->
                        ForcedModalPermissionsRequesterActivityX::class.java
                    isRestyled && !nonNullForcedModal.isFullScreen() ->
                        ForcedModalCardPermissionsRequesterActivityX::class.java
                    nonNullForcedModal.isFullScreen() ->
                        ForcedModalPermissionsRequesterActivity::class.java
                    else ->
                        ForcedModalCardPermissionsRequesterActivity::class.java
                }
                // The extra keys match the ones onCreate reads, so a subclass launched here
                // rebuilds the same state. In that state the denied permissions become the ones to
                // check.
                val forcedModalIntent = Intent(this, activityClass)
                forcedModalIntent.putExtra("EXTRA_MODAL_FORCED", nonNullForcedModal)
                forcedModalIntent.putExtra("EXTRA_PERMISSIONS_GRANTED", grantedPerms)
                forcedModalIntent.putExtra("EXTRA_PERMISSIONS_TO_CHECK", deniedPerms)
                forcedModalIntent.putExtra("EXTRA_PERMISSIONS_DENIED", permissionsDenied)
                forcedModalIntent.putExtra("EXTRA_HAS_FLOW", hasFlow)
                forcedModalIntent.putExtra("EXTRA_OPTION_BUNDLE", optionsBundle)
                forcedModalIntent.putExtra("EXTRA_TRANSACTION_ID", transactionId)
                startActivity(forcedModalIntent)
                // The return skips the publishing below, so on this path this activity posts no
                // PERMISSIONS_RESULT.
                finish()
                return@registerForActivityResult
            }

            // se não tiver forcedModal, publicar imediatamente
            EventBus.post("PERMISSIONS_RESULT", resultBundle)
            DataDispatcher.publish("PERMISSIONS_RESULT", resultBundle)
            finish()
        } else {
            // todas concedidas
            EventBus.post("PERMISSIONS_RESULT", resultBundle)
            DataDispatcher.publish("PERMISSIONS_RESULT", resultBundle)
            finish()
        }
    }

    /**
     * These defaults hold until onCreate reads the extras. The launcher callback, the modals and
     * tracking all read them afterwards.
     */
    var forcedModal: ForcedModal? = null
    var explanatoryModal: ExplanatoryModal? = null
    var optionsBundle: OptionsBundle? = null
    var transactionId: Long = DEFAULT_VALUE.toLong()
    var hasFlow = false
    var isRestyled = false
    /**
     * Nothing in this class sets this to true. checkPermissionsAfterSettings acts only while it is
     * true and clears it first, so a repeated call does nothing.
     */
    var waitingForSettings = false
    var permissionsToCheck: Array<out Permission> = arrayOf()
    var permissionsGranted: Array<out Permission> = arrayOf()
    var permissionsDenied: Array<out Permission> = arrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The options are read before super.onCreate so that the requested orientation is set
        // before the base activity is created. This local shadows the field, which is assigned
        // again below.
        val optionsBundle = intent?.getParcelableExtra<OptionsBundle>("EXTRA_OPTION_BUNDLE")

        // Não fixa a orientação no Android 8.0 e 8.1
        if (Build.VERSION.SDK_INT !in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1) {
            try {
                // Uppercasing with Locale.ROOT makes the match case-insensitive, whatever the
                // device locale. Null or any other value leaves the orientation unchanged.
                when (optionsBundle?.orientation?.uppercase(Locale.ROOT)) {
                    "LANDSCAPE" -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    "PORTRAIT" -> {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            } catch (e: java.lang.Exception) {
                e.message
            }
        }

        super.onCreate(savedInstanceState)
        // A missing extra, or elements that are not Permission, yield an empty array or a filtered
        // one.
        permissionsToCheck = getPermissionsExtra("EXTRA_PERMISSIONS_TO_CHECK")
        permissionsGranted = getPermissionsExtra("EXTRA_PERMISSIONS_GRANTED")
        permissionsDenied = getPermissionsExtra("EXTRA_PERMISSIONS_DENIED")
        explanatoryModal = intent.getParcelableExtra("EXTRA_MODAL_EXPLANATORY")
        forcedModal = intent.getParcelableExtra("EXTRA_MODAL_FORCED")
        this.optionsBundle = intent.getParcelableExtra("EXTRA_OPTION_BUNDLE")
        transactionId = intent.getLongExtra("EXTRA_TRANSACTION_ID", DEFAULT_VALUE.toLong())
        hasFlow = intent.getBooleanExtra("EXTRA_HAS_FLOW", false)
        isRestyled = intent.getBooleanExtra("EXTRA_IS_RESTYLED", false)
        // setupScreen runs last so the subclass sees every field already filled.
        setupScreen()
    }

    /**
     * Subclasses override these. A null specificPath turns trackActionModal and trackScreenView
     * into no-ops.
     */
    open val flow: MelidataTrackerHelper.Flow?
        get() = null
    open val specificPath: MelidataTrackerHelper.SpecificPath?
        get() = null

    /**
     * Extracts permission array from intent extras.
     */
    fun getPermissionsExtra(extraName: String): Array<out Permission> =
        intent.getParcelableArrayExtra(extraName)?.filterIsInstance<Permission>()
            ?.toTypedArray()
            ?: emptyArray()

    /**
     * Hook method to setup the screen.
     */
    abstract fun setupScreen()

    /**
     * Called when modal is dismissed.
     */
    open fun onDismiss() {
        // The bundle comes from buildPermissionsMap, so requested permissions are reported as
        // false and pre-granted ones as true. No denied list is sent for logging.
        trackActionModal(MelidataTrackerHelper.ActionModal.ABORT)
        val finalBundle = toBundle(buildPermissionsMap(), null)
        EventBus.post("PERMISSIONS_RESULT", finalBundle)
        DataDispatcher.publish("PERMISSIONS_RESULT", finalBundle)
        finish()
    }

    /**
     * Shows the modal view with appropriate configuration.
     */
    fun showModalView(
        modalPermissionRequesterView: FullScreenRequesterView,
        andesButtonGroupCreator: PermissionsModalButtonGroupCreator,
        position: Int
    ) {
        // This is a subclass check, so subclasses of the explanatory activity also count as
        // explanatory.
        val isExplanatoryModalRequesterActivity = this@AbstractPermissionsRequesterActivity is
            ExplanatoryModalPermissionsRequesterActivity

        // Full screen is used only when the activity type matches a modal marked full-screen. Only
        // this branch passes position, and it sets no dismiss callback.
        if (isExplanatoryModalRequesterActivity && explanatoryModal?.isFullScreen() == true ||
            this@AbstractPermissionsRequesterActivity is ForcedModalPermissionsRequesterActivity
            && forcedModal?.isFullScreen() == true
        ) {
            AndesModalFactory.fullScreenBuilder(modalPermissionRequesterView)
                .setButtonGroupCreator(andesButtonGroupCreator)
                .setDismissable(false)
                .build()
                .show(this@AbstractPermissionsRequesterActivity, position, null)
        } else {
            // A modal's own contentView replaces the default view. If getView returns null, the
            // default view is used instead.
            val view: View = when {
                isExplanatoryModalRequesterActivity && explanatoryModal?.contentView != null ->
                    explanatoryModal?.contentView?.getView(this)
                        ?: modalPermissionRequesterView
                // Any activity that is not explanatory uses the forced modal's content view.
                !isExplanatoryModalRequesterActivity && forcedModal?.contentView != null ->
                    forcedModal?.contentView?.getView(this) ?: modalPermissionRequesterView
                else -> modalPermissionRequesterView
            }

            // The card cannot be dismissed by the user, but its action-dismiss callback is routed
            // to onDismiss.
            val andesModal =
                AndesModalFactory.cardBuilder(view)
                    .setButtonGroupCreator(andesButtonGroupCreator)
                    .setDismissable(false)
                    .setOnActionDismissCallback { onDismiss() }
                    .build()

            andesModal.show(this)
        }
    }

    /**
     * Creates the modal's button group creator.
     */
    fun createButtonGroupCreator(
        acceptButtonText: String,
        deniedButtonText: String,
        acceptTag: String,
        deniedTag: String,
        dismissible: Boolean,
        onAccept: (View) -> Unit,
        onDenied: (View) -> Unit
    ) = PermissionsModalButtonGroupCreator(
        this,
        acceptButtonText,
        acceptTag,
        dismissible,
        deniedButtonText,
        deniedTag,
        onAccept,
        onDenied
    )

    fun requestPermissions() {
        // The Permission array is flattened to platform strings. The answer arrives in the
        // permissionsLauncher callback.
        permissionsLauncher.launch(toPermissionStrings(*permissionsToCheck))
    }

    /**
     * Checks permissions after returning from settings.
     */
    fun checkPermissionsAfterSettings() {
        if (waitingForSettings) {
            waitingForSettings = false
            // Permissions that were granted earlier are rechecked too, so the published result
            // reflects their current state.
            val allPermissionsToRecheck =
                permissionsToCheck + permissionsGranted
            val currentPermissionsResults =
                permissionManager.checkPermissions(*allPermissionsToRecheck)

            // Dispara evento com o resultado atual
            val finalBundle = toBundle(currentPermissionsResults, permissionsDenied)
            EventBus.post("PERMISSIONS_RESULT", finalBundle)
            DataDispatcher.publish("PERMISSIONS_RESULT", finalBundle)

            // Tracking: apenas permissões cujo estado mudou ou que continuam negadas
            val permissionsInitialResults = buildPermissionsMap()
            // A permission is tracked unless it was granted before and is still granted. For
            // example, false to true is tracked, false to false is tracked, and true to true is
            // skipped. Permissions missing from the initial map are skipped.
            currentPermissionsResults.forEach { (permission, currentStatus) ->
                val initialStatus = permissionsInitialResults[permission]
                if (initialStatus != null &&
                    (initialStatus != currentStatus || (!initialStatus && !currentStatus))
                ) {
                    val trackingMap = mapOf(permission to currentStatus)
                    melidataTrackerHelper.trackPermissionsResult(
                        specificPath = MelidataTrackerHelper.SpecificPath.SETTINGS,
                        permissionsResult = trackingMap,
                        flow = flow,
                        optionsBundle = optionsBundle,
                        transactionId = transactionId
                    )
                }
            }
            // The activity finishes only when waitingForSettings was set.
            finish()
        }
    }

    /**
     * The lazy instance is created on first use, after onCreate has run.
     */
    val permissionManager by lazy {
        PermissionManager.getInstance(this)
    }

    /**
     * The loop order decides conflicts: later loops overwrite earlier ones. For example, a
     * permission listed both to check and as granted ends up true.
     */
    fun buildPermissionsMap(): MutableMap<Permission, Boolean> {
        val permissionsToRequest = mutableMapOf<Permission, Boolean>()
        // Permissões a verificar começam como negadas
        permissionsToCheck.forEach { permission ->
            permissionsToRequest[permission] = false
        }
        // Marcar como negadas as permissões já negadas
        permissionsDenied.forEach { permission ->
            permissionsToRequest[permission] = false
        }
        // Conceder permissões APENAS se foram marcadas como concedidas
        permissionsGranted.forEach { permission ->
            permissionsToRequest[permission] = true
        }
        return permissionsToRequest
    }

    fun trackActionModal(action: MelidataTrackerHelper.ActionModal) {
        specificPath?.let { specificPath ->
            val data = MelidataTrackerHelper.buildTrackingData(
                permissions = permissionsToCheck,
                flow = flow,
                optionsBundle = optionsBundle,
                transactionId = transactionId
            )
            // The event path is "/permissions/mobile", then the specific path, then the action
            // suffix or nothing when the suffix is null.
            val path = "/permissions/mobile" +
                specificPath.path + action.action.orEmpty()
            val trackBuilder: TrackBuilder = MeliDataTracker.trackEvent(path)
            trackBuilder.withData(data)
            trackBuilder.send()
        }
    }

    fun trackScreenView() {
        specificPath?.let {
            val data = MelidataTrackerHelper.buildTrackingData(
                permissions = permissionsToCheck,
                flow = flow,
                optionsBundle = optionsBundle,
                transactionId = transactionId
            )
            // Monta o path igual ao trackEvent
            val path = "/permissions/mobile" + it.path
            // Screen views use the same path as events, but without an action suffix.
            val trackBuilder: TrackBuilder = MeliDataTracker.trackView(path)
            trackBuilder.withData(data)
            trackBuilder.send()
        }
    }

    private companion object {
        /**
         * This is the fallback transactionId when the extra is absent.
         */
        const val DEFAULT_VALUE = 0
    }
}
