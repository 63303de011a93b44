/*
 * Renders a payment reference as a QR code, a numeric code or a barcode inside one inflated
 * layout, with setReference choosing the case from which parts of a ReferenceSectionModel are
 * non-null. Each branch first passes the other containers to the hide helpers, fills in its own
 * container, then passes its views to the matching show helper. The QR and numeric containers each
 * have a toggle label that calls selectCodeType with a codeType string, which swaps which
 * container is hidden and which is shown. Share buttons and toggles all use the TrackHandler and
 * copy callback supplied to setReference.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.reference

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.gms.internal.mlkit_vision_common.l6
import com.google.android.gms.internal.mlkit_vision_common.p0
import com.quanerex.android.cash_rails.commons.presentation.extension.ViewExtensions
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler
import com.quanerex.android.cash_rails.store.R
import com.quanerex.android.cash_rails.store.databinding.CodeSectionBinding
import com.quanerex.android.cash_rails.store.detail.presentation.components.label.model.LabelModel
import com.quanerex.android.cash_rails.store.detail.presentation.components.reference.model.NumericReferenceModel
import com.quanerex.android.cash_rails.store.detail.presentation.components.reference.model.QrCodeModel
import com.quanerex.android.cash_rails.store.detail.presentation.components.reference.model.ReferenceSectionModel
import com.quanerex.android.cash_rails.store.detail.presentation.components.reference.model.ShareAttributes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReferenceSectionComponent : LinearLayout {

    /**
     * Bound once in the constructor to the inflated child view; every setup, show and hide method
     * reads its three containers from it.
     */
    private val binding: CodeSectionBinding

    /**
     * Main-dispatcher scope, so the delayed visibility change on the loading indicator runs on the
     * UI thread; one scope per instance is shared by every numeric-reference load.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Inflates with attachToRoot false and adds the view explicitly, so the binding is built
        // from that single child rather than from this layout.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.cash_rails_store_detail_code_section, this, false)
        addView(view)
        binding = CodeSectionBinding.bind(view)
    }

    /**
     * Does nothing when code is null. Branches are tested in order: a model with qrCode,
     * numericReference and barCode all set takes the first branch and ignores barCode, and a model
     * with only qrCode falls through to the barcode check or to else.
     */
    fun setReference(
        code: ReferenceSectionModel?,
        codeTypeCallback: TrackHandler?,
        copyValueCallback: (String) -> Unit
    ) {
        code?.apply {
            when {
                // The QR container goes to showQrCode. The numeric section is filled in but stays
                // behind the hide call until its toggle is used; its QR toggle is marked important
                // for accessibility here, unlike the numeric-only case.
                qrCode != null && numericReference != null -> {
                    hideNumericCode()
                    hideBarCode()
                    setupQrCode(qrCode)
                    showNumericReference(numericReference, codeTypeCallback, copyValueCallback, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    showQrCode()
                }

                // Numeric only: the QR toggle is set to not important for accessibility, since no
                // QR data was set up for it to reveal.
                qrCode == null && numericReference != null -> {
                    hideQrCode()
                    hideBarCode()
                    showNumericReference(numericReference, codeTypeCallback, copyValueCallback, View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    showNumericCode()
                }

                barCode != null -> {
                    hideQrCode()
                    hideNumericCode()
                    with(binding.containerBarCode) {
                        // An absent barcode image text is passed to p0.q as an empty string rather
                        // than null.
                        p0.q(imgBarCode, barCode.barCodeImage?.text.orEmpty())
                        // imgShareCode becomes VISIBLE only when shareAttributes exist; otherwise
                        // its visibility is left as it was before this call.
                        barCode.shareAttributes?.let {
                            setupShareButton(imgShareCode, it, codeTypeCallback, copyValueCallback)
                            imgShareCode.visibility = VISIBLE
                        }
                        // Copies the number label with its text passed through l6.d, keeping the
                        // other fields; style is null when numberLabel is null.
                        val style = barCode.numberLabel?.let { label ->
                            val numberText = label.text?.let { l6.d(it) }
                            label.copy(text = numberText)
                        }
                        tvBarCodeNumber.setLabel(style, 1)
                        tvBarCodeNumber.setGravityText(Gravity.CENTER)
                        p0.x(listOf(container, imgBarCode, tvBarCodeNumber))
                    }
                }

                else -> {
                    // No usable reference: all three containers go through the hide helpers.
                    hideQrCode()
                    hideNumericCode()
                    hideBarCode()
                }
            }
        }
    }

    /**
     * Touches only the QR container's views, and a null model leaves them unchanged. The label's
     * click switches containers using the QR model's own codeType.
     */
    private fun setupQrCode(code: QrCodeModel?) {
        with(binding.containerQrCode) {
            code?.let {
                imgCodeQr.apply {
                    contentDescription = code.contentDescription
                    p0.u(this, code.imageUrl)
                    visibility = VISIBLE
                }

                tvUseNumericCode.apply {
                    l6.n(this, code.label?.text, code.label?.color)
                    ViewExtensions.setOnClickAction(this) {
                        selectCodeType(code.codeType)
                    }
                }
            }
        }
    }

    private fun setupNumericCodeReference(referenceCode: LabelModel?) {
        referenceCode?.let {
            with(binding.containerNumericCode) {
                l6.n(tvNumericCode, it.text, it.color)
            }
        }
    }

    /**
     * Wires the click only when shareUrl is non-empty; otherwise p0.s is not called and no
     * listener is set. On click, tracking runs before the copy callback receives shareText.
     */
    fun setupShareButton(
        shareButton: ImageView,
        shareAttributes: ShareAttributes,
        actionCallback: TrackHandler?,
        copyValueCallback: (String) -> Unit
    ) = with(shareAttributes) {
        if (!shareUrl.isNullOrEmpty()) {
            p0.s(shareButton, shareUrl)
            ViewExtensions.setOnClickAction(shareButton) {
                actionCallback?.track(trackData)
                copyValueCallback.invoke(shareText)
            }
        }
    }

    /**
     * Passes the QR container, its image and its numeric toggle to p0.x; hideQrCode passes the
     * same three views to p0.h.
     */
    fun showQrCode() {
        p0.x(
            listOf(
                binding.containerQrCode.container,
                binding.containerQrCode.imgCodeQr,
                binding.containerQrCode.tvUseNumericCode
            )
        )
    }

    /**
     * Passes the numeric container, code text, share icon and QR toggle to p0.x; hideNumericCode
     * passes the same four views to p0.h.
     */
    fun showNumericCode() {
        p0.x(
            listOf(
                binding.containerNumericCode.container,
                binding.containerNumericCode.tvNumericCode,
                binding.containerNumericCode.imgShareCode,
                binding.containerNumericCode.tvUseQrCode
            )
        )
    }

    /**
     * Fills in the numeric container and schedules the loading indicator change, but never changes
     * the container's own visibility, which is left to showNumericCode and hideNumericCode.
     */
    fun showNumericReference(
        numericReference: NumericReferenceModel?,
        actionCallback: TrackHandler?,
        copyValueCallback: (String) -> Unit,
        importantForAccessibility: Int
    ) {
        numericReference?.let {
            val delayShowReferenceCode = it.delayShowReferenceCode
            with(binding.containerNumericCode) {
                // Set visible synchronously; each call launches its own coroutine, so repeated
                // calls each hide it after their own delay.
                loadingNumericReference.visibility = VISIBLE
                // Hides the loading indicator once the reference delay has elapsed
                coroutineScope.launch {
                    loadingNumericReference.apply {
                        delay(delayShowReferenceCode)
                        visibility = GONE
                    }
                }
                setupNumericCodeReference(it.numericCode)
                // The share button's content description and click wiring are skipped when
                // shareAttributes is null.
                numericReference.shareAttributes?.let { attributes ->
                    imgShareCode.contentDescription = attributes.contentDescription
                    setupShareButton(imgShareCode, attributes, actionCallback, copyValueCallback)
                }
                tvUseQrCode.apply {
                    l6.n(this, numericReference.useQrCodeLabel?.text, numericReference.useQrCodeLabel?.color)
                    ViewExtensions.setOnClickAction(this) {
                        // Uses the numeric model's codeType, not the QR model's.
                        selectCodeType(it.codeType)
                    }
                    this.importantForAccessibility = importantForAccessibility
                }
            }
        }
    }

    /**
     * Null or unrecognised codeType strings match neither branch, so clicks carrying them change
     * nothing.
     */
    private fun selectCodeType(codeType: String?) {
        when (codeType) {
            CODE_TYPE_QR -> {
                hideNumericCode()
                showQrCode()
            }

            CODE_TYPE_NUMERIC -> {
                hideQrCode()
                showNumericCode()
            }
        }
    }

    fun hideQrCode() {
        p0.h(
            listOf(
                binding.containerQrCode.container,
                binding.containerQrCode.imgCodeQr,
                binding.containerQrCode.tvUseNumericCode
            )
        )
    }

    fun hideNumericCode() {
        p0.h(
            listOf(
                binding.containerNumericCode.container,
                binding.containerNumericCode.tvNumericCode,
                binding.containerNumericCode.imgShareCode,
                binding.containerNumericCode.tvUseQrCode
            )
        )
    }

    /**
     * Includes the barcode share icon, which the barcode branch sets VISIBLE only when share
     * attributes exist.
     */
    fun hideBarCode() {
        p0.h(
            listOf(
                binding.containerBarCode.container,
                binding.containerBarCode.imgBarCode,
                binding.containerBarCode.imgShareCode,
                binding.containerBarCode.tvBarCodeNumber
            )
        )
    }

    companion object {
        /**
         * Compared with the models' codeType values in selectCodeType; matching is exact and
         * case-sensitive.
         */
        private const val CODE_TYPE_QR = "qr"
        private const val CODE_TYPE_NUMERIC = "numeric"
    }
}
