/*
 * Builds the recurring DEBIN accounts hub screen from an OldRecurrenceAccountsDebinDto passed in
 * the fragment arguments. The root view is inflated lazily and first requested by onCreateView.
 * onActivityCreated then reads the DTO's actions, texts, assets and model to fill the header,
 * title, tooltip, accounts list, optional actions list and security footer. Every tracked view and
 * event carries the same flow_id taken from the DTO config. Once everything is bound, the host
 * activity's full-screen progress bar is hidden.
 */
package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.r7
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.ViewUtils
import com.quanerex.android.on.demand.resources.core.ktx.OnDemandImages
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.commons.utils.LinkableTextUtils
import com.mercadopago.android.moneyin.v2.commons.utils.openDeeplink
import com.mercadopago.android.moneyin.v2.databinding.OldRecurrenceAccountsDebinBinding
import com.mercadopago.android.moneyin.v2.debin.hub.adapter.HubActionsAdapter
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.adapter.RecurrenceAccountsDebinAdapter
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model.OldRecurrenceAccountsDebinDto
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.DeeplinkErrorHandler

class OldRecurrenceAccountsDebinFragment : Fragment() {

    /**
     * Inflated with the activity's recurrence_accounts_fragment_container as parent but not
     * attached to it, so the fragment must be added to an activity that has that view id.
     */
    private val binding by lazy {
        OldRecurrenceAccountsDebinBinding.bind(layoutInflater.inflate(
            R.layout.moneyin_v2_fragment_recurrence_accounts_debin_old,
            requireActivity().findViewById(R.id.recurrence_accounts_fragment_container),
            false
        ))
    }
    /**
     * Shared tracker handed to both adapters, so list interactions report through the same
     * instance as this screen.
     */
    private val analytics by lazy { TrackingUtils.getInstance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * If the arguments hold no DTO under "debinAccountsDto", the method returns before binding
     * anything, and the progress bar is not hidden.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val debinAccountsDto = requireArguments().getParcelable<OldRecurrenceAccountsDebinDto>("debinAccountsDto") ?: return
        val debinAccountsModel = debinAccountsDto.model
        // Falls back to an empty value when config or its flow_id key is missing, so every
        // tracking map still has the flow_id key.
        val flowId = debinAccountsDto.config?.get("flow_id").orEmpty()

        analytics.trackView("/money_in/recurrent/accounts_hub", hashMapOf("flow_id" to flowId))

        val actions = debinAccountsDto.actions
        val texts = debinAccountsDto.texts

        // Only the first action with each id is used; a null actions list leaves the back, help
        // and footer data null.
        val backActionData = actions?.firstOrNull { it.id == ActionId.BACK }
        val backActionContentDescription = backActionData?.contentDescriptionKey
        val helpActionData = actions?.firstOrNull { it.id == ActionId.HELP }
        val help = helpActionData?.deeplink
        val helpActionContentDescription = helpActionData?.contentDescriptionKey

        // Inside this block, analytics and context are the header component's own
        binding.header.apply {
            setBackArrowContentDescription(texts[backActionContentDescription])
            setHelpIconContentDescription(texts[helpActionContentDescription])
            setOnArrowBackSelected {
                analytics.trackEvent("/money_in/recurrent/accounts_hub/back", hashMapOf("flow_id" to flowId))
                requireActivity().onBackPressed()
            }
            // The help icon is only shown and wired when the HELP action has a deeplink.
            if (help != null) {
                setHelpIconVisibility(true)
                setOnHelpIconSelected {
                    analytics.trackEvent("/money_in/recurrent/accounts_hub/help", hashMapOf("flow_id" to flowId))
                    context?.let {
                        openDeeplink(it, help, null) { _, message ->
                            val context = this@OldRecurrenceAccountsDebinFragment.context ?: return@openDeeplink
                            DeeplinkErrorHandler(
                                context,
                                binding.root,
                                errorCode = ApiErrorCode.DEEPLINK_ERROR_CODE.value,
                                message = "Error in deeplink $message",
                                fragmentName = "OldRecurrenceAccountsDebinFragment"
                            ).show()
                        }
                    }
                }
            }
        }

        val tooltip = debinAccountsModel.tooltip
        binding.title.apply {
            text = texts["recurrent_debin_accounts_title"]
            isHeading = true
        }
        binding.subtitle.text = texts["recurrent_debin_accounts_subtitle"]

        binding.tooltip.apply {
            contentDescription = texts[tooltip.contentDescriptionKey]
            setOnClickListener {
                // A fresh builder is made on each tooltip tap, so its texts and analytics
                // callbacks reflect this binding's data.
                val dialogBuilder = DebinImportantInformationDialogFragment.DialogBuilder().apply {
                    flag = View.GONE
                    setPrimaryMessage(texts[tooltip.body])
                    setPrimaryMessageContentDescription(texts[tooltip.bodyContentDescriptionKey])
                    // Tapping the tooltip's learn-more link tracks the "bro" event, and dismissing
                    // the dialog tracks "bro/close", both with the same flowId.
                    setHelpAction(
                        text = texts[tooltip.learnMore.text],
                        path = tooltip.learnMore.deeplink,
                        contentDescription = texts[tooltip.learnMore.contentDescriptionKey]
                    ) { analytics.trackEvent("/money_in/recurrent/accounts_hub/bro", hashMapOf("flow_id" to flowId)) }
                    setOnDismissClick {
                        analytics.trackEvent("/money_in/recurrent/accounts_hub/bro/close", hashMapOf("flow_id" to flowId))
                    }
                }
                r7.m(
                    requireContext(),
                    dialogBuilder,
                    childFragmentManager
                )
            }
        }

        val accounts = debinAccountsModel.accounts
        // The adapter receives the account list, context, tracker and flowId, so list interactions
        // can report with this screen's flow_id.
        val adapter = RecurrenceAccountsDebinAdapter(accounts, requireContext(), analytics, flowId)
        binding.accountsList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            setAdapter(adapter)
        }
        // The accounts section is always made visible, even when the accounts list is empty.
        ViewUtils.setVisible(binding.accountSection, true)

        val accountsActions = debinAccountsModel.accountsActions
        // The actions section stays in its layout-defined visibility unless the model provides
        // accountsActions.
        if (accountsActions != null) {
            // isOld = true is passed so the shared hub adapter knows it is serving this screen.
            HubActionsAdapter(
                accountsActions,
                context = binding.actionsList.context,
                analytics,
                isOld = true,
                flowId,
                texts
            ).also {
                binding.actionsList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    setAdapter(it)
                }
            }
            ViewUtils.setVisible(binding.actionsSection, true)
        }

        val assets = debinAccountsDto.assets
        val footerAction = actions?.firstOrNull { it.id == ActionId.FOOTER }
        val footerDeeplink = footerAction?.deeplink
        val footerActionContentDescription = footerAction?.contentDescriptionKey

        // A missing footer_icon asset is passed as an empty string instead of null.
        OnDemandImages.setImage(
            binding.footerIcon,
            assets[IMAGE_FOOTER].orEmpty()
        )

        // The linkable part defaults to an empty string so that concatenation and link matching
        // below always get a non-null value.
        val linkableText = texts["recurrent_debin_accounts_footer_text_linkable"] ?: ""
        binding.footerText.apply {
            text = texts["recurrent_debin_accounts_footer_text_normal"] + linkableText
            contentDescription = texts[footerActionContentDescription]
        }
        // The linkable substring is matched inside the footer text and linked to the FOOTER
        // deeplink, or to an empty link when that action has none.
        LinkableTextUtils.setLinkableText(
            textView = binding.footerText,
            texts = listOf(linkableText),
            deeplinkList = listOf(footerDeeplink ?: ""),
        ) {
            // Fired when the linked footer text is tapped.
            analytics.trackEvent("/money_in/recurrent/accounts_hub/security_footer", hashMapOf("flow_id" to flowId))
        }

        (requireActivity() as MoneyInBaseActivity).hideFullScreenProgressBar()
    }

    companion object {
        /**
         * Key used to look up the footer image in the DTO assets map.
         */
        private const val IMAGE_FOOTER = "footer_icon"
    }
}
