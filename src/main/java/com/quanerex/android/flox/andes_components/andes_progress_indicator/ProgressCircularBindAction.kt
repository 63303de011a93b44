package com.quanerex.android.flox.andes_components.andes_progress_indicator

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.flox.utils.FloxUtils
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.andesui.progress.size.AndesProgressSize
import java.util.Locale

internal class ProgressCircularBindAction(private val activity: AppCompatActivity, private val indeterminate: AndesProgressIndicatorIndeterminate) : (AndesProgressIndicatorCircularBrickData?) -> Unit {
    override fun invoke(data: AndesProgressIndicatorCircularBrickData?) {
        data?.let {
            it.size?.let { size ->
                // Brick sizes map one step up onto the Andes progress sizes; unknown values fall back to MEDIUM
                val andesSize = when (size.uppercase(Locale.ROOT)) {
                    "XSMALL" -> "SMALL"
                    "SMALL" -> "MEDIUM"
                    "MEDIUM" -> "LARGE"
                    "LARGE" -> "XLARGE"
                    "XLARGE" -> "XXLARGE"
                    else -> null
                } ?: "MEDIUM"
                // andesSize is always one of the uppercase names above; valueOf throws if
                // AndesProgressSize has no constant of that name.
                indeterminate.setSize(AndesProgressSize.valueOf(andesSize.uppercase(Locale.ROOT)))
            }
            // Each colour is applied only when it is present in data and FloxUtils.parseColor resolves it to a
            // non-null value.
            it.tint?.let { tint ->
                FloxUtils.parseColor(activity, tint)?.let { tintColor -> indeterminate.setTint(tintColor) }
            }
            it.textColor?.let { textColor ->
                FloxUtils.parseColor(activity, textColor)?.let { colorText -> indeterminate.setTextColor(colorText) }
            }
            it.backgroundColor?.let { backgroundColor ->
                FloxUtils.parseColor(activity, backgroundColor)?.let { colorBackground -> indeterminate.setBackgroundColor(colorBackground) }
            }
            it.label?.let { label -> indeterminate.setLabel(label) }
            // True starts the indicator and false stops it; a null show does neither.
            it.show?.let { show ->
                show.takeIf { it }?.let {
                    indeterminate.start()
                } ?: indeterminate.stop()
            }
            // A null enabledClickBehind counts as false, so the indicator is made clickable.
            if (it.enabledClickBehind != true) {
                applyClickBehind()
            }
        }
    }

    /**
     * A clickable view consumes touches instead of letting them reach the views behind it.
     */
    private fun applyClickBehind() {
        indeterminate.isClickable = true
    }
}
