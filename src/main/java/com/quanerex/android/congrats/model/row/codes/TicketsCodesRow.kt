/*
 * Builds a row that lists interaction codes, showing each one either as a decoded image or as
 * plain text with an optional action button. mapToView turns every InteractionCode into an
 * InstructionsCodeView and picks its layout by whether a bitmap could be decoded from the
 * description. It stores those views in the CodesRowView's codeViews, then adds an AndesList whose
 * delegate receives the same row view and code list. trackingData reports the row identifier and,
 * for each code, its type, description and button data.
 */
package com.quanerex.android.congrats.model.row.codes

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.gms.internal.mlkit_common.B
import com.google.android.gms.internal.mlkit_vision_face.F0
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.cash_rails.map.presentation.map.StoresMapClickListener2
import com.quanerex.android.ccapcommons.extensions.setMargins
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.congrats.R
import com.quanerex.android.congrats.model.row.BodyRow
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.row.mapToViewWithSpan
import com.quanerex.android.congrats.presentation.ui.components.row.codes.CodesListDelegate
import com.quanerex.android.congrats.presentation.ui.components.row.codes.CodesRowView
import com.quanerex.android.congrats.presentation.ui.components.row.instructions.InstructionsCodeView

import java.util.Locale

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class TicketsCodesRow(
    override val accessibility: String? = null,
    val interactionCodes: List<InteractionCode>
) : BodyRow {
    /**
     * The value is fixed for the class, so it is left out of the parcel. Only accessibility and
     * interactionCodes are written, and type is set again when the row is unparcelled.
     */
    @IgnoredOnParcel
    override val type = BodyRowType.TICKETS_CODES

    /**
     * Accepts the older argument list but passes on only accessibility and interactionCodes. The
     * analyticsData and position arguments are discarded.
     */
    @Deprecated(message = "Use the primary constructor instead.")
    constructor(
        accessibility: String? = null,
        analyticsData: Map<String, Any>? = null,
        interactionCodes: List<InteractionCode>,
        position: Int? = null
    ) : this(accessibility, interactionCodes)

    override fun mapToView(fragment: Fragment): View? {
        return mapToViewWithSpan(fragment, null, null) {
            CodesRowView(it.requireContext()).apply codesView@{
                // Target edge length in pixels for BASE64 images, which become 350x350 squares.
                // BASE64BARCODE bitmaps keep their decoded size.
                val imageHeightPx = 350
                codeViews = interactionCodes.mapIndexed { index, code ->

                    val bitmap = when (code.codeType) {
                        // Any exception from Base64 or image decoding becomes a null bitmap, which
                        // sends the code to the text layout below. BitmapFactory also returns null
                        // for bytes it cannot read.
                        CodeType.BASE64BARCODE -> runCatching {
                            val bytes = Base64.decode(code.description, Base64.DEFAULT)
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        }
                            .getOrNull()

                        // Decoded image is scaled to a fixed square and the original is released
                        CodeType.BASE64 -> runCatching {
                            val bytes = Base64.decode(code.description, Base64.DEFAULT)
                            val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            val scaled = Bitmap.createScaledBitmap(decoded, imageHeightPx, imageHeightPx, false)
                            // createScaledBitmap can return the same instance when the size
                            // already matches, so recycling in that case would destroy the bitmap
                            // being returned.
                            if (scaled !== decoded) {
                                decoded.recycle()
                            }
                            scaled
                        }
                            .getOrNull()

                        else -> null
                    }

                    InstructionsCodeView(context).apply {
                        val button: Button? = code.button
                        codeType = code.codeType
                        // With a bitmap, the image is shown and the text is centred. Without one,
                        // which covers every type other than the two Base64 ones as well as failed
                        // decodes, the description is shown as start-aligned text together with
                        // labelCode.
                        if (bitmap != null) {
                            // Only barcodes also show formattedCode under the image. Plain BASE64
                            // images set no code text here.
                            if (listOf(CodeType.BASE64BARCODE).contains(code.codeType)) {
                                B.c(code.formattedCode, binding.code)
                                binding.code.setMargins(top = R.dimen.congrats_sdk_spacing_8)
                                binding.code.setStyle(AndesTextViewStyle.c.b)
                                binding.barcode.adjustViewBounds = true
                            }
                            binding.barcode.setImageBitmap(bitmap)
                            F0.d(binding.barcode)
                            F0.c(binding.buttonCopy)
                            binding.code.gravity = Gravity.CENTER
                        } else {
                            F0.c(binding.barcode)
                            F0.d(binding.buttonCopy)
                            B.c(code.description, binding.code)
                            B.c(code.labelCode, binding.labelCode)
                            binding.code.gravity = Gravity.START
                        }
                        // The label, hierarchy and click listener all come from the code's own
                        // Button, and this setup runs for both layouts.
                        if (button != null) {
                            binding.buttonCopy.apply {
                                hierarchy = AndesButtonHierarchy.Companion.a(button.hierarchy.name)
                                text = button.label
                                setOnClickListener(StoresMapClickListener2(button, this, 17))
                            }
                        }
                        // The divider shows only on the final entry. For example, with three
                        // codes, index 2 gets VISIBLE and indexes 0 and 1 get GONE.
                        binding.itemDivider.visibility =
                            if (index == interactionCodes.lastIndex) View.VISIBLE else View.GONE
                    }
                }

                // This runs after codeViews is filled, so the delegate receives the row view with
                // every code view already assigned, along with the same code list.
                val andesList = AndesList(this.context).apply {
                    delegate = CodesListDelegate(this@codesView, this, interactionCodes)
                }

                addView(andesList)
            }
        }
    }

    /**
     * The map is recomputed on each read. Locale.ROOT keeps the lowercased names independent of
     * the device's language settings.
     */
    override val trackingData: Map<String, Any?>
        get() = mapOf(
            "identifier" to type.typeName.lowercase(Locale.ROOT),
            INTERACTION_CODES_KEY to interactionCodes.map { codes ->
                mapOf(
                    CODE_TYPE_KEY to codes.codeType.name.lowercase(Locale.ROOT),
                    "description" to codes.description,
                    "button" to codes.button.trackingData
                )
            }
        )
}
