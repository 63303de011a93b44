/*
 * Routes callbacks from many unrelated Android, Play services, RxJava and app listener interfaces
 * to a single object, target, which is held as Any. Each override casts target to the one type it
 * serves and forwards the event, so a dispatcher built with a target of another type fails with
 * ClassCastException when that callback fires. Where several targets share one interface,
 * dispatchId picks the branch: execute, onBadgeCountChanged, onSuccess and onEvent2 switch on it,
 * and any id not named falls through to the else target. Both fields are set once at construction,
 * and the class keeps no other state between calls.
 */
package com.quanerex.android.instore.requiredactions.dispatchers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.google.android.gms.appset.AppSetIdInfo
import okio.buffer
import com.google.android.gms.internal.mlkit_vision_face.R4
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.radiobuttongroup.OnRadioButtonCheckedListener
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment.BluetoothSettingsFragment
import com.quanerex.android.instore_ui_components.core.row.hybrid_gallery.HybridGalleryCallback
import com.quanerex.android.melidata.storage.AppSetInfo
import com.quanerex.android.melidata.storage.DeviceIdentityManager
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.mercadopago_login.login.sso.SsoAuthCallback
import com.quanerex.android.mercadopago_login.login.sso.SsoCancelHandler
import com.quanerex.android.mercadopago_login.login.sso.SsoLogin
import com.quanerex.android.mlwebkit.landing.helper.LandingCustomTabs
import com.quanerex.android.mlwebkit.landing.helper.LandingServiceConnection
import com.quanerex.android.mlwebkit.utils.network.monitor.ActionRunnable
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback
import com.quanerex.android.mlwebkit.webkitcomponent.utils.Executable
import com.quanerex.android.mp_home.home.presentation.ui.navbar.NavbarSemanticsFunction
import com.quanerex.android.mpinappupdates.core.action.ActionHandler2
import com.quanerex.android.mpinappupdates.core.action.LambdaDispatcher
import com.quanerex.android.navigation.base.NavBaseFragment
import com.quanerex.android.navigation.menu.DrawerUtils
import com.quanerex.android.navigation.navmenu.bricks.notifications.BadgeCountListener
import com.quanerex.android.navigation_manager.tabbar.tab.BadgeTabUi
import com.quanerex.android.on.demand.resources.core.builder.base.BaseResourceBuilder
import com.quanerex.android.on.demand.resources.core.builder.base.ResourceLoader
import com.quanerex.android.on.demand.resources.core.model.Resource
import com.quanerex.android.on.demand.resources.core.render.ImageLoader2
import com.quanerex.android.on.demand.resources.internal.listener.RenderListener
import com.quanerex.android.regulations.ifpe.components.banner.BannerClickListener
import com.quanerex.android.regulations.ifpe.presentation.ui.ifpe.RegulationsIfpeShieldActivity
import com.quanerex.android.remedies.activities.SwitchRunnable
import com.quanerex.android.remedy.challenges.multiple_options.MultipleOptionsFragment
import com.quanerex.android.remedy.challenges.multiple_options.MultipleOptionsViewModel
import com.quanerex.android.remedy.core.dialogs.DialogActionListener
import com.quanerex.android.remedy.core.dialogs.RemedyDialog
import com.quanerex.android.security.attestation.playIntegrity.remediation.ActivityProvider
import com.quanerex.android.security.attestation.playIntegrity.remediation.RemediationBehaviour
import com.quanerex.android.security.security_preferences.data.commons.SecurityResultCallback
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthDependencies
import com.quanerex.android.security.security_ui.securityblocker.SecurityBlockerMixedUseSurveyActivity
import com.quanerex.android.security.security_ui.securityblocker.SurveyReason
import com.quanerex.android.singleplayer.billpayments.adhesion.AdhesionActivity
import com.quanerex.android.singleplayer.billpayments.adhesion.AdhesionViewModel
import com.quanerex.android.singleplayer.billpayments.automaticdebits.OptInListActivity
import com.quanerex.android.singleplayer.billpayments.automaticdebits.OptInListViewModel
import com.quanerex.android.singleplayer.billpayments.automaticdebits.dto.PaymentsItems
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer.CheckboxFieldView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.formfieldcontainer.FormFieldContainer
import com.quanerex.android.singleplayer.billpayments.common.utils.DeeplinkNavigator
import com.quanerex.android.singleplayer.billpayments.filters.FilterActivity
import com.quanerex.android.singleplayer.billpayments.home.dto.CarouselItem
import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.SwitchingFunction1
import com.quanerex.android.location.core.providers.ResultHandler2
import com.quanerex.android.liveness_detection.selfie.LDSelfieCallback
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import java.lang.ref.WeakReference
import java.util.UUID
import okio.Source

/**
 * The type Callback dispatcher.
 *
 * @param target the target
 * @param dispatchId the dispatch id
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val dispatchId: Int,
) : NestedScrollView.OnScrollChangeListener,
    OnSuccessListener<Any?>,
    OnFailureListener,
    OnCompleteListener<Any?>,
    SingleOnSubscribe<Any>,
    Executable,
    BadgeCountListener,
    ImageLoader2,
    ResourceLoader,
    BannerClickListener,
    DialogActionListener,
    ActivityProvider,
    SecurityResultCallback,
    OnRadioButtonCheckedListener,
    EventListener2 {

    /**
     * Updates the shadow view of the bluetooth settings depending on the scroll offset.
     *
     * @param v the v
     * @param scrollX the scroll x
     * @param scrollY the scroll y
     * @param oldScrollX the old scroll x
     * @param oldScrollY the old scroll y
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // Both branches dereference the fragment's _binding with !!, so a scroll event that
        // arrives while _binding is null throws NullPointerException.
        val fragment = target as BluetoothSettingsFragment
        // Only a positive vertical offset passes false to updateShadowView; an offset of zero
        // takes the other branch.
        if (scrollY > 0) {
            val viewShadow = fragment._binding!!.viewShadow
            BluetoothSettingsFragment.updateShadowView(viewShadow, false)
        } else {
            val viewShadow = fragment._binding!!.viewShadow
            R4.b(viewShadow)
        }
    }

    /**
     * Handle click.
     */
    override fun onClick() {
        // overridePendingTransition has to follow the call that starts the transition, which is
        // why the fade pair is applied after the back press and not before it.
        val activity = target as RegulationsIfpeShieldActivity
        activity.onBackPressedDispatcher.onBackPressed()
        activity.overridePendingTransition(
            com.quanerex.android.regulations.ifpe.R.anim.fade_in,
            com.quanerex.android.regulations.ifpe.R.anim.fade_out,
        )
    }

    /**
     * Load.
     *
     * @param fileName the file name
     * @return the resource
     */
    override fun load(fileName: String): Resource? {
        // Delegates straight to the builder; a null Resource from getResource is returned
        // unchanged.
        return (target as BaseResourceBuilder).getResource(fileName)
    }

    /**
     * On radio button checked.
     *
     * @param selectedViewId the selected view id
     */
    override fun onRadioButtonChecked(selectedViewId: Int) {
        val activity = target as SecurityBlockerMixedUseSurveyActivity
        // selectedViewId is used as an ordinal into SurveyReason.values(), so the radio group's
        // ids must run 0, 1, 2 in enum order. For example, id 2 selects the third constant, and an
        // id at or beyond the constant count throws ArrayIndexOutOfBoundsException.
        activity.selectedReason = SurveyReason.values()[selectedViewId]
        // The button is enabled only after selectedReason has been stored, so this path never
        // turns it on without a reason.
        activity.updateContinueButton(true)
    }

    /**
     * Render.
     *
     * @param fileName the file name
     * @param imageView the image view
     * @param source the source
     */
    override fun render(
        fileName: String,
        imageView: View,
        source: Source,
    ) {
        // imageView must be an ImageView; any other View throws ClassCastException before the
        // source is read.
        val imageSource = (imageView as ImageView)
        // use closes the buffered source, and the underlying Source with it, once decoding and the
        // ActionRunnable call finish or throw. The runnable therefore runs while the stream is
        // still open, after whichever image was set.
        source.buffer().use {
            val bitmap: Bitmap? = DrawerUtils.decodeDrawerIcon(it)
            // When the bytes can't be decoded into a bitmap, the navigation menu's fallback
            // drawable is shown instead, so either way the view gets a new image.
            if (bitmap == null) {
                imageSource.setImageDrawable(
                    ContextCompat.getDrawable(
                        imageSource.context,
                        com.quanerex.android.navigation.menu.R.drawable.navigation_menu_fallback,
                    )
                )
            } else {
                imageSource.setImageBitmap(bitmap)
            }
            (target as ActionRunnable).run()
        }
    }

    /**
     * Execute.
     */
    override fun execute() {
        // Only dispatchId 11 binds the custom tabs service. Every other id treats target as a
        // ResultCallback and reports a null result with an error message.
        when (dispatchId) {
            11 -> {
                (target as LandingCustomTabs).let { instance ->
                    val checkActivityRunnable = androidx.camera.lifecycle.c(instance, 3)
                    // The check runnable is reachable from the connection manager only through a
                    // WeakReference, so storing it there does not keep it alive by itself.
                    val connectionManager = instance.customTabServiceConnection
                    connectionManager.checkActivityRunnable = WeakReference(checkActivityRunnable)
                    // The new connection is stored on the manager and given the application
                    // context before bindService runs, because Android calls this connection
                    // object back once the bind succeeds.
                    val serviceConnection = LandingServiceConnection(connectionManager)
                    connectionManager.serviceConnection = serviceConnection
                    val context = instance.context
                    serviceConnection.applicationContext = context.applicationContext
                    // Binds to the custom tabs service of Chrome
                    val intent = Intent("android.support.customtabs.action.CustomTabsService")
                    // The intent is limited to one package, so bindService below returns false
                    // when that package has no matching service, and isCustomTabServiceBound
                    // records that false.
                    if (!TextUtils.isEmpty("com.android.chrome")) {
                        intent.setPackage("com.android.chrome")
                    }
                    // BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
                    instance.isCustomTabServiceBound = context.bindService(intent, serviceConnection, 33)
                }
            }
            else -> (target as ResultCallback).onResult(null, "The value receive is empty string or null.")
        }
    }

    /**
     * Dismisses the dialog and completes the challenge.
     */
    override fun onDialogAction(remedyDialog: RemedyDialog) {
        // requireViewModel's result must be a MultipleOptionsViewModel; otherwise the cast throws
        // after the dialog has already been dismissed.
        remedyDialog.dismiss()
        ((target as MultipleOptionsFragment).requireViewModel() as MultipleOptionsViewModel).onChallengeCompleted()
    }

    /**
     * On file ready.
     *
     * @param fileName the file name
     * @param imageView the image view
     * @param data the data
     * @param renderListener the render listener
     */
    override fun onFileReady(
        fileName: String,
        imageView: View,
        data: File,
        renderListener: RenderListener,
    ) {
        // Passes this dispatcher itself as the first argument, so the shared helper receives an
        // object that also implements ImageLoader2 and ResourceLoader, together with the ready
        // file and the listener.
        SharedHelpers.renderFileResource(this, fileName, imageView, data, renderListener)
    }

    /**
     * On badge count changed.
     *
     * @param badgeCount the badge count
     */
    override fun onBadgeCountChanged(badgeCount: Int) {
        // dispatchId 15 forwards the count to a NavBaseFragment. Any other id treats target as a
        // BadgeTabUi and updates it through the static helper.
        when (dispatchId) {
            15 ->
                (target as NavBaseFragment).setBadgeCount(badgeCount)
            else -> BadgeTabUi.updateBadgeCount(target as BadgeTabUi, badgeCount)
        }
    }

    /**
     * Gets get activity.
     *
     * @return the get activity
     */
    override fun getActivity(): Activity? {
        // Returns whatever activityOf yields, including null, which the nullable ActivityProvider
        // return type allows.
        return RemediationBehaviour.activityOf(target as RemediationBehaviour)
    }

    /**
     * Stores the app set info when available and makes sure a device id is stored.
     */
    override fun onComplete(taskCompleted: Task<Any?>) {
        val appSetInfo = target as AppSetInfo
        // On failure nothing from the task is saved, but the device id step below still runs.
        if (taskCompleted.isSuccessful) {
            appSetInfo.appSetId = (taskCompleted.result as AppSetIdInfo).id
            appSetInfo.appSetScope = (taskCompleted.result as AppSetIdInfo).scope
            val appSetId = appSetInfo.appSetId
            val context = appSetInfo.context
            MelidataStorageManager.saveAppSetId(context, appSetId)
            val appSetScope = appSetInfo.appSetScope
            // The scope is persisted only when present, while the id is saved whenever the task
            // succeeded.
            if (appSetScope != null) {
                MelidataStorageManager.saveAppSetScope(context, appSetScope.toInt())
            }
        } else {
            taskCompleted.exception?.message
        }
        // This step runs whether or not the task succeeded, and only when a callback is attached.
        // The callback's target must be a DeviceIdentityManager.
        val callback = appSetInfo.callback
        if (callback != null) {
            // useRandomId is read statically from the DeviceIdentityManager type, not from the
            // instance obtained below.
            val useRandomId = DeviceIdentityManager.useRandomId
            val identityManager = callback.target as DeviceIdentityManager
            val context = identityManager.context
            // With useRandomId false and an identifier such as abc, abc is saved and replaces any
            // stored id. With useRandomId true, or with no identifier, a random UUID with an -r
            // suffix is saved only if no id is stored yet, so an existing id survives later calls.
            if (!useRandomId && identityManager.getDeviceIdentifier() != null) {
                MelidataStorageManager.saveDeviceId(context, identityManager.getDeviceIdentifier()!!)
            } else {
                if (MelidataStorageManager.getDeviceId(context) == null) {
                    MelidataStorageManager.saveDeviceId(context, "${UUID.randomUUID()}-r")
                }
            }
        }
    }

    /**
     * On failure.
     *
     * @param exception the exception
     */
    override fun onFailure(exception: Exception) {
        (target as LDSelfieCallback).invoke(false)
    }

    /**
     * On result.
     *
     * @param data the data
     */
    override fun onResult(data: Any?) {
        (data as String?).let { bearerToken ->
            val reauthDependencies = target as ReauthDependencies
            // Null and empty tokens are dropped with no callback. A usable token is posted to the
            // target's handler, so the SwitchRunnable runs on that handler's thread rather than on
            // the caller's.
            if (bearerToken != null && bearerToken.isNotEmpty()) {
                reauthDependencies.handler.post(SwitchRunnable(reauthDependencies, bearerToken, 6))
            }
        }
    }

    /**
     * On success.
     *
     * @param data the data
     */
    override fun onSuccess(data: Any?) {
        // Every branch casts target and invokes it with data unchanged. Ids 2 and 4 expect a
        // HybridGalleryCallback, 5 and 6 a ResultHandler2, 7, 13 and 14 their own function types,
        // and any other id a LambdaDispatcher.
        when (dispatchId) {
            2 -> {
                (target as HybridGalleryCallback).let { callback ->
                    callback.invoke(data)
                }
            }
            4 -> {
                (target as HybridGalleryCallback).let { callback ->
                    callback.invoke(data)
                }
            }
            5 -> {
                (target as ResultHandler2).let { callback ->
                    callback.invoke(data)
                }
            }
            6 -> {
                (target as ResultHandler2).let { callback ->
                    callback.invoke(data)
                }
            }
            7 -> {
                (target as SwitchingFunction1).let { callback ->
                    callback.invoke(data)
                }
            }
            13 -> {
                (target as NavbarSemanticsFunction).let { callback ->
                    callback.invoke(data)
                }
            }
            14 -> {
                (target as ActionHandler2).let { callback ->
                    callback.invoke(data)
                }
            }
            else -> {
                (target as LambdaDispatcher).let { callback ->
                    callback.invoke(data)
                }
            }
        }
    }

    /**
     * On event.
     *
     * @param item the item
     */
    override fun onEvent2(item: Any?) {
        // Ids 27 and 28 handle carousel and opt-in list clicks. Any other id expects item to be a
        // CheckboxFieldView and target to be a FormFieldContainer.
        when (dispatchId) {
            27 -> {
                (item as CarouselItem).let { carouselItem ->
                    (target as AdhesionActivity).viewModel.let { viewModel ->
                        (viewModel as AdhesionViewModel)
                            .itemClicked(
                                carouselItem.trackId,
                                carouselItem.deeplink,
                                carouselItem.trackData,
                            )
                    }
                }
            }
            28 -> {
                (item as PaymentsItems).let { itemClick ->
                    (target as OptInListActivity).let { optInListActivity ->
                        (optInListActivity.viewModel as OptInListViewModel)
                            .clickItemTrack(itemClick)
                        // The click is tracked on the view model before navigating, so tracking
                        // happens even when the navigator finishes the flow.
                        DeeplinkNavigator.openUrlOrFinish(optInListActivity, itemClick.deeplink)
                    }
                }
            }
            else -> {
                (item as CheckboxFieldView).let { checkboxView ->
                    val container = target as FormFieldContainer
                    // checkboxDTO is dereferenced with !!, so a checkbox view without a DTO throws
                    // here, before any selection changes.
                    val checkboxDTO = checkboxView.checkboxDTO!!
                    val checkboxStatus = checkboxView.checkboxStatus
                    val selectedValues = container.selectedValues
                    // selectedValues maps value to label, so two checkboxes with the same value
                    // share one entry, which holds the label selected last.
                    if (checkboxStatus == AndesCheckboxStatus.SELECTED) {
                        val binding = container.binding
                        if (checkboxDTO.isAllField == true) {
                            // Selecting the "all" option unselects every other valued option
                            for (view in binding.billpaymentsFormFieldBodyLayout.children) {
                                if (view is CheckboxFieldView) {
                                    if (view.checkboxDTO != null) {
                                        // Only options with a non-empty value are cleared. When
                                        // the "all" option itself has a value, it is cleared here
                                        // too and then selected again at the end of this branch.
                                        if (view.checkboxDTO!!.value.length > 0) {
                                            view.binding.checkbox.status = AndesCheckboxStatus.UNSELECTED
                                            selectedValues.remove(view.checkboxDTO?.value)
                                        }
                                    }
                                }
                            }
                        } else {
                            // Selecting a single option unselects the first one
                            val view = binding.billpaymentsFormFieldBodyLayout.children.firstOrNull()
                            // If the clicked view is that first child, it is unselected here and
                            // selected again just below, so its value still ends up stored.
                            if (view != null && view is CheckboxFieldView) {
                                view.binding.checkbox.status = AndesCheckboxStatus.UNSELECTED
                                selectedValues.remove(view.checkboxDTO?.value)
                            }
                        }
                        checkboxView.binding.checkbox.status = AndesCheckboxStatus.SELECTED
                        // For example, clicking an option with value 10 and label Ten stores 10 to
                        // Ten after any clearing above, so this is the last change in the selected
                        // branch.
                        selectedValues.put(checkboxDTO.value, checkboxDTO.label)
                    } else {
                        // Unchecking removes only this option's value; the other checkboxes keep
                        // their state.
                        selectedValues.remove(checkboxDTO.value)
                    }
                    // The callback is notified after every change, selected or not, with the
                    // container id and its values. A callback that isn't a FilterActivity throws
                    // ClassCastException.
                    val callback = container.callback
                    if (callback != null) {
                        (callback as FilterActivity).onFilterValuesChanged(container.id, container.values)
                    }
                }
            }
        }
    }

    /**
     * Asks for a single sign on session with the current activity, or emits false when there is none.
     *
     * @param emitter the emitter
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        (target as SsoLogin).let { ssoLogin ->
            (ssoLogin.activityRef?.get() as Activity?).let { activity ->
                if (activity != null) {
                    // activityRef is weak, so an activity that was collected or never set leads to
                    // the false branch instead of starting sign-on.
                    AuthenticationInstance.askForSingleSignOnSession(
                        activity,
                        SsoAuthCallback(ssoLogin, emitter)
                    )
                    // Registered after the request starts, so disposing the Single runs
                    // SsoCancelHandler for the sign-on already in flight.
                    emitter.setCancellable(SsoCancelHandler(ssoLogin, emitter))
                } else {
                    // Emitting false completes the Single at once, so subscribers still get a
                    // result when there is no activity to show sign-on from.
                    emitter.onSuccess(false)
                }
            }
        }
    }
}
