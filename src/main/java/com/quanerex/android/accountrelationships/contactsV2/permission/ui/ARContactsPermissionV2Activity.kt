/*
 * Screen opened by a deeplink that asks for the read-contacts permission and then sends the user
 * on to a callback deeplink. onCreate picks a Compose layout or a view-binding layout depending on
 * whether the deeplink's flow is an under-age flow. It then reads callback, validation_id and flow
 * from the query and takes one of three paths: it shows an error, leaves at once when the
 * permission is already held, or schedules the permission modal. The answer to the modal arrives
 * as a PERMISSIONS_RESULT event, and onEvent turns it into tracking plus either opening the
 * callback or simply closing. The subscription is registered only after the three fields are
 * stored, and it is dropped in onDestroy.
 */
package com.quanerex.android.accountrelationships.contactsV2.permission.ui

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.camera.camera2.internal.compat.h
import com.google.android.gms.internal.mlkit_vision_common.t3
import com.quanerex.android.accountrelationships.commons.utils.nonEmptyOrNull
import com.quanerex.android.accountrelationships.commons.utils.reportARError
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.accountrelationships.commons.extension.handleContactsPermission
import com.quanerex.android.accountrelationships.commons.featureflag.FeatureFlags
import com.quanerex.android.accountrelationships.commons.ui.configuration.UnderAgeConfiguration
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.ErrorHandlerUtils
import com.quanerex.android.accountrelationships.commons.ui.errorHandler.compose.ARErrorStateHolder
import com.quanerex.android.accountrelationships.commons.view.ARGenericActivity
import com.quanerex.android.accountrelationships.contactsV2.permission.tracking.PermissionTracker
import com.quanerex.android.accountrelationships.contactsV2.tracking.ARContactsMelidataConfiguration
import com.quanerex.android.accountrelationships.databinding.ContactsLoadPermissionsBinding
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.melidata.behaviour.MelidataBehaviour
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration

class ARContactsPermissionV2Activity(
    uiConfigurationManager: UnderAgeConfiguration = UnderAgeConfiguration
) : ARGenericActivity(), Subscriber {

    companion object

    /**
     * These three fields stay null until the deeplink has been parsed in full, so on both error
     * paths the tracking set up at the end of onCreate sends a null validation_id and no flow.
     */
    private var callbackUrl: String? = null
    private var validationId: String? = null
    private var flow: String? = null

    private val errorHandler: ErrorHandlerUtils = ErrorHandlerUtils()
    private val composeErrorHandler = ARErrorStateHolder()
    private val permissionManager: PermissionManager = PermissionManager(this)
    private val permissionTracker = PermissionTracker()
    private val featureFlagManager = FeatureFlags()

    /**
     * The binding is lazy, so it is inflated only on the non-under-age path, either as the content
     * view or when showError styles the toolbar.
     */
    private val binding: ContactsLoadPermissionsBinding by lazy {
        ContactsLoadPermissionsBinding.inflate(layoutInflater)
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        t3.a(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // hasValidFlow is true only for a non-empty, under-age flow query parameter. Those
        // deeplinks get the Compose screen, and every other deeplink, including a malformed one,
        // falls back to the XML layout with a back toolbar.
        if (hasValidFlow()) {
            configureStatusBar()
            setContent {
                PermissionThemeContent(this@ARContactsPermissionV2Activity)
            }
        } else {
            setContentView(binding.root)
            binding.toolbar.apply {
                this.setNavigationIcon(ToolbarConfiguration.Action.BACK)
                this.setNavigationAction(this@ARContactsPermissionV2Activity, ToolbarConfiguration.Action.BACK)
                this.setBackgroundColor(
                    ColorTokenResolver.getThemeAttributeData(
                        this@ARContactsPermissionV2Activity,
                        AndesColorTokens.andesColorBackgroundTertiary
                    )
                )
                this.navigationIcon?.setTint(
                    ColorTokenResolver.getThemeAttributeData(
                        this@ARContactsPermissionV2Activity,
                        AndesColorTokens.andesColorTextPrimary
                    )
                )
            }
        }

        val uri = intent.data
        // With no data there is nothing to parse, so error code 50 is shown and no event
        // subscription is made.
        if (uri == null) {
            reportARError("Account Relationships: ARContactsPermissionV2Activity started with null intent data.")
            showError(Throwable("Account Relationships: ARContactsPermissionV2Activity started with null intent data."), "50")
        } else {
            // The labelled run returns null as soon as one parameter is missing or empty, after
            // reporting which one it was. Otherwise it returns the values in the order callback,
            // validation_id, flow, which the destructuring below depends on. For example,
            // "?callback=x&validation_id=7" with no flow reports the missing flow, yields null and
            // shows error 51.
            val queryParams = uri.run readParams@{
                val params = ArrayList<String>()

                nonEmptyOrNull(getQueryParameter("callback"))?.let {
                    params.add(it)
                } ?: run {
                    reportARError("Account Relationships: NULL or empty value of callback query parameter.")
                    return@readParams null
                }

                nonEmptyOrNull(getQueryParameter("validation_id"))?.let {
                    params.add(it)
                } ?: run {
                    reportARError("Account Relationships: NULL or empty value of validation_id query parameter.")
                    return@readParams null
                }

                nonEmptyOrNull(getQueryParameter("flow"))?.let {
                    params.add(it)
                } ?: run {
                    reportARError("Account Relationships: NULL or empty value of flow query parameter.")
                    return@readParams null
                }

                params
            }

            // Error 51 also carries the whole deeplink as its message, so the missing parameter
            // can be seen in the error.
            if (queryParams == null) {
                showError(
                    Throwable("ARContactsPermissionV2Activity started without callback, flow or validationId."),
                    "51",
                    "Deeplink received: $uri"
                )
            } else {
                val (callback, validationId, flow) = queryParams

                callbackUrl = callback
                this.validationId = validationId
                this.flow = flow
                // Registering after the fields are set means that an event can only reach onEvent
                // once callbackUrl, validationId and flow all hold values.
                EventBus.register("PERMISSIONS_RESULT", this)

                // The modal's illustration changes with the same under-age check as the layout, so
                // both screens stay visually consistent.
                if (!permissionManager.hasPermission(Permission.ReadContacts)) {
                    val image = getString(
                        if (hasValidFlow()) {
                            StringIds.accountrelationships_contacts_activate_permissions_v2_image_restyling
                        } else {
                            StringIds.accountrelationships_contacts_activate_permissions_v2_image
                        }
                    )
                    val title = getString(StringIds.accountrelationships_contacts_permissions_v2_modal_title)
                    val text = getString(StringIds.accountrelationships_contacts_permissions_v2_modal_text)
                    val resource = Resource(TypeResource.ILLUSTRATION, image)
                    val acceptButton = getString(StringIds.accountrelationships_contacts_permissions_v2_modal_accept_button)
                    val modal = ForcedModal(title, text, resource, acceptButton)
                    // The Runnable built from the modal and ReadContacts is posted to the main
                    // looper with a 2000 ms delay rather than run straight away.
                    Handler(Looper.getMainLooper()).postDelayed(h(21, this, modal, Permission.ReadContacts), 2000L)
                } else {
                    // When the permission is already granted there is no modal. The flow is sent
                    // to the tracker only when the adoption flag is on, and then the user is sent
                    // on to the callback and this screen finishes.
                    val isFlowTrackingEnabled =
                        FeatureFlagChecker.isFeatureEnabled("is_ar_contacts_tracking_adoption_enabled", false)
                    permissionTracker.trackAlreadyAuthorized("v2", validationId, if (isFlowTrackingEnabled) flow else null)
                    startActivity(SafeIntent(this, Uri.parse(callback)))
                    finish()
                }
            }
        }

        // Screen tracking is set up on every path, also when the deeplink could not be read.
        val isFlowTrackingEnabled = FeatureFlagChecker.isFeatureEnabled("is_ar_contacts_tracking_adoption_enabled", false)
        // validation_id is always a key here, even when its value is null. flow is added only when
        // the flag is on and a flow was parsed, so a rejected deeplink never adds it.
        val trackingData = mapOf("version" to "v2", "validation_id" to validationId)
        val currentFlow = flow
        val melidataData = if (isFlowTrackingEnabled && currentFlow != null) {
            trackingData + ("flow" to currentFlow)
        } else {
            trackingData
        }
        val configuration = ARContactsMelidataConfiguration("/account_relationships/permission/contacts", melidataData)
        // If the Melidata behaviour is absent, screen tracking is skipped and only an error is
        // reported; the screen itself still works.
        val behaviour = behaviourCollection?.getBehaviour(MelidataBehaviour::class.java)
        if (behaviour != null) {
            behaviour.setMelidataConfiguration(configuration)
        } else {
            reportARError("Account Relationships: Could not set Melidata Configuration for Tracking in ARContactsPermissionV2Activity.")
        }
    }

    /**
     * Both branches report with HTTP-style code 500 and the activity's simple name, and pass
     * through the short code and the optional message. The under-age branch hands the error to the
     * Compose state holder. The other branch recolours the toolbar to the secondary background and
     * shows a no-action error inside the layout container.
     */
    private fun showError(error: Throwable, code: String, message: String? = null) {
        if (hasValidFlow()) {
            composeErrorHandler.setError(
                error, code,
                errorCode = 500, message, ARContactsPermissionV2Activity::class.java.simpleName, null
            )
        } else {
            binding.toolbar.setBackgroundColor(
                ColorTokenResolver.getThemeAttributeData(
                    this,
                    AndesColorTokens.andesColorBackgroundSecondary
                )
            )
            errorHandler.showErrorNoAction(
                binding.contactsLoadPermissionsContainer,
                error,
                code,
                errorCode = 500,
                message,
                ARContactsPermissionV2Activity::class.java.simpleName
            )
        }
    }
    /**
     * The check reads the intent on every call instead of using the parsed flow field. That makes
     * it usable at the top of onCreate, before parsing, and it gives the same answer afterwards.
     */
    private fun hasValidFlow(): Boolean {
        val uri = intent?.data ?: return false

        // A missing or empty flow counts as not under-age, which selects the XML layout and its
        // error handling.
        val flow = uri.getQueryParameter("flow")?.takeIf { it.isNotEmpty() } ?: return false

        return UnderAgeConfiguration.isUnderAgeFlow(flow)
    }

    override fun onDestroy() {
        // Unregistering here releases the subscription made in onCreate, so later
        // PERMISSIONS_RESULT events no longer reach a destroyed activity.
        EventBus.unregister("PERMISSIONS_RESULT", this)
        super.onDestroy()
    }

    override fun onEvent(bundle: Bundle) {
        // The first handler records a result of true and opens callbackUrl; the second records
        // false and only finishes. Unlike the already-authorized path, flow is always passed here,
        // whatever the adoption flag says.
        handleContactsPermission(
            bundle,
            {
                permissionTracker.trackResult("v2", validationId, flow, true)
                // callbackUrl is non-null here because the subscription exists only once parsing
                // has succeeded.
                startActivity(SafeIntent(this, Uri.parse(callbackUrl)))
                finish()
            },
            {
                permissionTracker.trackResult("v2", validationId, flow, false)
                finish()
            }
        )
    }

}
