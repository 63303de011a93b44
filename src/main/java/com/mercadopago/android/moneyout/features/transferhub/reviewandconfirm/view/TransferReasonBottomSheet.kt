/*
 * Shows the transfer reasons in a bottom sheet dialog with its own theme, entry animation and
 * background. onCreate sets the style before the dialog exists. onCreateView inflates the layout,
 * sizes the reasons list and reads the reasons and the preselected id from the arguments under
 * "reasonDto" and "selectedReasonId". It then posts a request to expand the sheet. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mercadopago.android.digital_accounts_components.utils.ViewUtils
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.StyleResources
import com.mercadopago.android.moneyout.databinding.TransferReasonBottomSheetBinding
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReasonsDto

class TransferReasonBottomSheet : BottomSheetDialogFragment() {
  private var binding: TransferReasonBottomSheetBinding? = null
  var reasonsDto: ReasonsDto? = null
  var selectedReasonId: String? = null

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    dialog?.window?.attributes?.windowAnimations =
      StyleResources.moneyout_bottom_sheet_dialog_animation
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style has to be set in onCreate, before the dialog is built, or the frame and theme
    // would not apply.
    setStyle(
      STYLE_NO_FRAME, StyleResources.moneyout_transfer_reason_bottom_sheet_theme
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val addedView = inflater.inflate(
      LayoutResources.moneyout_fragment_transfer_reason_bottom_sheet,
      container,
      false
    )
    binding = TransferReasonBottomSheetBinding.bind(addedView)
    binding!!.transferReasonBottomSheetContent.setBackgroundResource(
      MoneyoutDrawable.moneyout_transfer_reason_bottom_sheet_background
    )
    val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = Point()
    display.getSize(size)
    val width = size.y
    // The list height is 45 percent of size.y, so a size.y of 2000 pixels gives 900.
    val height = (width * 0.45).toInt()
    binding!!.reasonsNestedView.layoutParams.height = height
    binding!!.topRectangle.apply {
      ViewUtils.setVisible(this, true)
      setBackgroundResource(MoneyoutDrawable.moneyout_transfer_header_rectangle)
    }
    // These argument values replace anything assigned to the public properties before the view was
    // created.
    reasonsDto = arguments?.getParcelable("reasonDto")
    selectedReasonId = arguments?.getString("selectedReasonId")
    binding!!.root.post { openReasons() }
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference lets the destroyed view hierarchy be released, and any binding!!
    // access after this point throws.
    binding = null
  }

  // Runs once the content has been laid out, so the sheet can open fully.
  private fun openReasons() {
    (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
  }

  companion object
}
