/*
 * Implements one function object whose behavior is fixed by the integer given at construction.
 * invoke dispatches on that selector, casts its argument to the type that branch expects, and then
 * returns a constant, changes the argument, parses a value or builds an object through a module
 * factory. Nothing is kept between calls except the selector.
 */
package com.quanerex.android.fuji.fintechui.list

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.constraintlayout.compose.ConstrainScope
import com.quanerex.android.amountscreen.integration.model.AmountScreenAction
import com.quanerex.android.amountscreen.integration.model.CopyAction
import com.quanerex.android.amountscreen.integration.model.DeeplinkAction
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.fuji.printer.FujiPrinter2
import com.quanerex.android.instore.framework.di.modules.InstoreDataModule
import com.quanerex.android.instore.framework.di.modules.InstoreDataSourceModule
import com.quanerex.android.instore.framework.di.modules.InstoreRepositoryModule
import com.quanerex.android.instore.framework.di.modules.InstoreUseCaseModule
import com.quanerex.android.instore.framework.ui.mappers.AmountScreenMapper
import com.quanerex.android.instore.models.openamount.ISAmountScreenAction

class ListRowSelector(val selector: Int) : (Any?) -> Any? {
    /**
     * Ignores the printer argument and selects branch 2.
     */
    constructor(scope: FujiPrinter2) : this(2)

    /**
     * A non-null argument of the wrong type fails at the cast with a ClassCastException before the
     * branch does any work; selectors above 28 or below 0 fall to the else branch.
     */
    override fun invoke(_argument: Any?): Any? = when (selector) {
        // Only checks the argument's type and returns Unit.
        0 -> {
            _argument as ConstrainScope
            Unit
        }
        1 -> (_argument as SemanticsPropertyReceiver).heading()
        2 -> {
            _argument as Boolean
            // The track parameter is always null at this point.
            throw NullPointerException("track")
        }
        // Branches 3 to 5 return fixed strings; the SiteId is cast but never read.
        3 -> {
            _argument as SiteId
            "www.wallet.example"
        }
        4 -> {
            _argument as SiteId
            "/privacidad"
        }
        5 -> {
            _argument as SiteId
            "/ayuda/terminos-y-politicas_194"
        }
        // In branches 6 to 8, setFlags replaces any flags already on the intent rather than adding
        // to them.
        6 -> {
            (_argument as Intent).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Unit
        }
        7 -> {
            (_argument as Intent).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Unit
        }
        8 -> {
            (_argument as Intent).setFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_TASK_ON_HOME
            )
            Unit
        }
        // True only when the string has a non-whitespace character, so "  " gives false.
        9 -> !(_argument as String)!!.isBlank()
        // Surrounding whitespace is trimmed before parsing, so " a/b " parses as "a/b".
        10 -> Uri.parse(((_argument as String)!!.trim() as CharSequence)!!.toString())
        11 -> if (_argument != null) throw ClassCastException() else Unit
        // Returns true for any Throwable.
        12 -> {
            _argument as Throwable
            true
        }
        // Branches 13 to 24 pass the resolver to the matching module factory and return what it
        // builds.
        13 -> InstoreDataModule.createMaskSensitiveDataHelper(_argument as DependencyResolver)
        14 -> InstoreDataModule.createLandingTracker(_argument as DependencyResolver)
        15 -> InstoreDataModule.createSessionInfo(_argument as DependencyResolver)
        16 -> InstoreDataModule.createMoneyInTracker(_argument as DependencyResolver)
        17 -> InstoreDataModule.createMoneyInQRFlag(_argument as DependencyResolver)
        18 -> InstoreDataModule.createMoneyInQRSellerFlag(_argument as DependencyResolver)
        19 -> InstoreDataModule.createPixLatamBottomViewFlag(_argument as DependencyResolver)
        20 -> InstoreDataModule.createFlowDetailMetricsFlag(_argument as DependencyResolver)
        21 -> InstoreDataSourceModule.createQrResolverRepository(_argument as DependencyResolver)
        22 -> InstoreRepositoryModule.createSessionInfoRepository(_argument as DependencyResolver)
        23 -> InstoreUseCaseModule.createCheckAllowTipUseCase(_argument as DependencyResolver)
        24 -> InstoreUseCaseModule.createOnWaitingScreenUseCase(_argument as DependencyResolver)
        // Formats the byte as two lowercase hex digits; Formatter treats a negative byte as
        // unsigned, so 10 gives "0a" and -1 gives "ff".
        25 -> "%02x".format(_argument as Byte)
        26 -> "%02x".format(_argument as Byte)
        // requireNonNull runs with the given message before any CopyAction is built, so an action
        // without a value fails here.
        27 -> (_argument as ISAmountScreenAction)!!.let {
            val value = it.getValue()
            AmountScreenMapper.requireNonNull(value, "Value in Action COPY")
            CopyAction(value, it.getMessage())
        }
        // Uses the same null check as branch 27, but the action's message is not carried into
        // DeeplinkAction.
        28 -> (_argument as ISAmountScreenAction)!!.let {
            val deeplink = it.getValue()
            AmountScreenMapper.requireNonNull(deeplink, "Value in Action DEEPLINK")
            DeeplinkAction(deeplink)
        }
        else -> (_argument as ISAmountScreenAction)!!.let { AmountScreenAction }
    }
}
