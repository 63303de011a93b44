/*
 * Shows a Pix key as a QR code screen with share, copy and amount-editing actions. Each onStart
 * gathers the key, type, amount and reason from the launching intent's deep-link query, its extras
 * and the values cached in RepositoryHolder. When both key and type are present, it then asks
 * PixKeyQRViewModel to fetch the QR. The view model's status LiveData drives initView, which on
 * Success renders the texts and the PixQRResponse into the binding inside a lifecycle coroutine,
 * and otherwise only hides the progress indicator. Both amount actions open PixCalculatorActivity,
 * and RepositoryHolder's cached amount and text are cleared on create and destroy.
 */
package com.quanerex.android.da_management.features.pix.qr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.PixKeyQrBinding
import com.quanerex.android.da_management.features.pix.calculator.PixCalculatorActivity
import com.quanerex.android.da_management.features.pix.commons.repository.RepositoryHolder
import com.quanerex.android.da_management.features.pix.qr.model.PixQRResponse
import com.quanerex.android.da_management.features.pix.qr.model.ShareQrDto
import com.quanerex.android.da_management.features.pix.qr.viewmodel.PixKeyQRViewModel
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import com.mercadopago.android.digital_accounts_components.activities.DaBaseActivity
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import kotlinx.coroutines.launch

class PixKeyQRActivity : DaBaseActivity() {

    private val viewModel by viewModels<PixKeyQRViewModel>()

    /**
     * Request inputs filled on every onStart. The last two (amount and reason) also feed the
     * amount label built in renderQr.
     */
    private var key: String? = null
    private var type: String? = null
    private var amount: Double? = null
    private var reason: String? = null

    /**
     * Assigned in onCreate before any other callback can touch the views. renderQr relies on it
     * being set.
     */
    private lateinit var binding: PixKeyQrBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated against contentView with attach set to false, then installed
        // explicitly through setContentView on the binding root.
        binding =
            PixKeyQrBinding.bind(
                layoutInflater.inflate(R.layout.activity_pix_key_qractivity, contentView, false)
            ).apply {
                setContentView(this.root)
            }

        supportActionBar?.h()
        // Clears the shared cache so a newly created screen does not start from amount or reason
        // values left in RepositoryHolder.
        RepositoryHolder.cachedAmount = 0.0
        RepositoryHolder.cachedText = null
        // Passes the screen path to utils.track once per creation, not on each start.
        utils.track("/accounts_admin/pix/keys/qr", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the cache again so the values held in RepositoryHolder do not outlive this
        // screen.
        RepositoryHolder.cachedAmount = 0.0
        RepositoryHolder.cachedText = null
    }

    override fun onStart() {
        super.onStart()
        // The progress indicator stays up until initView or renderQr calls hideProgress.
        showProgress()
        // The fallback amount comes from the deep-link "amount" query parameter, else from
        // RepositoryHolder.cachedAmount. An extra named "amount" then overrides it, so amount has
        // the opposite priority to reason. For example, with ?amount=12.5 and no extra, amount is
        // 12.5.
        val defaultAmount =
            intent.data?.getQueryParameter("amount")?.toDouble()
                ?: RepositoryHolder.cachedAmount

        amount = intent.getDoubleExtra("amount", defaultAmount)

        // Priority: deep link query param > intent extra > cached text
        reason =
            intent.data?.getQueryParameter("reason")
                ?: intent.getStringExtra("reason")
                ?: RepositoryHolder.cachedText
        // Key and type have no cached fallback. Either one being null skips the fetch below.
        key =
            intent.data?.getQueryParameter("key") ?: intent.getStringExtra("key")
        type =
            intent.data?.getQueryParameter("type")
                ?: intent.getStringExtra("type")


        // Bound to this activity's lifecycle, so statuses are delivered only while the screen is
        // at least started.
        viewModel.pixQrLiveStatus.observe(this) { status ->
            initView(status)
        }

        // The fetch runs only when both key and type are non-null, passing the possibly null
        // amount and reason through unchanged.
        key?.let { formattedKey ->
            type?.let { formattedType ->
                viewModel.fetchPixQr(formattedKey, formattedType, amount, reason)
            }
        }
    }

    private fun initView(status: PixKeyQRViewModel.PixQRStatus) {
        // Only Success renders content. Every other status just removes the progress indicator.
        when (status) {
            is PixKeyQRViewModel.PixQRStatus.Success -> lifecycleScope.launch {
                renderQr(status.texts, status.model)
            }

            else -> hideProgress()
        }
    }

    private fun openAmountCalculator() {
        // Tracks the edit action before leaving the screen. The "flow_id" extra below tells the
        // calculator which flow launched it.
        utils.track("/accounts_admin/pix/keys/qr/edit_amount_reason", null)
        startActivity(
            Intent(this, PixCalculatorActivity::class.java).apply {
                this.putExtra("flow_id", "detail_qr_pix")
            }
        )
    }

    /**
     * Fills the screen from the fetched texts map and the model. Any text missing from the map
     * yields a null label.
     */
    private suspend fun renderQr(
        texts: Map<String, String>?,
        model: PixQRResponse,
    ) {
        binding.run {
            pixQrTitle.setTextOrHide(texts?.get("pix_v2_qr_title"))

            val shareText = texts?.get("pix_v2_qr_share_title")

            pixQrShareButton.text = shareText

            val copyText = texts?.get("pix_v2_qr_copy_title")
            val editText = texts?.get("pix_v2_qr_edit_amount_title")
            val addText = texts?.get("pix_v2_qr_add_amount_title")

            pixQrCopyButton.text = copyText
            pixEditAmountAction.text = editText
            pixAddAmountLabel.text = addText

            val imageUrl = "pix_qr_arrow_back"
            // The back arrow is always made visible here and delegates to onBackPressed.
            pixQrBackArrow.apply {
                AndesMappingUtils.loadImage(this, imageUrl)
                setVisibility(View.VISIBLE)
                setOnClickListener {
                    onBackPressed()
                }
            }

            val deepLink = viewModel.helpDeeplink

            pixQrInfoIcon.apply {
                // The info icon is configured and clickable only when the view model exposes a
                // help deep link, which is opened with ACTION_VIEW.
                deepLink?.let { link ->
                    AndesMappingUtils.loadImage(this, "pix_limits_faq")

                    setVisibility(View.VISIBLE)
                    setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                    }
                }
            }

            val newImageUrl = model.icon

            AndesMappingUtils.loadImage(pixQrIcon, newImageUrl ?: "")

            // The icon container is visible only when model.icon is non-empty. An empty name is
            // still passed to loadImage when the icon is null.
            pixQrIconContainer.isVisible = newImageUrl.isNullOrEmpty().not()

            pixQrKey.setTextOrHide(model.keyName)

            pixQrKeyType.setTextOrHide(model.keyTypeDescription)

            val qrCodeImage = model.keyQrInfo

            // Without QR data, the card, share button and amount controls are left unconfigured
            // and only the progress indicator is removed.
            if (qrCodeImage == null) {
                hideProgress()
                return@run
            }

            pixQrCardContainer.visibility = View.VISIBLE

            // Share data
            val shareMessage = texts?.get("pix_v2_qr_share_content") ?: ""
            // The QR payload is treated as Base64 with the DEFAULT flag.
            // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image.
            val arrayOfBytes = Base64.decode(qrCodeImage, 0)
            val shareData =
                ShareQrDto(
                    message = shareMessage,
                    qrData = qrCodeImage,
                )

            pixQrIconImage.setImageBitmap(
                BitmapFactory.decodeByteArray(arrayOfBytes, 0, arrayOfBytes.size)
            )

            pixQrIconImage.visibility = View.VISIBLE

            // Share Icon Image
            val shareIconUrl = texts?.get("pix_v2_qr_share_icon") ?: ""
            pixQrShareButton.apply {
                setVisibility(View.VISIBLE)
                hierarchy = AndesButtonHierarchy.QUIET
                size = AndesButtonSize.MEDIUM

                // The share icon is resolved remotely through ResourceProvider, using the name
                // taken from the texts map.
                setIconDrawableAsync(
                    iconDrawableProvider = {
                        val fallbackDrawable = (
                            ResourceProvider.create(this@PixKeyQRActivity)
                                .apply {
                                    resourceName = shareIconUrl
                                }
                                .build().apply {
                                    providerTypes = ProviderType.REMOTE
                                }
                        ).execute()
                        fallbackDrawable
                    },
                    iconOrientation = AndesButtonIconOrientation.LEFT,
                )

                // Only the share message is placed in EXTRA_TEXT as plain text. The chooser is
                // created without a title.
                setOnClickListener {
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).apply {
                                this.type = "text/plain"
                                putExtra(Intent.EXTRA_TEXT, shareData.message)
                            },
                            null
                        )
                    )
                }
            }

            // The copy button is set up only when the model has a key. The copied-label text
            // serves both as the clip label and as the toast message.
            model.key?.let { qrKey ->
                val copyCodeImage = texts?.get("pix_v2_qr_copy_icon") ?: ""
                val label = texts?.get("pix_v2_qr_copied_label") ?: ""
                pixQrCopyButton.apply {
                    setVisibility(View.VISIBLE)
                    hierarchy = AndesButtonHierarchy.QUIET
                    size = AndesButtonSize.MEDIUM

                    setIconDrawableAsync(
                        iconDrawableProvider = {
                            val fallbackDrawable = (
                                ResourceProvider.create(this@PixKeyQRActivity)
                                    .apply {
                                        resourceName = copyCodeImage
                                    }
                                    .build().apply {
                                        providerTypes = ProviderType.REMOTE
                                    }
                            ).execute()
                            fallbackDrawable
                        },
                        iconOrientation = AndesButtonIconOrientation.LEFT,
                    )

                    setOnClickListener {
                        // If the clipboard service is unavailable, nothing is copied, but the
                        // toast is still shown.
                        getSystemService(ClipboardManager::class.java)
                            ?.setPrimaryClip(ClipData.newPlainText(label, qrKey))
                        Toast.makeText(this@PixKeyQRActivity, label, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            pixEditAmountAction.setOnClickListener {
                openAmountCalculator()
            }

            pixAddAmountLabel.setOnClickListener {
                openAmountCalculator()
            }

            // This value is non-null only when model.keyAmount is present. It joins the currency
            // symbol with the local amount formatted to two decimals in the default locale, so an
            // amount of 12.5 with symbol S becomes "S 12.50".
            val amountTextFromKey =
                model.keyAmount?.let { _ ->
                    val currencySymbol = texts?.get("pix_v2_qr_currency_symbol")
                    "$currencySymbol ${amount?.let { "%.2f".format(it) } ?: ""}"
                }

            // When an amount exists, the edit container replaces the add-amount label.
            if (amountTextFromKey != null) {
                pixEditAmountContainer.visibility = View.VISIBLE
                pixAddAmountLabel.visibility = View.GONE

                pixQrAmount.setTextOrHide("${texts?.get("pix_v2_qr_currency_symbol")} $amountTextFromKey")

                pixEditAmountAction.apply {
                    setVisibility(View.VISIBLE)
                    hierarchy = AndesButtonHierarchy.TRANSPARENT
                    size = AndesButtonSize.LARGE
                }

                pixQrDisclaimer.setTextOrHide(texts?.get("pix_v2_qr_footer"))

            }

            pixQrAmount.setTextOrHide(amountTextFromKey)

            pixEditAmountAction.apply {
                setVisibility(View.VISIBLE)
                hierarchy = AndesButtonHierarchy.TRANSPARENT
                size = AndesButtonSize.LARGE
            }

            pixQrDisclaimer.setTextOrHide(texts?.get("pix_v2_qr_footer"))

            // The model's reason takes precedence over the cached text.
            val initialReason =
                model.keyReason
                    ?: RepositoryHolder.cachedText

            // Either a non-empty amount text or a non-empty reason switches to the edit container.
            // For example, with keyAmount null and keyReason "Rent", the add label is hidden.
            if ((amountTextFromKey != null && amountTextFromKey.isNotEmpty()) ||
                (initialReason != null && initialReason.isNotEmpty())
            ) {
                pixAddAmountLabel.visibility = View.GONE
                pixEditAmountContainer.visibility = View.VISIBLE
            }

            val reasonKey = texts?.get("pix_v2_qr_reason_title")

            // When no reason is available, the reason title text is shown in its place.
            val reasonText = if (initialReason.isNullOrEmpty()) {
                reasonKey
            } else {
                initialReason
            }

            pixQrReason.setTextOrHide(reasonText)

            /** Hide loading indicator at this point
             * Ensures that the full page has been properly rendered
             */
            hideProgress()
        }
    }
}
