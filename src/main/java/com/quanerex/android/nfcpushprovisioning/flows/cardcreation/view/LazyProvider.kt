/*
 * Returns one value per integer case, so a single Function0 class can back many different lazy
 * values. The case is fixed at construction, and each invoke re-evaluates its branch. Some cases
 * hand back existing objects: view-model factories, PermissionsConfigurator, AppLockLauncher.
 * Others build a fresh dispatcher, Gson, Compose state or logging interceptor on every call, so a
 * caller that needs one shared instance must keep the first result. Several cases yield only Unit.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreation.view

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import com.google.gson.GsonBuilder
import com.quanerex.android.nfcpushprovisioning.flows.cardcreation.viewmodel.CardCreationViewModelFactory
import com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.viewmodel.CardCreationErrorViewModelFactory
import com.quanerex.android.nfcpushprovisioning.flows.cardhelp.viewmodel.CardHelpViewModelFactory
import com.quanerex.android.nfcpushprovisioning.flows.congrats.viewmodel.CongratsViewModelFactory
import com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.domain.EducationalFeedbackViewModelFactory
import com.quanerex.android.notifications.managers.NotificationDispatcher
import com.quanerex.android.notifications.typeAdapters.BundleTypeAdapter
import com.quanerex.android.notifications_helpers.notifications_permissions.NotificationPermissionHelper
import com.quanerex.android.notifications_helpers.notifications_permissions.NotificationsHelpersBehaviour
import com.quanerex.android.notifications_helpers.notifications_permissions.configurator.PermissionsConfigurator
import com.quanerex.android.one_experience.commons.ui.entity.NavigationResult
import com.quanerex.android.one_experience.simpleinput.di.SimpleInputProvider
import com.quanerex.android.pay_ticket_on.payticket.di.DependencyHolder
import com.quanerex.android.pay_ticket_on.payticket.tracking.ReviewTracker
import com.quanerex.android.security.security_preferences.AppLockLauncher
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Supplies the value produced by the lambda selected through [caseIndex].
 */
public class LazyProvider(private val caseIndex: Int) : Function0<Any?> {
    /**
     * The result is Any?, so callers cast it to the type they expect. Every index outside 0–28,
     * negatives included, reads trackingLazy from the shared container and casts it to
     * ReviewTracker; any other type there throws ClassCastException.
     */
    override fun invoke(): Any? = when(caseIndex) {
        0 -> CardCreationViewModelFactory
        1 -> Unit
        2 -> CardCreationErrorViewModelFactory
        3 -> Unit
        4 -> CardHelpViewModelFactory
        5 -> CongratsViewModelFactory
        6 -> Unit
        7 -> EducationalFeedbackViewModelFactory
        8 -> Unit
        // A new NotificationDispatcher is built on every invoke.
        9 -> NotificationDispatcher()
        // Registering BundleTypeAdapter makes Gson read and write Bundle values through that
        // adapter rather than by reflection.
        10 -> GsonBuilder()
            .registerTypeAdapter(Bundle::class.java, BundleTypeAdapter())
            .create()
        // Cases 11 and 12 return the same object. Cases 15 and 16 both call provideViewModel, once
        // per invoke.
        11 -> PermissionsConfigurator
        12 -> PermissionsConfigurator
        13 -> NotificationPermissionHelper()
        14 -> NotificationsHelpersBehaviour.getDefaultPermissionManager()
        15 -> SimpleInputProvider.provideViewModel()
        16 -> SimpleInputProvider.provideViewModel()
        // Each call makes a separate MutableState, so cases 17 and 20 both start at null but never
        // share a value.
        17 -> mutableStateOf(null)
        18 -> mutableStateOf("")
        19 -> mutableStateOf(NavigationResult.Completed)
        20 -> mutableStateOf(null)
        21 -> Unit
        22 -> {
            val loggerInterceptor = HttpLoggingInterceptor()
            // Level NONE leaves the interceptor in place but makes it log nothing.
            loggerInterceptor.level = HttpLoggingInterceptor.Level.NONE
            loggerInterceptor
        }
        23 -> AppLockLauncher
        // Cases 24–26 return plain Long values of 300, 800 and 1000.
        24 -> 300L
        25 -> 800L
        26 -> 1_000L
        27 -> Unit
        28 -> Unit
        else -> DependencyHolder.container.trackingLazy.value as ReviewTracker
    }
}
