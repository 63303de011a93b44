/*
 * Supplies the values behind each lazy property of CopyPasteActivity, picking the one to build by
 * the index given at construction. The launch URI is turned into CopyPasteParams by one branch,
 * and the branches for flow behaviour, screen info and the view model read activity.params, so
 * they give defaults when it is null. The view-model branch reads the activity's info, flow-type
 * and tracking-flow lazies and casts each, so those must resolve to CopyPasteInfo, String and
 * TrackingFlowObserver. One tracker instance is shared between the validation use case and the
 * view model.
 */
package com.quanerex.android.instore.copypaste.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.google.gson.JsonSyntaxException
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.instore.R
import com.quanerex.android.instore.commons.style.StyleableText
import com.quanerex.android.instore.commons.validations.regex.RegexData
import com.quanerex.android.instore.commons.validations.regex.RegexFlag
import com.quanerex.android.instore.commons.validations.regex.RegexValidator
import com.quanerex.android.instore.copypaste.mapper.CopyPasteMapper
import com.quanerex.android.instore.copypaste.model.CopyPasteInfo
import com.quanerex.android.instore.copypaste.model.CopyPasteInfoBuilder
import com.quanerex.android.instore.copypaste.model.CopyPasteParams
import com.quanerex.android.instore.copypaste.tracking.CopyPasteTracker
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.InstoreComponentProvider
import com.quanerex.android.instore.core.di.TrackingProviderHolder
import com.quanerex.android.instore.core.tracking.flow.EntryFlowData
import com.quanerex.android.instore.core.tracking.flow.TrackingFlowObserver
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2
import com.quanerex.android.instore.help.HelpLinkProvider
import com.quanerex.android.instore.session.SessionManagerUtil

/**
 * Lazy initializers of [CopyPasteActivity], each one selected by its index.
 */
class CopyPasteLazyProvider(private val index: Int, private val activity: CopyPasteActivity) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> activity.findViewById<View>(
            R.id.ins_copy_paste_loading_container
        )

        // A safe cast, so a missing or differently typed service yields null instead of throwing.
        1 -> (activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)

        2 -> (InstoreComponentProvider.get(activity) as AppComponent)
            .flowMetricsMediator

        3 -> {
            // With no intent or no data URI the params are null; later branches then use "default"
            // behaviour, the built default info, a null origin and resolve params, and an empty
            // EntryFlowData.
            activity.intent?.data?.let { uri ->
                val component = InstoreComponentProvider.get(activity) as AppComponent
                val gson = component.gson
                val entryFlowDataMapper = component.entryFlowDataMapper
                val resolveParamsMapper = component.resolveParamsMapper
                val mapper = CopyPasteMapper(gson, resolveParamsMapper, entryFlowDataMapper)

                // A blank qr_data is treated like an absent one. For example, behaviour=x with
                // qr_data empty gives qrData null, so behaviour becomes "default".
                val qrData = uri.getQueryParameter("qr_data")?.takeUnless { it.isBlank() }
                // Without QR data the default behaviour is always used
                val behaviour = uri.getQueryParameter("behaviour")
                    ?.takeIf { qrData != null }
                    ?: "default"
                val from = uri.getQueryParameter("from")
                // Each parsed CopyPasteInfo leaves here with a regex, either its own or the
                // fallback pattern with the case-insensitive flag.
                val info = uri.getQueryParameter("data")?.let { json ->
                    try {
                        mapper.gson.fromJson(json, CopyPasteInfo::class.java)?.let { parsed ->
                            // Falls back to the Pix QR format when no validation pattern is given
                            parsed.takeIf { it.regex != null }
                                ?: parsed.copy(
                                    regex = RegexData(
                                        "^(000201(01021[1|2])?)\\d+0014br\\.gov\\.bcb\\.pix.+$",
                                        listOf(RegexFlag.CASE_INSENSITIVE.rawId)
                                    )
                                )
                        }
                    } catch (e: JsonSyntaxException) {
                        // Malformed JSON only drops the info; the rest of the params are still
                        // built, and the screen-info branch then builds the default info.
                        null
                    }
                }
                val resolveParams = mapper.resolveParamsMapper.map(uri)
                // An explicit help_link always wins. Otherwise a link is built only for "default"
                // behaviour on site "MLB", using that site's path from HelpLinkProvider or a fixed
                // fallback path; any other case leaves it null.
                val helpLink = uri.getQueryParameter("help_link") ?: run {
                    val siteId = AuthenticationFacade.getSiteId()
                    if (behaviour == "default" && siteId == "MLB") {
                        val sitePath = HelpLinkProvider().sitePaths["MLB"]
                        "https://www.payments" + (sitePath ?: ".example/ayuda") + "/18019"
                    } else {
                        null
                    }
                }
                CopyPasteParams(
                    from,
                    qrData,
                    info,
                    behaviour,
                    resolveParams,
                    helpLink,
                    mapper.entryFlowDataMapper.parse(uri)
                )
            }
        }

        // Falls back to "default" only when params are null; a parsed params object always carries
        // a behaviour, already defaulted above.
        4 -> activity.params
            ?.behaviour
            ?: "default"

        // Only null params or unparseable data reach the builder, which fills the screen texts
        // from string resources.
        5 -> activity.params
            ?.data
            ?: CopyPasteInfoBuilder().apply {
                screenTitle = activity.getString(R.string.instore_copy_paste_pix)
                title = StyleableText(
                    activity.getString(
                        R.string.instore_copy_paste_qr_code_to_pay
                    )
                )
                inputPlaceholder = activity.getString(R.string.instore_copy_paste_it_here)
                pasteText = activity.getString(R.string.instore_copy_paste_input_action_paste)
                errorText = activity.getString(R.string.instore_copy_paste_ivalid_qr_code_review_try_again)
                buttonText = activity.getString(R.string.instore_copy_paste_continue)
            }.build()

        6 -> (InstoreComponentProvider.get(activity) as AppComponent)
            .makePaymentActionDispatcher

        7 -> {
            // Returns whatever the view model's retry call returns for the current field text, so
            // this lazy value holds that result.
            val viewModel = activity.getViewModel() as CopyPasteViewModel
            viewModel
                .onRetryResolve(activity.getDataText())
        }

        8 -> {
            val viewModel = activity.getViewModel() as CopyPasteViewModel
            viewModel.onRetryValidation(activity.getDataText())
        }

        else -> {
            val from = activity.params?.from
            // These casts rely on the screen-info and behaviour branches producing CopyPasteInfo
            // and String; a different type makes this branch throw.
            val copyPasteInfo = activity.infoLazy.value as CopyPasteInfo
            val behaviour = activity.flowTypeLazy.value as String
            val resolveParams = activity.params?.resolveParams
            val entryFlowData = activity.params?.entryFlowData ?: EntryFlowData()
            // Also used as the view model's orchestrator, so the same flow metrics observer is
            // shared with the activity's lazy.
            val flowMetricsMediator = activity.trackingFlowLazy.value as TrackingFlowObserver
            val component = InstoreComponentProvider.get(activity) as AppComponent
            val additionalInfo = TrackingProviderHolder.getInstance().trackingProvider.additionalInfo
            val sensitiveDataMaskHelper = component.sensitiveDataMaskHelper
            val trackOrchestrator = TrackOrchestrator(MelidataTracker2())
            val sessionInfo = SessionManagerUtil.getInstance().sessionRepository.get()
            // This tracker is passed both to the validation use case and to the view model, so
            // both report through the same instance.
            val trackingProvider = CopyPasteTracker(
                from,
                copyPasteInfo,
                trackOrchestrator,
                sessionInfo,
                additionalInfo,
                sensitiveDataMaskHelper
            )
            CopyPasteViewModel(
                resolveParams = resolveParams,
                regexValidator = copyPasteInfo
                    .regex
                    ?.let {
                        RegexValidator(it)
                    },
                validateDataUseCase = component.getValidatePastedQRDataUseCase(trackingProvider),
                resolverUseCase = component.resolveQRUseCase,
                tipEligibilityChecker = component.checkAllowTipUseCase,
                trackingProvider = trackingProvider,
                flow = behaviour,
                entryFlowData = entryFlowData,
                orchestrator = flowMetricsMediator
            )
        }
    }
}
