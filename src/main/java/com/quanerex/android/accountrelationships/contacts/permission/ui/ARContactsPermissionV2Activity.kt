/*
 * Runs a contacts-permission screen that is opened with a deep-link URI carrying a callback and a
 * validation id, and then forwards the user to that callback. onCreate reads both query
 * parameters, sets up tracking and validates the callback. A missing callback leaves an error view
 * on screen and stops the flow. With a callback, a granted permission opens it at once. Otherwise
 * a forced modal asks for the permission after a delay, and the PERMISSIONS_RESULT event delivered
 * to onEvent decides whether to open the callback or just finish.
 */
package com.quanerex.android.accountrelationships.contacts.permission.ui

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.google.android.gms.internal.mlkit_vision_common.a0
import com.google.android.gms.internal.mlkit_vision_common.b0
import com.google.android.gms.internal.mlkit_vision_common.u
import com.quanerex.android.accountrelationships.AccountRelationshipsColors
import com.quanerex.android.accountrelationships.AccountRelationshipsStrings
import com.quanerex.android.accountrelationships.commons.extension.handleEvent
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ARErrorHandler
import com.quanerex.android.accountrelationships.commons.view.ARGenericActivity
import com.quanerex.android.accountrelationships.contacts.permission.tracking.ContactsPermissionTracker
import com.quanerex.android.accountrelationships.contacts.tracking.ARContactsMelidataConfiguration
import com.quanerex.android.accountrelationships.databinding.ContactsPermissionBinding
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.EventDispatcher
import com.quanerex.android.commons.data.dispatcher.EventSubscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.DispatcherEngine
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

/** Fetch phone contacts permission activity */
class ARContactsPermissionV2Activity : ARGenericActivity(), EventSubscriber {

    /**
     * Stays null when the callback query parameter is missing, and every later step that opens the
     * callback is skipped in that case.
     */
    private var callbackUrl: String? = null

    /**
     * Sent both in the tracking params and with the granted-permission track. It may be null when
     * the URI or parameter is absent.
     */
    private var validationId: String? = null

    /**
     * Inflated on first access. validateCallback also uses it, which is fine because
     * setContentView has already triggered it.
     */
    private val binding by lazy { ContactsPermissionBinding.inflate(layoutInflater) }

    private val errorHandler = ARErrorHandler()

    private val permissionManager = PermissionManager(this)

    private val tracker = ContactsPermissionTracker()

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        a0.h(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setNavigationIcon(ToolbarConfiguration.Action.BACK)
        binding.toolbar.setNavigationAction(this, ToolbarConfiguration.Action.BACK)
        binding.toolbar.setBackgroundColor(
            AndesColorUtils.getColorFromAttr(this, AccountRelationshipsColors.andesColorBackgroundTertiary)
        )
        binding.toolbar.navigationIcon?.setTint(
            AndesColorUtils.getColorFromAttr(this, AccountRelationshipsColors.andesColorTextPrimary)
        )

        // intent.data can be null, and then both query parameters read below are null as well.
        val uri = intent.data
        validationId = b0.A(uri?.getQueryParameter(VALIDATION_ID_QUERY_PARAM_NAME))

        val params = mapOf(
            "version" to "v2",
            "validation_id" to validationId
        )

        val configuration = ARContactsMelidataConfiguration("/account_relationships/permission/contacts",
            params)
        (behaviourCollection?.get(MelidataBehaviour::class.java) as MelidataBehaviour?)
            ?.let {
                it.setMelidataConfiguration(configuration)
            }
            ?: run {
                u.q("Account Relationships: Could not set Melidata Configuration for Tracking in ARContactsPermissionV2Activity.")
            }

        // b0.A is applied only to a non-null parameter. A null parameter goes straight to
        // validateCallback, which shows the error.
        callbackUrl = validateCallback(uri?.getQueryParameter(CALLBACK_V2_PARAM_NAME)
            ?.let { b0.A(it) })

        // Subscription and the permission request happen only with a callback present. This is why
        // onEvent can parse callbackUrl without a null case.
        callbackUrl?.let {
            // Subscribes before the modal is shown so the permission result reaches onEvent. The
            // matching unsubscribe is in onDestroy.
            EventDispatcher.subscribe("PERMISSIONS_RESULT", this)
            // An already-granted permission skips the modal: it tracks the grant, opens the
            // callback and finishes immediately.
            if (!permissionManager.isGranted(Permission.ReadContacts)) {
                setImageForForceModal()
            } else {
                tracker.trackPermissionGranted("v2", validationId)
                val intent = SafeIntent(this, Uri.parse(callbackUrl))
                startActivity(intent)
                finish()
            }
        }
    }

    /** Validate callback
     * @param callback: we should have a callback
     */
    private fun validateCallback(callback: String?): String? {
        // Only null is rejected. Any non-null string, including an empty one, is returned
        // unchanged.
        if (callback != null) return callback

        val throwable = Throwable("$SCREEN_NAME: Empty or NULL value of callback")
        u.q("${throwable.message}")

        // Recolors the toolbar before the error view replaces the content of
        // contactsLoadPermissionsContainer.
        binding.toolbar.setBackgroundColor(
            AndesColorUtils.getColorFromAttr(
                this,
                AccountRelationshipsColors.andesColorBackgroundSecondary
            )
        )
        errorHandler.showError(
            binding.contactsLoadPermissionsContainer,
            throwable,
            "40",
            500,
            null,
            SCREEN_NAME
        )

        return null
    }

    /**
     * Shows the forced permission modal after a delay
     */
    private fun setImageForForceModal() {
        val res = Resource(
            TypeResource.ILLUSTRATION,
            getString(AccountRelationshipsStrings.accountrelationships_contacts_activate_permissions_v2_image)
        )
        val modal = ForcedModal(
            getString(AccountRelationshipsStrings.accountrelationships_contacts_permissions_v2_modal_title),
            getString(AccountRelationshipsStrings.accountrelationships_contacts_permissions_v2_modal_text),
            res,
            getString(AccountRelationshipsStrings.accountrelationships_contacts_permissions_v2_modal_accept_button)
        )

        // Posted to the main looper, so the request runs on the UI thread 2000 ms
        // (TIME_DELAY_FORCED_MODAL) after onCreate.
        Handler(Looper.getMainLooper()).postDelayed({
            permissionManager.requestPermissions(this, listOf(Permission.ReadContacts), modal)
        }, TIME_DELAY_FORCED_MODAL)
    }

    override fun onDestroy() {
        // Unsubscribes before super.onDestroy so no PERMISSIONS_RESULT reaches a destroyed
        // activity.
        EventDispatcher.unsubscribe("PERMISSIONS_RESULT", this)
        super.onDestroy()
    }

    override fun engineClass(): Class<*> {
        return DispatcherEngine::class.java
    }

    /**
     * handleEvent receives two actions. The first opens the callback and finishes, and the second
     * only finishes.
     */
    override fun onEvent(bundle: Bundle) {
        handleEvent(
            bundle,
            {
                startActivity(SafeIntent(this, Uri.parse(callbackUrl)))
                finish()
            },
            { finish() }
        )
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    companion object {
        private const val SCREEN_NAME: String = "ARContactsPermissionV2Activity"
        private const val CALLBACK_V2_PARAM_NAME = "callback"
        private const val VALIDATION_ID_QUERY_PARAM_NAME = "validation_id"
        /**
         * Delay in milliseconds used by postDelayed before the permission modal is requested.
         */
        private const val TIME_DELAY_FORCED_MODAL = 2000L
        const val DEFAULT_FLAGS = 0
    }
}
