/*
 * Renders a switch row brick onto an already inflated view when invoked: optional icon, HTML label
 * on the switch, optional HTML hint below it, then checked and enabled state. Data comes from the
 * brick, not from the argument. The change listener is detached before the checked state is set
 * and a new one built from the same row data is attached after.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.switchrow

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.text.HtmlCompat
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.formatHTMLtoSpannedString
import com.quanerex.android.cardsengagement.flows.prepaid.setup.detail.SwitchCheckedChangeListener
import com.quanerex.android.cardsnfcwallets.commons.R
import com.quanerex.android.cardsnfcwallets.commons.extensions.loadImage
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class SwitchRowViewBuilderBindLambda(
    private val brick: FloxBrick<SwitchRowData>,
    private val switchRowViewBuilder: SwitchRowViewBuilder,
    private val view: View,
    private val flox: Flox
) : (SwitchRowData) -> Unit {

    // The argument is not used; the row is always rendered from the brick's current data.
    override fun invoke(switchRowData: SwitchRowData) {
        with(brick) {
            // When the brick has no data, the view is left exactly as it was.
            data?.let { rowData ->
                view.run {

                    val switch = findViewById<SwitchCompat>(R.id.switchCompat)
                    val switchSubLabel = findViewById<AndesTextView>(R.id.tvSwitchSubRowLabel)

                    // The icon view is only looked up and loaded when the data carries an icon.
                    rowData.icon?.let {
                        val image = findViewById<ImageView>(R.id.ivSwitchRowIcon)
                        loadImage(null, image, it)
                    }
                    rowData.label?.let { label ->
                        switch.text = HtmlCompat.fromHtml(label, 0)
                        // The raw label string, not the parsed text, is passed on after the text
                        // is set.
                        formatHTMLtoSpannedString(switch, label)
                    }
                    rowData.hint?.let { text ->
                        switchSubLabel.text = HtmlCompat.fromHtml(text, 0)
                        formatHTMLtoSpannedString(switchSubLabel, text)
                        // The sub-label is made visible here only, when a hint is present.
                        switchSubLabel.visibility = View.VISIBLE
                    }

                    with(switch) {
                        // Clearing the listener first keeps the isChecked assignment below from
                        // firing a listener left from an earlier bind.
                        setOnCheckedChangeListener(null)
                        // A null checked value keeps the current state, so a switch already on
                        // stays on.
                        isChecked = rowData.checked ?: isChecked
                        setOnCheckedChangeListener(SwitchCheckedChangeListener(rowData, flox, 1))

                        val enabled = rowData.enabled

                        isClickable = enabled
                        isEnabled = enabled
                        // Disabled rows ignore taps and are drawn at 40% opacity, for example
                        // alpha 0.4 instead of 1.0.
                        alpha = if (enabled) 1.0f else 0.4f
                    }
                }
            }
        }
    }
}
