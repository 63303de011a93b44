/*
 * Builds the crypto transfer result screen from a PaymentResponse and a SendCryptoData passed as
 * intent extras. onCreate first stores both in the view model and sends a view tracking event. It
 * then fills each section from viewModel.paymentData: contact and protection texts, exchange
 * amounts, the collector card, action buttons with an optional receipt fragment, a header chosen
 * by payment status and a feedback card. A section is skipped when its data is null, and
 * showContent runs only after all sections are filled. addActionButton appends buttons to one
 * shared list, which is handed to the button group after the actions loop.
 */
package com.mercadopago.android.multiplayer.crypto.entities.congrats.view

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.security.security_ui.presentation.reauth.ReauthClickHandler
import com.mercadopago.android.multiplayer.commons.DrawableResources
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.entities.receipt.ReceiptFragment
import com.mercadopago.android.multiplayer.commons.entities.receipt.ReceiptItem
import com.mercadopago.android.multiplayer.commons.extensions.loadCanvasImage
import com.mercadopago.android.multiplayer.commons.extensions.loadCanvasImageFromUrl
import com.mercadopago.android.multiplayer.commons.extensions.loadImageFromOdr
import com.mercadopago.android.multiplayer.commons.model.Avatar
import com.mercadopago.android.multiplayer.commons.utils.ButtonHierarchyMapper
import com.mercadopago.android.multiplayer.commons.utils.InitialsUtils
import com.mercadopago.android.multiplayer.commons.utils.TextFormatter
import com.mercadopago.android.multiplayer.commons.utils.hide
import com.mercadopago.android.multiplayer.commons.utils.imageloader.AvatarImageHandler
import com.mercadopago.android.multiplayer.commons.utils.setPadding
import com.mercadopago.android.multiplayer.commons.utils.show
import com.mercadopago.android.multiplayer.crypto.CryptoIds
import com.mercadopago.android.multiplayer.crypto.CryptoStrings
import com.mercadopago.android.multiplayer.crypto.dto.SendCryptoData
import com.mercadopago.android.multiplayer.crypto.dto.payment.CryptoPaymentAction
import com.mercadopago.android.multiplayer.crypto.dto.payment.PaymentResponse
import com.mercadopago.android.multiplayer.crypto.entities.congrats.viewmodel.CryptoCongratsViewModel
import com.mercadopago.android.multiplayer.crypto.entities.congrats.viewmodel.CryptoCongratsViewModelFactory
import com.mercadopago.android.multiplayer.crypto.tracking.CryptoTracker
import com.mercadopago.android.multiplayer.crypto.tracking.PaymentDefinition
import com.mercadopago.android.multiplayer.crypto.utils.CongratsMapper
import com.mercadopago.android.multiplayer.crypto.utils.CurrencyMapper
import kotlin.LazyThreadSafetyMode.NONE

internal class CryptoCongratsActivity
  : BaseBindingActivity<CryptoCongratsViewModel>(),
  ReceiptItem {

  // lazy with NONE skips synchronization; the binding is inflated on first access, which both
  // getContentView and onCreate trigger.
  private val binding by lazy(NONE, BindingInflater(this))
  private val imageLoader by lazy { AvatarImageHandler() }
  override fun getContentView(): View = binding.root
  // A retry does nothing on this screen.
  override fun onRetry() = Unit

  private val tracker by lazy { CryptoTracker() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Close acts the same as the system back action.
    binding.close.setOnClickListener {
      onBackPressed()
    }

    // Both extras must reach the view model here, before any section below reads paymentData or
    // cryptoIcon.
    intent.extras?.let {
      it.getParcelable<PaymentResponse>(PAYMENT_RESPONSE_KEY)?.let { paymentResponse ->
        viewModel.updatePaymentData(paymentResponse)
        // Missing paymentInfo fields become the text "null" through toString. The crypto code and
        // the amount come only from the first exchange rate entry.
        tracker.trackView(
          "/crypto/p2p/congrats",
          mapOf(
            "crypto" to CurrencyMapper.mapToCurrencyCode(
              paymentResponse.exchangeRateInformation?.getOrNull(0)?.currencyId
            ).lowercase(),
            "payment" to PaymentDefinition(
              paymentId = paymentResponse.paymentInfo?.paymentId.toString(),
              paymentStatus = paymentResponse.paymentInfo?.status.toString(),
              paymentStatusDetail = paymentResponse.paymentInfo?.statusDetail.toString(),
              amount = paymentResponse.exchangeRateInformation?.getOrNull(0)?.amount,
              paymentMethod = "account_money"
            ),
            "congrats_status" to paymentResponse.paymentInfo?.status.toString()
          )
        )
      }

      // The inner it shadows the extras bundle and holds the icon value.
      it.getParcelable<SendCryptoData>(CRYPTO_DATA_KEY)?.icon?.let {
        viewModel.updateCryptoIcon(it)
      }
    }

    // Collects the buttons built during the actions loop so they can be set on the button group in
    // a single call.
    val actions = arrayListOf<AndesButton>()

    viewModel.paymentData?.apply {
      screenText?.apply {
        binding.apply {
          contactRowContainer.apply {
            txtCryptoToInfo.show()
            txtCryptoToInfo.text = contactLabel
            // Padding is given as left, top, right and bottom, with no top padding.
            contentContact.setPadding(
              16f,
              0f,
              16f,
              16f
            )
          }

          // The image and the styled text come from the same optional message; when the message is
          // null, the text falls back to an empty string.
          environmentProtectionImage.loadCanvasImageFromUrl(environmentProtectionMessage?.url)
          environmentProtectionText.text =
            TextFormatter.applyStyleTags(
              environmentProtectionMessage?.text ?: "",
              environmentProtectionMessage?.colourText
            )
          // The listener is always attached, but a tap opens a view intent only when the message
          // carries a deeplink.
          environmentProtectionText.setOnClickListener {
            environmentProtectionMessage?.deeplink?.let { link ->
              startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
          }

          disclaimer?.let {
            disclaimerText.text = it
            disclaimerText.show()
          }
        }
      }
    }

    viewModel.paymentData?.apply {
      // Index 0 is shown as the crypto amount and index 1 as the fiat amount. getOrNull leaves a
      // label with null text when the list is shorter. The card is shown for any non-null list,
      // including an empty one.
      exchangeRateInformation?.let { exchangeRateList ->
        binding.toInfoContainer.congratsExchangeRateCryptoCurrency.text = exchangeRateList.getOrNull(0)?.formattedAmount
        binding.toInfoContainer.congratsExchangeRateFiatCurrency.text = exchangeRateList.getOrNull(1)?.formattedAmount

        binding.exchangeRateInformationCard.visibility = View.VISIBLE
      }
    }

    viewModel.paymentData?.collector?.let {
      val collector = it
      // The full name comes from a string resource formatted with the collector's first and last
      // name.
      val name = getString(CryptoStrings.crypto_transfer_name_text, collector.firstName, collector.lastName)
      binding.contactRowContainer.transferName.text = name
      binding.contactRowContainer.obfuscatedEmail.text = collector.obfuscatedEmail

      // The avatar carries a placeholder drawable and combined initials alongside the picture URL
      // for the image loader.
      val avatar = Avatar(
        placeholder = DrawableResources.multiplayer_commons_avatar_no_photo,
        url = collector.pictureUrl,
        initials = InitialsUtils.getCombinedInitials(collector.firstName, collector.lastName),
      )
      imageLoader.load(avatar, binding.contactRowContainer.cryptoImgToAvatar)
      binding.cryptoUserCard.visibility = View.VISIBLE

    }

    viewModel.paymentData?.actions?.forEach {
      // Each action id picks one outcome: "share" adds the receipt fragment and no button,
      // "back_to_root" adds a button with backToRoot true, and any other id adds a button with
      // false.
      when (it.id) {
        "share" -> {
          // The receipt is added only when a payment id exists. It receives the id as text and the
          // fixed flow id under FLOW_KEY.
          viewModel.paymentData?.paymentInfo?.paymentId?.toLong()?.let {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            val arguments = Bundle().apply {
              putString(PAYMENT_ID_KEY, it.toString())
              putString(FLOW_KEY, FLOW_ID)
            }
            fragmentTransaction.add(
              CryptoIds.share_container,
              ReceiptFragment::class.java,
              arguments
            )
            fragmentTransaction.commit()
          }
        }
        "back_to_root" -> {
          addActionButton(true, it, actions)
        }
        else -> {
          addActionButton(false, it, actions)
        }
      }
    }

    // When no buttons were collected, the button group is left untouched.
    if(actions.isNotEmpty()) {
      binding.buttonGroup.setButtons(actions)
    }

    val status = viewModel.paymentData?.paymentInfo?.status
    // Picks the enum entry whose status equals the payment status. A null or unmatched status
    // gives null and falls to the else branch.
    val congratsMapper = CongratsMapper.Status.entries.firstOrNull {
      it.status == status
    }

    // These are declared without an initializer. Every branch of the when assigns both exactly
    // once, so they can stay val.
    val thumbnail: AndesThumbnail?
    val borderView: View?
    when(congratsMapper){
      CongratsMapper.Status.APPROVED -> {
        val statusBarColor = ContextCompat.getColor(
          this,
          ColorResources.andes_green_600
        )
        // Paint the status bar in the success color
        window.apply {
          // This flag lets the window paint the status bar background, which statusBarColor needs
          // in order to take effect.
          addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
          statusBarColor.also { this.statusBarColor = it }
        }

        binding.headerOkContainer.root.visibility = View.VISIBLE
        binding.environmentProtectionContainer.visibility = View.VISIBLE
        binding.headerOkContainer.iconView.visibility = View.VISIBLE
        // The close icon is white over the green header; the error branch uses black instead.
        binding.close.imageTintList = ColorStateList.valueOf(Color.WHITE)
        binding.headerGradient.visibility = View.VISIBLE
        binding.headerOkContainer.title.text = viewModel.paymentData?.screenText?.title

        // The crypto icon stored from the extras goes into the success header; the error branch
        // loads it into its own container.
        binding.headerOkContainer.congratsHeaderOkCurrency.loadImageFromOdr(Uri.parse(viewModel.cryptoIcon).toString())
        thumbnail = binding.headerOkContainer.thumbnail
        borderView = binding.headerOkContainer.borderView
      }
      CongratsMapper.Status.REJECTED,
      CongratsMapper.Status.PENDING,
      CongratsMapper.Status.IN_PROCESS -> {
        binding.headerErrorContainer.root.visibility = View.VISIBLE
        binding.errorCurrencyContainer.iconView.visibility = View.VISIBLE
        binding.close.imageTintList = ColorStateList.valueOf(Color.BLACK)
        binding.headerErrorContainer.title.text = viewModel.paymentData?.screenText?.title
        binding.headerErrorContainer.subtitle.text = viewModel.paymentData?.screenText?.subtitle

        binding.errorCurrencyContainer.congratsHeaderErrorCurrency.loadImageFromOdr(Uri.parse(viewModel.cryptoIcon).toString())
        thumbnail = binding.errorCurrencyContainer.thumbnail
        borderView = binding.errorCurrencyContainer.borderView

        // For PENDING and IN_PROCESS, the fiat amount is hidden and the crypto amount gets 16
        // bottom padding in its place. REJECTED keeps both amounts.
        if(congratsMapper == CongratsMapper.Status.PENDING || congratsMapper == CongratsMapper.Status.IN_PROCESS) {
          binding.toInfoContainer.congratsExchangeRateFiatCurrency.hide()
          binding.toInfoContainer.congratsExchangeRateCryptoCurrency.setPadding(
            null,
            null,
            null,
            16f
          )
        }
      }
      else -> {
        thumbnail = null
        borderView = null
      }
    }

    // Takes effect only when a header was shown. For unmatched statuses, thumbnail and borderView
    // are null, so the badge and the border are skipped.
    viewModel.paymentData?.congratsImage?.let {
      thumbnail?.let { currencyThumbnail ->
        imageLoader.load(Avatar(url = it.badge), currencyThumbnail)
      }
      borderView?.apply {
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for
        // strings it cannot parse.
        backgroundTintList = ColorStateList.valueOf(Color.parseColor(it.border))
      }
    }

    // The feedback card is shown whenever this data exists; the deeplink is checked only at tap
    // time.
    viewModel.paymentData?.customerExperienceVoc?.let {
      val customerExperienceVoc = it
      binding.vocCard.visibility = View.VISIBLE
      binding.vocContainer.container.setOnClickListener {
        customerExperienceVoc.vocDeeplink?.let { link ->
          startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
      }
      // Passes an empty callback to the canvas image load.
      binding.vocContainer.cryptoImgComments.loadCanvasImage(it.icon) {}
      binding.vocContainer.title.text = customerExperienceVoc.title
      binding.vocContainer.text.text = customerExperienceVoc.text
      binding.vocContainer.chevron.setImageResource(AndesDrawableIds.andes_ui_chevron_right_12)
    }

    // Runs after every section is filled, so the content appears complete.
    this.showContent()
  }

  // ViewModelProvider with this factory returns the same CryptoCongratsViewModel for this activity
  // across configuration changes.
  override fun createViewModel(): BaseViewModel =
    ViewModelProvider(
      this,
      CryptoCongratsViewModelFactory()
    )[CryptoCongratsViewModel::class.java]

  // Builds one AndesButton per action, mapping the action type to a hierarchy and the label to
  // text. The button is appended to the shared list without touching the button group.
  private fun addActionButton(
    backToRoot: Boolean,
    it: CryptoPaymentAction,
    actions: ArrayList<AndesButton>,
  ) {
    val button = AndesButton(
      context = this,
      hierarchy = ButtonHierarchyMapper.asButtonHierarchy(it.type),
      text = it.label
    ).apply {
      // ReauthClickHandler receives the action, this activity and the backToRoot flag that the
      // caller derived from the action id.
      setOnClickListener(
        ReauthClickHandler(it, this@CryptoCongratsActivity, backToRoot)
      )
    }
    actions.add(button)
  }

  // PAYMENT_RESPONSE_KEY and CRYPTO_DATA_KEY name the extras read in onCreate. PAYMENT_ID_KEY,
  // FLOW_KEY and FLOW_ID build the receipt fragment arguments.
  companion object {
    internal const val PAYMENT_RESPONSE_KEY = "payment_response"
    internal const val PAYMENT_ID_KEY = "paymentId"
    internal const val CRYPTO_DATA_KEY = "crypto_data"
    internal const val FLOW_KEY = "flow"
    internal const val FLOW_ID = "crypto_transfer"

  }
}
