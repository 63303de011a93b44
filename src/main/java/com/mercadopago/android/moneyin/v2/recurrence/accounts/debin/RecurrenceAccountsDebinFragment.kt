/*
 * Builds a screen listing bank account groups from a RecurrenceAccountsDebinDto passed in the
 * arguments under "debinAccountsDto". onCreateView creates the binding, and onViewCreated sends
 * the screen track. It then sets up the header's back and help actions from the action list and
 * texts map, and adds one DebinV2DashboardGroupView per group. Finally it hides the host
 * activity's loading state. The binding is cleared in onDestroyView, so the view code here only
 * works between those two callbacks.
 */
package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.commons.MoneyInBaseActivity
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionId
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceAccountsBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.DebinV2DashboardGroupView
import com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model.RecurrenceAccountsDebinDto

class RecurrenceAccountsDebinFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the non-null assertions below rely on
     * that window.
     */
    var binding: RecurrenceAccountsBinding? = null
    private val trackerLazy: Lazy<TrackingUtils> = lazy { TrackingUtils }
    private val helperLazy = lazy {
        ContextUtils
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecurrenceAccountsBinding.bind(
            inflater.inflate(
                R.layout.moneyin_v2_fragment_recurrence_accounts_debin,
                container,
                false
            )
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or null parcelable skips all setup, including hiding the loading state;
        // requireArguments throws if the fragment has no arguments at all.
        val model =
            requireArguments().getParcelable<RecurrenceAccountsDebinDto>("debinAccountsDto")

        if (model != null) {
            trackerLazy.value.sendScreen(model.model.track)

            val screenActions = model.actions
            val texts = model.texts

            // Only the first BACK action counts; a null action list leaves the back description
            // and track null.
            val recurrenceBackButton =
                screenActions?.firstOrNull() { it.id == ActionId.BACK }

            val recurrenceBackButtonAccessibilityKey =
                recurrenceBackButton?.contentDescriptionKey
            val recurrenceBackButtonTrack =
                recurrenceBackButton?.track

            val recurrenceHelpButton =
                screenActions?.firstOrNull { it.id == ActionId.HELP }

            val recurrenceHelpDeepLink =
                recurrenceHelpButton?.deeplink

            val recurrenceHelpButtonAccessibilityKey =
                recurrenceHelpButton?.contentDescriptionKey

            with(binding!!) {
                with(header) {
                    // The accessibility key is looked up in the texts map, so a missing action or
                    // key gives a null description.
                    setBackArrowContentDescription(texts[recurrenceBackButtonAccessibilityKey])
                    setHelpIconContentDescription(texts[recurrenceHelpButtonAccessibilityKey])
                    // Sends the back action's own track before handing the press to the activity.
                    setOnArrowBackSelected {
                        trackerLazy.value.sendScreen(recurrenceBackButtonTrack)
                        activity?.onBackPressed()
                    }

                    // The help icon is only shown and wired when the HELP action has a deeplink;
                    // otherwise its visibility is left unchanged here.
                    if (recurrenceHelpDeepLink != null) {
                        setHelpIconVisibility(true)
                        setOnHelpIconSelected {
                            trackerLazy.value.sendScreen(recurrenceHelpButton?.track)
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(recurrenceHelpDeepLink))
                            )
                        }
                    }
                }

                recurrenceAccountsTitle.setTextAndVisibility(model.model.title)

                val groups = model.model.groups

                // Cleared first so the container ends up holding exactly one view per group of
                // this model.
                banksContainer.removeAllViews()

                // Null groups leave the container empty; each group view reports a chosen deeplink
                // through handleEvent.
                groups?.forEach { group ->
                    banksContainer.addView(
                        DebinV2DashboardGroupView(
                            requireContext(),
                            group,
                            uiEventHandler = ::handleEvent
                        )
                    )
                }
            }

            (activity as MoneyInBaseActivity?)?.hideLoading()
        }
    }

    // Opens the deeplink selected in one of the account groups.
    private fun handleEvent(deeplink: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        binding = null
    }
}
