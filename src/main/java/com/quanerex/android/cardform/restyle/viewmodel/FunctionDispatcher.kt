/*
 * Turns one untyped argument into a result chosen by caseIndex, which is fixed when the object is
 * built and read on every call. Each case casts the argument to the type it expects. It then
 * computes a value, hands it to another module, or drops it and returns Unit. The cases cover
 * byte-to-hex formatting, combining two values into a byte, integer increment and decrement,
 * key=value strings, night-mode detection from Resources, and DependencyResolver lookups in
 * several DI modules.
 */
package com.quanerex.android.cardform.restyle.viewmodel

import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_face.u4
import com.quanerex.android.cash_rails.business_component.bottom_sheet.PixCrossSellFragment
import com.quanerex.android.cash_rails.cashin.actions.createticket.presentation.di.TicketV4DataModule
import com.quanerex.android.cash_rails.report.presentation.report.model.getreport.SendCongratsAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.ccapsdui.model.action.ignoreCopyResult
import com.quanerex.android.ccapsdui.model.action.ignoreTrackResult
import com.quanerex.android.commons.api.site.di.SiteModule
import com.quanerex.android.congrats.di.modules.CrabNetworkModule
import com.quanerex.android.congrats.di.modules.CrabProviderModule
import com.quanerex.android.cardscomponents.flox.events.prefetchicons.PrefetchIconsErrorListener
import com.quanerex.android.cardsengagement.commons.LoadResult
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import kotlin.Result
import kotlin.text.CharsKt

// Shared function whose behaviour is selected by caseIndex.
class FunctionDispatcher(val caseIndex: Int) : Function1<Any?, Any?> {

    // Always handles resource results (case 5).
    constructor(listener: PrefetchIconsErrorListener) : this(5)

    /**
     * Each branch casts p1 before doing anything else, so an argument of the wrong type, or null
     * where the cast is non-null, throws before any work is done.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> return CardFormViewModel.processInput(p1 as String)
            1, 2 -> {
                // Gives two uppercase hex digits, and Formatter treats a negative Byte as
                // unsigned, so 10 gives "0A" and -1 gives "FF".
                return String.format("%02X", p1 as Byte)
            }

            3 -> {
                // Two hex digits combined into one byte.
                val (firstChar, secondChar) = p1 as List<*>
                // The first value goes into the upper four bits and the second is ORed into the
                // lower ones, so values 0xA and 0x5 give 0xA5. toByte keeps the low eight bits,
                // which turns 0xA5 into -91.
                val result = (CharsKt.a(firstChar as Char) shl 4) or CharsKt.a(secondChar as Char)
                return result.toByte()
            }

            4 -> {
                // Works like cases 1 and 2 but in lowercase, so 10 gives "0a".
                return String.format("%02x", p1 as Byte)
            }

            5 -> {
                val result = p1 as ResourceResult<*>

                // A Success result is ignored and only an Error passes its state on; both return
                // Unit.
                when (result) {
                    is ResourceResult.Success -> {}

                    is ResourceResult.Error -> {
                        u4.c(result.state)
                    }
                }
                return Unit
            }

            6 -> {
                // Cases 6 and 8 add one and cases 7 and 9 subtract one, so 4 becomes 5 or 3, and
                // Int overflow wraps silently.
                return (p1 as Int) + 1
            }

            7 -> {
                return (p1 as Int) - 1
            }

            8 -> {
                return (p1 as Int) + 1
            }

            9 -> {
                return (p1 as Int) - 1
            }

            10 -> {
                // Cases 10, 16, 17 and 18 only check the argument's type and return Unit.
                p1 as LoadResult<*>
                return Unit
            }

            11 -> {
                val flowRequestParameter = p1 as FloxRequestParameter
                // Key "id" and value 7 give "id=7".
                return "${flowRequestParameter.key}=${flowRequestParameter.value}"
            }

            12 -> {
                val attrs = p1 as ButtonAttrs?
                if (attrs != null) {
                    // The click is dropped when attrs is null or no listener is registered.
                    PixCrossSellFragment.buttonClickListener?.invoke(attrs)
                }
                return Unit
            }

            13 -> {
                // Cases 13 to 15, 23 and 25 to 28 pass the resolver to a module factory and return
                // whatever it builds.
                return TicketV4DataModule.resolveTicketService(p1 as DependencyResolver)
            }

            14 -> {
                return TicketV4DataModule.resolveTicketDataSource(p1 as DependencyResolver)
            }

            15 -> {
                return TicketV4DataModule.resolveTicketRepository(p1 as DependencyResolver)
            }

            16 -> {
                p1 as Throwable
                return Unit
            }

            17 -> {
                p1 as SendCongratsAttrs
                return Unit
            }

            18 -> {
                p1 as Result<*>
                return Unit
            }

            19 -> return ignoreCopyResult(p1 as Result<*>)
            20 -> return ignoreTrackResult(p1 as Result<*>)
            21 -> return com.quanerex.android.ccapsdui.model.action.modal.ignoreCopyResultAgain(p1 as Result<*>)
            22 -> return com.quanerex.android.ccapsdui.model.action.modal.ignoreTrackResultAgain(p1 as Result<*>)
            23 -> return SiteModule.resolveSiteProvider(p1 as DependencyResolver)
            24 -> {
                // For example, uiMode 0x21 masks to 0x20, which equals 32, so the result is true,
                // while 0x11 masks to 0x10 and gives false.
                val resources = p1 as Resources
                // Night mode bits of uiMode set to "night".
                return (resources.configuration.uiMode and 0x30) == 32
            }
            25 -> return CrabNetworkModule.resolveNetworkClient(p1 as DependencyResolver)
            26 -> return CrabProviderModule.resolveCongratsTracker(p1 as DependencyResolver)
            27 -> return CrabProviderModule.resolveAppMonitoringService(p1 as DependencyResolver)
            // Any caseIndex not matched above, including negatives and values over 28, falls to
            // the else branch after this one.
            28 -> return CrabProviderModule.resolveCoroutineContextProvider(p1 as DependencyResolver)
            else -> return CrabProviderModule.resolveCongratsAudioPlayer(p1 as DependencyResolver)
        }
    }

}
