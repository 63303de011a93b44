/*
 * Shows a screen that asks for permission to read contacts and then sends the user on to a
 * callback deep link taken from the launching intent's URI. onCreate sets up the toolbar and
 * image, reads the "flow" and "callback" query parameters and sets up tracking. Without a usable
 * callback it only shows an error view. With one, it passes itself under "PERMISSIONS_RESULT" to
 * the dispatcher's d call, which onDestroy pairs with e. It then either forwards at once or makes
 * the button start the permission request. onEvent handles the later result.
 */
package com.quanerex.android.accountrelationships.contacts.permission.ui

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.R
import com.quanerex.android.accountrelationships.commons.extension.handleContactsPermission
import com.quanerex.android.accountrelationships.commons.featureflag.FeatureFlags
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerUtils
import com.quanerex.android.accountrelationships.commons.utils.CanvasImageLoader
import com.quanerex.android.accountrelationships.commons.view.ARGenericActivity
import com.quanerex.android.accountrelationships.contactsV2.permission.tracking.PermissionTracker
import com.quanerex.android.accountrelationships.contactsV2.tracking.ARContactsMelidataConfiguration
import com.quanerex.android.accountrelationships.databinding.ContactsActivatePermissionsBinding
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration
import java.net.HttpURLConnection

/**
 * Implements the dispatcher interface so onEvent and threadMode can be used by the dispatcher this
 * activity is passed to.
 */
class ARContactsPermissionActivity : ARGenericActivity(), com.quanerex.android.commons.data.dispatcher.e {

    companion object {
        /**
         * Request code given to the permission request made from the activate button.
         */
        private const val REQUEST_CODE = 0
    }

    private val binding by lazy { ContactsActivatePermissionsBinding.inflate(layoutInflater) }
    private val imageLoader = CanvasImageLoader()
    private val permissionManager = PermissionManager(this)
    private val errorHandler = ErrorHandlerUtils()
    private val contactsTracking = PermissionTracker()
    private val featureFlags = FeatureFlags()
    /**
     * Set in onCreate only when the "callback" query parameter is non-empty; later code reads it
     * only inside that non-null path.
     */
    private var callbackUrl: String? = null
    /**
     * Optional "flow" query value, sent to tracking only when the adoption flag is on.
     */
    private var flow: String? = null

    override fun engineClass(): Class<*> = com.quanerex.android.commons.data.dispatcher.base.b::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setNavigationIcon(ToolbarConfiguration.Action.BACK)
        binding.toolbar.setNavigationAction(
            this,
            ToolbarConfiguration.Action.BACK
        )
        binding.toolbar.setBackgroundColor(AndesColorUtils.getColorFromAttr(this, b.andesColorBackgroundTertiary))
        binding.toolbar.navigationIcon?.setTint(AndesColorUtils.getColorFromAttr(this, b.andesColorTextPrimary))

        val imageDescription =
            getString(R.string.accountrelationships_contacts_activate_permissions_image)
        binding.run {
            imageLoader.loadImage(
                imageView = contactsActivatePermissionsImage,
                context = applicationContext,
                imageDescription = imageDescription
            )
        }
        // A missing URI, a missing parameter or an empty value all leave flow null through
        // nonEmptyOrNull.
        flow = nonEmptyOrNull(intent.data?.getQueryParameter("flow"))

        val additionalInfo = mutableMapOf<String, String>()
        // When the flag is off, additionalInfo stays empty, so tracking gets neither the flow nor
        // the version.
        if (isTrackingAdoptionEnabled()) {
            flow?.let { additionalInfo["flow"] = it }
            additionalInfo["version"] = "v1"
        }

        val melidataConfiguration =
            ARContactsMelidataConfiguration("/account_relationships/permission/contacts", additionalInfo)
        // If behaviourCollection or its lookup gives null, the configuration is not set and only
        // an error is reported; the screen keeps loading.
        behaviourCollection?.a(MelidataBehaviour::class.java)?.setMelidataConfiguration(melidataConfiguration)
            ?: reportARError("Account Relationships: Could not set Melidata Configuration for Tracking in ARContactsPermissionActivity.")

        // The Elvis branch runs when the parameter is absent or nonEmptyOrNull rejects it, so
        // callbackUrl ends up null in both cases.
        callbackUrl = intent.data?.getQueryParameter("callback")?.let {
            nonEmptyOrNull(it)
        } ?: run {
            reportARError("ARContactsPermissionActivity: Empty or NULL value of callback")
            // The Throwable is never thrown; it only feeds the error view, which replaces the
            // screen's content with no retry action.
            Throwable("ARContactsPermissionActivity: Empty or NULL value of callback").also { error ->
                binding.toolbar.setBackgroundColor(AndesColorUtils.getColorFromAttr(this, b.andesColorBackgroundSecondary))
                ErrorHandlerUtils.showErrorNoAction(
                    errorHandler = errorHandler,
                    view = binding.contactsActivatePermissionContainer,
                    throwable = error,
                    suffix = "25",
                    resourceId = HttpURLConnection.HTTP_INTERNAL_ERROR,
                    action = null,
                    values = "ARContactsPermissionActivity"
                )
            }
            // Null here skips the whole permission setup below, so the user sees only the error
            // view.
            null
        }

        // Dispatcher registration and permission handling happen only with a valid callback, so
        // callbackUrl is non-null wherever onEvent uses it.
        callbackUrl?.let {
            com.quanerex.android.commons.data.dispatcher.a.d("PERMISSIONS_RESULT", this)

            val permission = Permission.ReadContacts
            // The true branch is tracked as already authorized and leaves without showing the
            // button flow.
            if (permissionManager.b(permission)) {
                val isTrackingEnabled = isTrackingAdoptionEnabled()
                // The version and flow arguments follow the same adoption flag as the screen
                // configuration, so both send the same fields.
                contactsTracking.trackAlreadyAuthorized(
                    if (isTrackingEnabled) "v1" else null,
                    null,
                    if (isTrackingEnabled) flow else null
                )

                // finish removes this screen so that back navigation from the callback destination
                // skips it.
                startActivity(SafeIntent(this, Uri.parse(callbackUrl)))
                finish()
            } else {
                // Modal text, illustration and accept label all come from the v2 string resources.
                val forcedModal = ForcedModal(
                    getString(R.string.accountrelationships_contacts_permissions_v2_modal_title),
                    getString(R.string.accountrelationships_contacts_permissions_v2_modal_text),
                    Resource(
                        TypeResource.ILLUSTRATION,
                        getString(R.string.accountrelationships_contacts_activate_permissions_v2_image)
                    ),
                    getString(R.string.accountrelationships_contacts_permissions_v2_modal_accept_button)
                )

                // Analytics options that go along with the permission request.
                val configAnalytics = mapOf(
                    OptionType.PROJECT to "account-relationships-android",
                    OptionType.CONTEXT to "main"
                )
                // The request starts only when the user taps, and each tap starts a new request
                // with the same modal and options.
                binding.activatePermissionsButton.setOnClickListener {
                    permissionManager.setForcedModal(forcedModal).setOptions(configAnalytics)
                        .b(permission, REQUEST_CODE)
                }
            }
        }
    }

    override fun onDestroy() {
        // Matches the d call in onCreate with the same key and instance, and runs before
        // super.onDestroy. It also runs when no callback was set and d was never called.
        com.quanerex.android.commons.data.dispatcher.a.e("PERMISSIONS_RESULT", this)
        super.onDestroy()
    }

    /**
     * Off by default when the flag has no value.
     */
    private fun isTrackingAdoptionEnabled(): Boolean =
        FeatureFlagChecker.isFeatureEnabled("is_ar_contacts_tracking_adoption_enabled", false)

    /**
     * The first lambda opens the callback and closes the screen; the second only closes it.
     */
    override fun onEvent(bundle: Bundle) {
        handleContactsPermission(
            bundle,
            {
                startActivity(SafeIntent(this, Uri.parse(callbackUrl)))
                finish()
            },
            { finish() }
        )
    }

    /**
     * Returns CALLER as the dispatcher's thread mode.
     */
    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
