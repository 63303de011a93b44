/*
 * Binds a LoyaltyButtonModel into a ButtonBinding that holds two buttons: an AndesButton for the
 * transparent, loud (or empty) and quiet types, and a MaterialButton for the soft, gradient and
 * link types. supports screens a model before binding, and bindView then stores the binding in a
 * field that setupAndesButton and setupMaterialButton read with !!, so both helpers must run only
 * after bindView has stored a ButtonBinding. Each helper hides the other button and sets the text
 * and accessibility. Each also picks a click listener by whether the model's target is blank.
 */
package com.quanerex.android.loyalty_ui_components.components.loyaltyButton

import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.loyalty_ui_components.components.ColorRes
import com.quanerex.android.loyalty_ui_components.components.ComponentResources
import com.quanerex.android.loyalty_ui_components.components.databinding.ButtonBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.levelBooster.footer.view.FooterClickListener
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.models.LoyaltyButtonModel
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils

/**
 * The marker parameter is accepted but never read.
 */
class LoyaltyButtonBinder(
    @Suppress("UNUSED_PARAMETER") marker: LoyaltyButtonMarker? = null
) : ComponentFactory {

    /**
     * Written by every bindView call, and null when the passed binding is not a ButtonBinding.
     */
    var binding: ButtonBinding? = null

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Null or empty text leaves the view untouched; only an AndesButton also gets
         * important-for-accessibility and the custom delegate.
         */
        fun setAccessibilityText(view: View, accessibilityText: String?) {
            accessibilityText?.takeIf { it.isNotEmpty() }?.let {
                view.contentDescription = it
                if (view is AndesButton) {
                    view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    ViewCompat.setAccessibilityDelegate(view, LoyaltyButtonAccessibilityDelegate(it))
                }
            }
        }
    }

    /**
     * Accepts a model only with non-null text and type, a text colour that is blank, null or valid
     * hex, and, for a case-insensitive "gradient" type, a gradient block with at least one valid
     * colour. For example, startColor "#zz" with endColor "#ffffff" passes, while two invalid
     * colours are rejected.
     */
    override fun supports(model: ComponentModelMarker): Boolean =
        model is LoyaltyButtonModel &&
                model.text != null && // Se necesita el texto del botón
                model.type != null && // Se necesita el tipo del botón
                !(model.textColor?.isNotBlank() == true && !DisplayUtils.isValidHexColor(model.textColor)) && // Chequeo de formato de color de texto
                !("gradient".equals(
                    model.type, true
                ) && (model.gradient == null || // Si el tipo es degradado pero falta el bloque o ninguno de sus colores es válido
                        (!DisplayUtils.isValidHexColor(
                            model.gradient?.endColor
                        ) && !DisplayUtils.isValidHexColor(
                            model.gradient?.startColor
                        ))))

    override fun bindView(model: ComponentModelMarker, binding: ViewBinding) {
        // The safe cast turns a wrong binding type into null, so the block below is skipped rather
        // than throwing.
        this.binding = binding as? ButtonBinding

        this.binding?.let { binding ->
            val buttonModel = model as LoyaltyButtonModel
            val buttonType = buttonModel.type

            // Branches are tried in order and match case-insensitively; TextUtils.isEmpty also
            // covers an empty type, which supports lets through, so it renders as loud.
            when {
                buttonType.equals("transparent", true) ->
                    setupAndesButton(
                        binding.loyaltyAndesButton,
                        buttonModel,
                        AndesButtonHierarchy.TRANSPARENT
                    )

                TextUtils.isEmpty(buttonType) || buttonType.equals("loud", true) ->
                    setupAndesButton(binding.loyaltyAndesButton, buttonModel, AndesButtonHierarchy.LOUD)

                buttonType.equals("quiet", true) ->
                    setupAndesButton(
                        binding.loyaltyAndesButton,
                        buttonModel,
                        AndesButtonHierarchy.QUIET
                    )

                // Soft and link both set up the MaterialButton and then override its tint with the
                // 40% transparent colour resource.
                buttonType.equals("soft", true) -> {
                    setupMaterialButton(binding.loyaltyButton, buttonModel)
                    // Se aplica el 40% de transparencia al botón soft
                    binding.loyaltyButton.backgroundTintList = ContextCompat.getColorStateList(
                        binding.loyaltyButton.rootView.context,
                        ColorRes.loyalty_ui_components_transparent_40_percent
                    )
                }

                buttonType.equals("gradient", true) -> {
                    setupMaterialButton(binding.loyaltyButton, buttonModel)
                    // Se aplica el gradiente con los colores especificados de startColor y endColor

                    val startColor = Color.parseColor(
                        buttonModel.gradient?.startColor?.takeIf {
                            it.isNotBlank()
                        } ?: "#00175f"
                    )
                    // The same fallback applies to endColor.
                    val endColor = Color.parseColor(
                        buttonModel.gradient?.endColor?.takeIf {
                            it.isNotBlank()
                        } ?: "#bd009e"
                    )

                    // With TR_BL, startColor sits at the top-right corner and fades to endColor at
                    // the bottom-left.
                    val gradientDrawable = android.graphics.drawable.GradientDrawable(
                        android.graphics.drawable.GradientDrawable.Orientation.TR_BL,
                        intArrayOf(startColor, endColor)
                    )
                    // 6 dp is converted to pixels so the corner radius scales with screen density.
                    gradientDrawable.cornerRadius = DisplayUtils.dpToPx(6f)
                    // The tint is cleared first, or MaterialButton would tint over the gradient
                    // drawable set next.
                    binding.loyaltyButton.backgroundTintList = null
                    binding.loyaltyButton.background = gradientDrawable
                }

                buttonType.equals("link", true) -> {
                    setupMaterialButton(binding.loyaltyButton, buttonModel)
                    // Se le establece la flecha y estilo especial
                    binding.loyaltyButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        DEFAULT_VALUE,
                        DEFAULT_VALUE,
                        ComponentResources.loyalty_ui_components_link_button_chevron,
                        DEFAULT_VALUE
                    )
                    // This replaces the text colour that setupMaterialButton just applied from the
                    // model.
                    binding.loyaltyButton.setTextColor(
                        ContextCompat.getColor(
                            binding.loyaltyButton.rootView.context,
                            ColorRes.andes_accent_color_500
                        )
                    )
                    // Se aplica el 40% de transparencia
                    binding.loyaltyButton.backgroundTintList = ContextCompat.getColorStateList(
                        binding.loyaltyButton.rootView.context,
                        ColorRes.loyalty_ui_components_transparent_40_percent
                    )
                    binding.loyaltyButton.gravity = Gravity.CENTER_VERTICAL
                    // Se define si el botón es muy grande para el contenido establecemos un valor alto
                    val params = binding.loyaltyButton.layoutParams
                    // Layout params take raw pixels, so 150 is not converted from dp and looks
                    // different across screen densities.
                    params.height = 150
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.loyaltyButton.layoutParams = params
                    // Auto-size text exists only from API 26, so older versions skip turning it
                    // off.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binding.loyaltyButton.setAutoSizeTextTypeWithDefaults(
                            TextView.AUTO_SIZE_TEXT_TYPE_NONE
                        )
                    }
                }

                else -> binding.loyaltyButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Needs the binding field set by bindView; it hides the MaterialButton so only the AndesButton
     * shows with the given hierarchy.
     */
    fun setupAndesButton(
        button: AndesButton,
        model: LoyaltyButtonModel,
        hierarchy: AndesButtonHierarchy
    ) {
        binding!!.loyaltyButton.visibility = View.GONE
        button.visibility = View.VISIBLE
        button.setHierarchy(hierarchy)
        button.text = model.text
        setAccessibilityText(button, model.accessibilityText)
        // A null or blank target gives LoyaltyButtonClickListener this binder; otherwise
        // FooterClickListener gets the model and the button.
        if (model.target.isNullOrBlank()) {
            button.setOnClickListener(LoyaltyButtonClickListener(this, 1))
        } else {
            button.setOnClickListener(
                FooterClickListener(
                    model,
                    button,
                    4
                )
            )
        }
    }

    /**
     * Needs the binding field set by bindView; it hides the AndesButton, and callers then restyle
     * the visible MaterialButton.
     */
    fun setupMaterialButton(button: MaterialButton, model: LoyaltyButtonModel) {
        binding!!.loyaltyAndesButton.visibility = View.GONE
        button.visibility = View.VISIBLE
        button.text = model.text
        // Accessibility goes to binding.loyaltyButton rather than the button parameter; bindView
        // always passes that same view.
        setAccessibilityText(binding!!.loyaltyButton, model.accessibilityText)
        // A null or blank textColor falls back to the fixed grey; a non-blank value has already
        // been hex-checked by supports.
        button.setTextColor(Color.parseColor(model.textColor?.takeIf { it.isNotBlank() } ?: "#AAAAAA"))
        // The listener choice mirrors setupAndesButton, but with different integer arguments for
        // the MaterialButton path.
        if (model.target.isNullOrBlank()) {
            button.setOnClickListener(LoyaltyButtonClickListener(this, 0))
        } else {
            button.setOnClickListener(
                FooterClickListener(
                    model,
                    button,
                    3
                )
            )
        }
    }
}
