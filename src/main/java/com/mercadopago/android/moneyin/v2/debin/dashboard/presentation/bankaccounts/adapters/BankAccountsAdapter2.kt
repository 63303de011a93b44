/*
 * Shows a scrolling list with one row per bank from `banks`, and each row holds a nested list of
 * that bank's accounts. onCreateViewHolder inflates the bank row layout, and onBindViewHolder
 * fills it in order: the bank icon, an optional alert card with a tint and button, the bank name,
 * an optional status line, and then a fresh AccountsAdapter for the row's accounts. The title,
 * showConsent, balance, analytics and onAccountClick values are not used by the bank row itself
 * and are passed unchanged to each nested adapter.
 */
package com.mercadopago.android.moneyin.v2.debin.dashboard.presentation.bankaccounts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.dami_ui_components.utils.TrackingUtils
import com.quanerex.android.dami_ui_components.utils.setTextOrHide
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.quanerex.android.nfcpayments.core.multitoken.di.ModuleProviderDispatcher
import com.mercadopago.android.moneyin.v2.ColorResources
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.DebinDashboardBankListBinding
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.AccountsItem
import com.mercadopago.android.moneyin.v2.debin.dashboard.data.BankModel

/**
 * onAccountClick may be null, and it is handed to every nested AccountsAdapter as is.
 */
internal class BankAccountsAdapter2(
    val context: Context,
    val banks: List<BankModel>,
    val analytics: TrackingUtils,
    private val title: String?,
    private val showConsent: Boolean?,
    private val balance: Double?,
    private val onAccountClick: ((AccountsItem) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row per bank, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return banks.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BottomSheetHolder, and any
        // other holder type would throw ClassCastException here.
        val bankHolder = holder as BottomSheetHolder
        val bank = banks[position]
        val binding = bankHolder.binding
        binding.bankContainer.contentDescription = bank.contentDescription
        val bankIcon = binding.bankIcon
        // A non-empty icon is loaded as a circular image from that source, while a null or empty
        // icon falls back to the on-demand image named "debin_bank".
        if (!bank.icon.isNullOrEmpty()) {
            bankIcon.setImageSource(bank.icon)
            bankIcon.setCustomShape("circular")
            bankIcon.loadImage()
        } else {
            ImageLoaderProvider.create().withName("debin_bank").into(bankIcon)
        }
        val alert = bank.alert
        // The consent card and its contents are set up only when the bank has an alert.
        if (alert != null) {
            binding.consentMessageContainer.setVisible(true)
            val alertIcon = alert.icon
            if (alertIcon != null) {
                ImageLoaderProvider.create().withName(alertIcon).into(binding.consentMessageIcon)
            }
            val consentMessageTitle = binding.consentMessageTitle
            consentMessageTitle.text = alert.title
            consentMessageTitle.contentDescription = alert.contentDescription
            val foreground = binding.consentMessageCard.foreground
            // A null alert type gives a null messageType, which lands in the else branch below.
            val messageType = alert.type?.let { AndesMessageType.Companion.a(it) }
            // NEUTRAL uses the accent color and SUCCESS and ERROR use the positive and negative
            // colors, while WARNING, a null type and any other type all get the caution color.
            foreground.setTint(
                when (messageType) {
                    AndesMessageType.NEUTRAL ->
                        context.resources.getColor(ColorResources.andes_accent_color, null)
                    AndesMessageType.SUCCESS ->
                        context.resources.getColor(ColorResources.andes_feedback_color_positive, null)
                    AndesMessageType.WARNING ->
                        context.resources.getColor(ColorResources.andes_feedback_color_caution, null)
                    AndesMessageType.ERROR ->
                        context.resources.getColor(ColorResources.andes_feedback_color_negative, null)
                    else ->
                        context.resources.getColor(ColorResources.andes_feedback_color_caution, null)
                }
            )
            val button = alert.button
            // The button is shown only when the alert has one, and its click goes to a
            // BankAccountsClickListener built with the analytics, the button model and the
            // context.
            if (button != null) {
                val consentMessageButton = binding.consentMessageButton
                consentMessageButton.setVisible(true)
                consentMessageButton.text = button.title
                consentMessageButton.setOnClickListener(BankAccountsClickListener(0, analytics, button, context))
            }
        }
        binding.bankName.text = bank.name
        val status = bank.status
        // The status icon and the colored description appear only when the bank has a status, and
        // setTextOrHide hides the description when there is no text.
        if (status != null) {
            val inoperabilityIcon = binding.inoperabilityIcon
            inoperabilityIcon.setVisible(true)
            inoperabilityIcon.setOnDemandImage(status.icon, ModuleProviderDispatcher(8))
            val inoperabilityDescription = binding.inoperabilityDescription
            inoperabilityDescription.setTextOrHide(status.description)
            // "warning" and any unmatched color string map to the same text color constant.
            inoperabilityDescription.setTextColor(
                when (status.color) {
                    "warning" -> AndesTextViewColor.a
                    "error" -> AndesTextViewColor.f
                    "success" -> AndesTextViewColor.g
                    else -> AndesTextViewColor.a
                }
            )
        }
        val accountsList = binding.accountsList
        // Each bind sets a new layout manager and a new AccountsAdapter, so a recycled row always
        // shows the accounts of the bank now at this position.
        accountsList.layoutManager = LinearLayoutManager(context)
        accountsList.adapter = AccountsAdapter(
            context,
            bank.name,
            bank.accounts,
            analytics,
            balance,
            showConsent,
            title,
            onAccountClick
        )
    }

    /**
     * The row is inflated against the parent for its layout params with attachToRoot set to false,
     * because RecyclerView adds the view itself and adding it twice would throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BottomSheetHolder(
            DebinDashboardBankListBinding.bind(
                LayoutInflater.from(context).inflate(
                    LayoutIds.moneyin_v2_debin_dashboard_bank_list,
                    parent,
                    false
                )
            )
        )
    }
}
