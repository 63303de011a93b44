/*
 * Shows a reference in one of three forms, all inflated from one code-section layout: a QR code
 * with a numeric fallback, a numeric code alone, or a barcode. bindReference picks the form from
 * which attrs are present, sends the other sections' views to the hide helpers and fills the
 * chosen one. showReferenceType later switches between the QR and numeric sections without another
 * bind. Share icons are set up through bindShareCode, and each fallback text gets a debounced
 * listener built from this component and its attrs. The numeric section shows a loading indicator
 * that a coroutine on the main dispatcher clears after the configured delay.
 */
package com.quanerex.android.cash_rails.ui_component.reference

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.google.android.gms.internal.mlkit_vision_face.c5
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ComposeDispatchFunction
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.extension.setBase64Image
import com.quanerex.android.cash_rails.commons.presentation.extension.setDebouncedOnClickListener
import com.quanerex.android.cash_rails.commons.presentation.extension.setQrCode
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.map.presentation.insitu.component.address.AddressDispatchFunction
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.UiComponentDimenIds
import com.quanerex.android.cash_rails.ui_component.databinding.CodeSectionBinding
import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs
import com.quanerex.android.cash_rails.ui_component.reference.model.NumericCodeComponentAttrs
import com.quanerex.android.cash_rails.ui_component.reference.model.QRCodeComponentAttrs
import com.quanerex.android.cash_rails.ui_component.reference.model.ReferenceComponentAttrs
import com.quanerex.android.cash_rails.ui_component.reference.model.ShareComponentAttrs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferenceSectionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Uses the main dispatcher so the delayed visibility change in setupNumericReference touches
     * views on the UI thread.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Set once in init from the inflated child, and read by every setup and hide method.
     */
    val binding: CodeSectionBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the layout root becomes a
        // child of this LinearLayout and the binding targets that child.
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.cash_rails_ui_component_code_section,
            this,
            false
        )
        addView(view)
        binding = CodeSectionBinding.bind(view)
    }

    /**
     * Acts only on the exact value "full"; null or any other width leaves the layout params from
     * XML. On "full", the width becomes the pixel size of the dimen resource, and then c5.g
     * receives INITIAL_VALUE twice.
     */
    private fun setupBarCodeWidth(width: String?) {
        if (width == "full") {
            binding.barCodeSection.imgBarCode.apply {
                // Reassigning layoutParams, rather than only mutating them, makes the view request
                // a new layout.
                layoutParams = layoutParams.apply {
                    this.width = resources.getDimensionPixelSize(
                        UiComponentDimenIds.cash_rails_ui_component_dimen_0_dp
                    )
                }
                c5.g(this, INITIAL_VALUE, INITIAL_VALUE)
            }
        }
    }

    /**
     * A null code leaves tvNumericCode with whatever text an earlier bind gave it.
     */
    private fun setupNumericCodeReference(code: LabelComponentAttrs?) {
        code?.let { labelComponentAttrs ->
            binding.numericCodeSection.tvNumericCode.apply {
                b5.d(this, labelComponentAttrs.text, labelComponentAttrs.accessibilityText)
            }
        }
    }

    /**
     * A null qr changes nothing, so the QR image keeps its previous content and visibility.
     */
    private fun setupQrCode(qr: QRCodeComponentAttrs?) {
        binding.qrCodeSection.apply {
            qr?.let {
                qrImage.contentDescription = it.accessibilityText
                qrImage.setQrCode(qr.pattern)
                qrImage.visibility = View.VISIBLE

                useNumericCodeText.apply {
                    b5.d(this, it.fallbackText?.text, it.fallbackText?.accessibilityText)
                    setDebouncedOnClickListener(AddressDispatchFunction(this@ReferenceSectionComponent, it, 14))
                }
            }
        }
    }

    /**
     * Branches in order: qr and numeric both set gives the QR form, numeric alone gives the
     * numeric form, otherwise the barcode is used if present, else every section is hidden. A qr
     * without numeric is never shown; for example, qr set with numeric and barcode null falls to
     * the last branch. A null reference returns without touching any view.
     */
    fun bindReference(reference: ReferenceComponentAttrs?, trackSender: TrackSender?, listenerShareText: (String) -> Unit) {
        reference?.let { referenceComponentAttrs ->
            if (referenceComponentAttrs.qr != null && referenceComponentAttrs.numeric != null) {
                // The numeric section is hidden but still bound, so showReferenceType("numeric")
                // can switch to it without another bind.
                hideNumericSection()
                hideBarCodeSection()
                setupQrCode(referenceComponentAttrs.qr)
                // Passes YES here and NO in the numeric-only branch, where no QR was bound; this
                // value reaches only useQrCodeText.
                setupNumericReference(
                    referenceComponentAttrs.numeric,
                    trackSender,
                    listenerShareText,
                    IMPORTANT_FOR_ACCESSIBILITY_YES
                )
                // This is the same QR view list that hideQrSection passes to c5.d, and
                // showReferenceType("qr") repeats this call.
                binding.qrCodeSection.apply {
                    c5.h(listOf(container, qrImage, useNumericCodeText))
                }
            } else if (referenceComponentAttrs.qr == null && referenceComponentAttrs.numeric != null) {
                hideQrSection()
                hideBarCodeSection()
                setupNumericReference(
                    referenceComponentAttrs.numeric,
                    trackSender,
                    listenerShareText,
                    IMPORTANT_FOR_ACCESSIBILITY_NO
                )
                binding.numericCodeSection.apply {
                    c5.h(listOf(layout, tvNumericCode, shareCodeIcon, useQrCodeText))
                }
            } else if (referenceComponentAttrs.barcode != null) {
                hideQrSection()
                hideNumericSection()
                referenceComponentAttrs.barcode?.let { barcode ->
                    binding.barCodeSection.apply {
                        setupBarCodeWidth(barcode.width)
                        // A null Base64 string is passed on as an empty one.
                        imgBarCode.setBase64Image(barcode.codeBase64.orEmpty())

                        // imgShareCode is made visible whenever share exists, even if
                        // bindShareCode skips it for a missing image; without share it keeps its
                        // earlier visibility.
                        barcode.share?.let {
                            imgShareCode.bindShareCode(
                                it,
                                trackSender,
                                listenerShareText
                            )
                            imgShareCode.visibility = View.VISIBLE
                        }

                        // Rebuilds the label with LabelComponentAttrs.withText, passing the text
                        // through b5.b while a null text stays null. With no code, tvBarCodeNumber
                        // is left as it was.
                        barcode.code?.let {
                            LabelComponentAttrs.withText(
                                it.text?.let { text -> b5.b(text) },
                                it
                            )
                        }?.also { code ->
                            tvBarCodeNumber.apply {
                                visibility = View.VISIBLE
                                bindLabel(code, IMPORTANT_FOR_ACCESSIBILITY_YES)
                                setGravityText(Gravity.CENTER)
                            }
                        }
                    }
                }
                // Unlike hideBarCodeSection, this list omits imgShareCode and tvBarCodeNumber,
                // whose visibility is set directly above.
                binding.barCodeSection.apply {
                    c5.h(listOf(container, imgBarCode))
                }
            } else {
                hideQrSection()
                hideNumericSection()
                hideBarCodeSection()
            }
        }
    }

    /**
     * Switches only between the QR and numeric sections, both of which the QR branch of
     * bindReference fills. Only "qr" and "numeric" act; null or any other value does nothing, and
     * the barcode section is never touched.
     */
    fun showReferenceType(type: String?) {
        val isQr = type == "qr"
        if (isQr) {
            hideNumericSection()
            binding.qrCodeSection.apply {
                c5.h(listOf(container, qrImage, useNumericCodeText))
            }
        } else if (type == "numeric") {
            hideQrSection()
            binding.numericCodeSection.apply {
                c5.h(listOf(layout, tvNumericCode, shareCodeIcon, useQrCodeText))
            }
        }
    }

    /**
     * Each hide helper sends its section's container and every child view to c5.d. Keep these
     * lists matched with the c5.h lists when adding views.
     */
    fun hideBarCodeSection() {
        binding.barCodeSection.apply {
            c5.d(listOf(container, imgBarCode, imgShareCode, tvBarCodeNumber))
        }
    }

    fun hideNumericSection() {
        binding.numericCodeSection.apply {
            c5.d(listOf(layout, tvNumericCode, shareCodeIcon, useQrCodeText))
        }
    }

    fun hideQrSection() {
        binding.qrCodeSection.apply {
            c5.d(listOf(container, qrImage, useNumericCodeText))
        }
    }

    /**
     * A null numeric does nothing. Otherwise it starts the loading timer, sets the code text,
     * wires the share icon and configures the fallback text, in that order. bindReference supplies
     * importantForAccessibility for each branch.
     */
    fun setupNumericReference(
        numeric: NumericCodeComponentAttrs?,
        trackSender: TrackSender?,
        listenerShareText: (String) -> Unit,
        importantForAccessibility: Int
    ) {
        numeric?.let {
            // The delay is in milliseconds, as kotlinx delay takes it. For example, 1500 keeps the
            // indicator up about 1.5 s; zero or a negative value resumes at once, so the indicator
            // clears on the next main-thread dispatch.
            val delay = it.delayShowReferenceCode

            binding.numericCodeSection.apply {
                loadingNumericReference.visibility = View.VISIBLE

                // Keeps the loading indicator visible for the configured delay
                scope.launch {
                    kotlinx.coroutines.delay(delay)
                    loadingNumericReference.visibility = View.GONE
                }
            }
            // The code text is set straight away; only the indicator's visibility waits for the
            // delay.
            setupNumericCodeReference(it.code)

            val share = it.share

            binding.numericCodeSection.apply {
                // Inside this let, it is the ShareComponentAttrs; from useQrCodeText on, it is the
                // NumericCodeComponentAttrs again. The content description is set even when
                // bindShareCode skips an empty image.
                share?.let {
                    shareCodeIcon.apply {
                        contentDescription = it.accessibilityText
                        this.bindShareCode(
                            it,
                            trackSender,
                            listenerShareText
                        )
                    }
                }

                useQrCodeText.apply {
                    b5.d(this, it.fallbackText?.text, it.fallbackText?.accessibilityText)
                    setDebouncedOnClickListener(AddressDispatchFunction(this@ReferenceSectionComponent, it, 15))
                    this.importantForAccessibility = importantForAccessibility
                }
            }
        }
    }

    companion object {
        /**
         * Passed as both trailing arguments of c5.g in setupBarCodeWidth.
         */
        private const val INITIAL_VALUE = 0
        /**
         * Shared by the numeric and barcode share icons. A null or empty image skips both the icon
         * load and the click listener, so any listener the view already had stays. The listener is
         * built from a fixed number, the track sender, the share attrs and the callback.
         */
        fun ImageView.bindShareCode(
            share: ShareComponentAttrs,
            trackSender: TrackSender?,
            listener: (String) -> Unit
        ) {
            share.image?.takeIf { it.isNotEmpty() }?.let {
                loadCanvasIcon(it)
                setDebouncedOnClickListener(ComposeDispatchFunction(18, trackSender, share, listener))
            }
        }
    }
}
