/*
 * Shows a bottom sheet with an account holder's name and ID, plus the bank, account type and
 * number, all read from a parcelable passed in the fragment arguments. onCreate picks the
 * frameless theme, onCreateView inflates and fills the views and builds combined TalkBack
 * descriptions, and onResume moves accessibility focus to the owner block. The binding exists only
 * between onCreateView and onDestroyView, so later code reaches it through safe calls.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.StyleResources
import com.mercadopago.android.moneyout.commons.utils.runIfAccessibilityEnabled
import com.mercadopago.android.moneyout.commons.utils.withColonSuffix
import com.mercadopago.android.moneyout.databinding.AccountBottomSheetBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.cvu.data.AccountBottomSheetDto

class CvuAccountBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView so the fragment keeps no
     * views after they are destroyed.
     */
    internal var binding: AccountBottomSheetBinding? = null

    /**
     * Overwritten from the arguments on every onCreateView, so a value set from outside beforehand
     * is replaced, or set to null if the argument is absent.
     */
    var accountDto: AccountBottomSheetDto? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists, so its window is available for the custom enter and exit
        // animation.
        dialog?.window?.attributes?.windowAnimations = StyleResources.moneyout_bottom_sheet_dialog_animation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style and theme to apply.
        setStyle(STYLE_NO_FRAME, StyleResources.moneyout_bottom_sheet_theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountBottomSheetBinding.bind(
            inflater.inflate(LayoutResources.moneyout_fragment_mla_account_bottom_sheet, container, false)
        )

        binding?.let { binding ->
            binding.cardContainer.setBackgroundResource(MoneyoutDrawable.moneyout_search_account_bottom_sheet_background)
            // Callers must put the DTO under FRAGMENT_BUNDLE_ACCOUNT_KEY when creating the
            // fragment.
            accountDto = arguments?.getParcelable(FRAGMENT_BUNDLE_ACCOUNT_KEY)

            binding.confirmAccountButton.setOnClickListener { dismiss() }
            binding.confirmAccountButton.text = accountDto?.continueButtonText
            // The spoken label comes from a fixed string resource, independent of the visible text
            // supplied by the DTO.
            val buttonTalkbackText = getString(StringResources.moneyout_mla_account_bottom_sheet_continue_button)
            binding.confirmAccountButton.contentDescription = buttonTalkbackText

            binding.ownerName.setTextOrHide(accountDto?.name)
            binding.ownerIdentificationNumber.setTextOrHide(accountDto?.identificationNumber)
            // Labels get a colon suffix, and the let keeps an absent label null before it reaches
            // setTextOrHide.
            binding.ownerIdentificationType.setTextOrHide(
                accountDto?.identificationLabel?.let { it.withColonSuffix(true) }
            )
            binding.bankName.setTextOrHide(accountDto?.bankName)
            // If bankLogo is null, the let is skipped and the elvis branch sets the named bank
            // icon avatar instead.
            accountDto?.bankLogo?.let {
                binding.bankImage.loadCircularImage(it, resources.getString(com.quanerex.android.andesui.c.andes_white))
            } ?: binding.bankImage.setAvatarImage(
                "da_mo_bank_icon", resources.getString(com.quanerex.android.andesui.c.andes_white)
            )
            binding.accountLabel.setTextOrHide(accountDto?.accountLabel?.let { it.withColonSuffix(true) })
            binding.accountType.setTextOrHide(accountDto?.accountType)
            binding.accountNumber.setTextOrHide(accountDto?.accountNumber)

            val ownerLabel = getString(StringResources.moneyout_mla_account_bottom_sheet_addressee)
            val ownerName = accountDto?.name
            val ownerIdentificationType = accountDto?.identificationLabel
            val ownerIdentificationNumber = accountDto?.identificationNumber
            // Groups the owner fields into one TalkBack phrase, e.g. name Ana, label DNI and
            // number 123 give "<addressee label> Ana, DNI 123".
            binding.ownerDataContainer.contentDescription =
                "$ownerLabel $ownerName, $ownerIdentificationType $ownerIdentificationNumber"

            val bankName = accountDto?.bankName
            val bankAccountType = accountDto?.accountLabel
            val bankAccountNumber = accountDto?.accountNumber
            val bankAccount = accountDto?.accountType
            // This phrase reads name, account label with number, then account type, unlike the
            // on-screen order.
            binding.bankDataContainer.contentDescription = "$bankName, " +
                "$bankAccountType $bankAccountNumber, $bankAccount"
        }
        // binding was assigned at the top of this method, so the assertion holds here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // Only when accessibility is enabled, each resume focuses the owner block so the screen
        // reader starts there.
        runIfAccessibilityEnabled(context) {
            binding?.ownerDataContainer?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    companion object {
        /**
         * Bundle key shared by whoever builds the arguments and by onCreateView.
         */
        const val FRAGMENT_BUNDLE_ACCOUNT_KEY = "accountDto"
    }
}
