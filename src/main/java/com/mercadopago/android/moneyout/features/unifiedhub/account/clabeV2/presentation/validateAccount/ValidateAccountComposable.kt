/*
 * Builds the validate-account screen as a composable function object that an activity hosts. It
 * gets ValidateAccountViewModel from the current ViewModelStoreOwner through
 * ValidateAccountViewModelFactory. It then creates the callbacks the screen needs and passes them,
 * with the activity's class name as the screen name, to ValidateAccountScreen. Each callback is
 * cached in its own replaceable group keyed on the activity instance (the confirm action also on
 * the view model), so recomposition reuses the same objects until those inputs change. The close
 * callback is a ValidateAccountInvoker with case 0, which finishes the activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mercadopago.android.moneyin.v2.sweepingaccounts.presentation.reviewandconfirm.ReviewAndConfirmAction
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.factory.ValidateAccountViewModelFactory
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens.ValidateAccountScreen

class ValidateAccountComposable(val activity: ValidateAccountActivity) : Function2<Composer, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs when the changed bits do not report unchanged inputs or the composer is
        // not skipping; otherwise skipToGroupEnd keeps what the last composition emitted.
        if ((changed and 0x3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) traceEventStart(1100723587, changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.presentation.validateAccount.ValidateAccountActivity.onCreate.<anonymous> (ValidateAccountActivity.kt:47)")
            val factory = ValidateAccountViewModelFactory()
            composer.startReplaceableGroup(1729797275)
            // Throws when no owner is provided, so this must run inside a composition that
            // supplies LocalViewModelStoreOwner.
            val owner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            // Owners with a default factory pass their creation extras on to the factory; other
            // owners get empty extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            // viewModel returns the instance this owner already stores for the class and uses the
            // factory only when none exists, so recomposition keeps the same view model.
            val validateAccountViewModel: ValidateAccountViewModel = viewModel(ValidateAccountViewModel::class.java, owner, null, factory, extras, composer, 36936, 0)
            composer.endReplaceableGroup()
            val screenName = activity.javaClass.name

            // Callbacks are kept across recompositions while activity and view model stay the same
            composer.startReplaceableGroup(-1886582629)
            val confirmAction = composer.cache(composer.changedInstance(activity) or composer.changedInstance(validateAccountViewModel)) {
                ReviewAndConfirmAction(activity, validateAccountViewModel, 21)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1886580561)
            val firstAccountHandler = composer.cache(composer.changedInstance(activity)) { ValidateAccountHandler(activity, 0) }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1886578865)
            val secondAccountHandler = composer.cache(composer.changedInstance(activity)) { ValidateAccountHandler(activity, 1) }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1886577303)
            val closeAction = composer.cache(composer.changedInstance(activity)) { ValidateAccountInvoker(activity, 0) }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1886575668)
            val thirdAccountHandler = composer.cache(composer.changedInstance(activity)) { ValidateAccountHandler(activity, 2) }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1886570855)
            val fourthAccountHandler = composer.cache(composer.changedInstance(activity)) { ValidateAccountHandler(activity, 3) }
            composer.endReplaceableGroup()

            // The close action sits between the second and third handlers in this call, so
            // reordering these cached values changes which screen event each one serves.
            ValidateAccountScreen(screenName, validateAccountViewModel, confirmAction, firstAccountHandler, secondAccountHandler, closeAction, thirdAccountHandler, fourthAccountHandler, composer, 0, 0)
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
