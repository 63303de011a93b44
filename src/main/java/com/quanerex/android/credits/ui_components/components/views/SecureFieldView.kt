/*
 * Shows a text value in a rounded, bordered field with an eye icon that switches between a masked
 * and a plain rendering. The text and textHidden setters work together: each change to textHidden
 * re-assigns text so the field redraws in the right form. The init block replays the setters so
 * the default values take visual effect. A tap on the icon either toggles the state directly or,
 * when shouldAuthenticate is set and the text is hidden, starts BiometricsProxyActivity with a
 * ResultReceiver whose result decides whether the text is revealed. The event callback runs after
 * each visibility change.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.AndesFontIds
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.databinding.SecureTextBinding
import com.quanerex.android.credits.ui_components.components.helpers.BiometricsProxyActivity
import com.quanerex.android.credits.ui_components.components.utils.getActivity
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.quanerex.android.credits.ui_components.components.utils.passwordMask
import com.quanerex.android.credits.ui_components.components.utils.resolveColor
import com.quanerex.android.security.security_preferences.TransactionInformation

class SecureFieldView(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SecureTextBinding by lazy {
        SecureTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val secureContainer: ConstraintLayout by lazy { binding.secureContainer }

    private val secureText: AppCompatEditText by lazy { binding.secureText }

    private val hideActionIcon: AppCompatImageView by lazy { binding.hideActionIcon }

    /**
     * Receives the outcome from BiometricsProxyActivity. Only RESULT_OK reveals the text, and any
     * other code keeps or sets it hidden. The event callback fires in both cases.
     */
    private val resultReceiver = object : ResultReceiver(Handler()) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            textHidden = resultCode != Activity.RESULT_OK
            event?.invoke()
        }
    }

    /**
     * Rebuilt on every read, so a change to flowId before a tap is reflected in the next
     * authentication request.
     */
    private val transactionInformation: TransactionInformation
        get() = TransactionInformation.Builder(flowId).build()

    var textHidden: Boolean = true
        set(isTextHidden) {
            field = isTextHidden
            val source = if (isTextHidden) "andes_ui_visibility_off_20"
            else "andes_ui_visibility_on_20"
            hideActionIcon.loadDrawableByName(source)
            // Re-assigning text re-runs its setter, which picks masked or plain output from the
            // new textHidden value. Without it the field would keep showing the old form.
            text = text
        }

    var withPadding: Boolean =
        false
        set(value) {
            field = value
            // setPadding takes left, top, right, bottom. True gives 20dp, 12dp, 20dp, 12dp from
            // the dimension resources, and false gives 0 on every side.
            setPadding(
                takeIf { value }
                    ?.let {
                        (resources.getDimension(
                            ComponentDimenIds.credits_ui_components_20dp
                        )).toInt()
                    }
                    ?: DEFAULT_INT,
                takeIf { value }
                    ?.let {
                        (resources.getDimension(
                            ComponentDimenIds.credits_ui_components_12dp
                        )).toInt()
                    }
                    ?: DEFAULT_INT,
                takeIf { value }
                    ?.let {
                        (resources.getDimension(
                            ComponentDimenIds.credits_ui_components_20dp
                        )).toInt()
                    }
                    ?: DEFAULT_INT,
                takeIf { value }
                    ?.let {
                        (resources.getDimension(
                            ComponentDimenIds.credits_ui_components_12dp
                        )).toInt()
                    }
                    ?: DEFAULT_INT)
        }

    var shouldAuthenticate: Boolean = false

    var event: Function0<Unit>? = null

    var flowId: String = "credits"

    var backgroundColor: String = ""
        set(color) {
            field = color
            // The border is a 1dp stroke in the gray 250 color token with a 6dp corner radius, and
            // the fill comes from resolveColor.
            secureContainer.background = GradientDrawable().apply {
                cornerRadius = context
                    .resources
                    .getDimension(ComponentDimenIds.credits_ui_components_6dp)
                setColor(resolveColor(context, color))
                setStroke(
                    context.resources
                        .getDimension(ComponentDimenIds.credits_ui_components_1dp).toInt(),
                    ColorTokenResolver.getThemeAttributeData(
                        this@SecureFieldView.context, AndesColorTokens.andesColorGray250
                    )
                )
            }
        }

    var text: String = ""
        set(newText) {
            field = newText
            // Reads the backing field that was just assigned, so the mask applies to the new
            // value. When hidden, the field shows text.passwordMask() instead of text.
            val textToSet = takeIf { textHidden }
                ?.let { text.passwordMask() }
                ?: text

            secureText.setText(textToSet)
            // Plain text gets 0.1 em of extra letter spacing, and masked text gets none.
            secureText.letterSpacing =
                if (textHidden) 0f
                else 0.1f
            secureText.typeface = ResourcesCompat.getFont(secureText.context, AndesFontIds.andes_font_semibold) ?: Typeface.DEFAULT
        }

    init {
        SecureTextBinding.bind(binding.root)
        secureText.typeface = ResourcesCompat.getFont(context, AndesFontIds.andes_font_semibold) ?: Typeface.DEFAULT
        hideActionIcon.setOnClickListener { handleVisibilityClick(context) }
        // These self-assignments run each setter once, so the icon, masked text, background and
        // padding match the default values. The lazy binding is inflated on its first access here.
        textHidden = textHidden
        backgroundColor = backgroundColor
        withPadding = withPadding
    }

    // Revealing the text goes through biometrics when authentication is required.
    private fun handleVisibilityClick(context: Context) {
        // Only revealing is gated. Hiding, or any toggle when shouldAuthenticate is false, flips
        // the state at once. If getActivity returns null, the tap does nothing.
        if (shouldAuthenticate && textHidden) {
            context.getActivity()
                ?.startActivity(
                    Intent(context, BiometricsProxyActivity::class.java)
                        .putExtra("KEY_TRANSACTION_INFORMATION", transactionInformation)
                        .putExtra("KEY_RESULT_RECEIVER", resultReceiver)
                )
        } else {
            textHidden = !textHidden
            event?.invoke()
        }
    }


    companion object {
        const val DEFAULT_INT = 0
    }
}
