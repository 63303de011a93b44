/*
 * Binds a split text field brick to an AndesTextfield in both directions. Each data update sets
 * only the fields it carries. The text watcher, added once per bind, writes every edit into the
 * brick's data, passes it to the form manager for validation and runs the current onChange.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.split

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.flox.andes_components.andes_textfield.split.model.AndesTextfieldSplitBrickData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * "flox:andes_textfield_split": a text field whose text goes to the brick's form; a change runs
 * onChange. Label, placeholder, helper, counter and state come from the data.
 */
internal class AndesTextfieldSplitBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = flox.safeActivity?.let {
        AndesTextfield(it).apply {
            // The layout params are LinearLayout ones: full width, with the height wrapping the
            // content.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? = build(flox)

    @Suppress("UNCHECKED_CAST")
    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        val textfield = view as? AndesTextfield ?: return
        val activity = flox.safeActivity ?: return
        val brick = floxBrick as FloxBrick<AndesTextfieldSplitBrickData>
        brick.liveData?.observe(activity, Observer<Any?> { value ->
            val data = value as? AndesTextfieldSplitBrickData ?: return@Observer
            data.label?.let { textfield.label = it }
            data.placeholder?.let { textfield.placeholder = it }
            data.helper?.let { textfield.helper = it }
            data.counter?.let { textfield.counter = it }
            // The state is matched by enum name in upper case, so "error" selects ERROR if such a
            // constant exists; an unknown name gives IDLE.
            data.state?.let { state ->
                textfield.state = runCatching { AndesTextfieldState.valueOf(state.uppercase()) }.getOrDefault(AndesTextfieldState.IDLE)
            }
            // Text is set only when it differs, so an update carrying the text already shown
            // leaves the field as it is.
            data.value?.let { text -> if (textfield.text != text) textfield.text = text }
        })
        textfield.setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // The watcher reads onChange from brick.data at each edit, so it uses the newest data.
            // An edit with no brick data only reaches the form manager.
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString().orEmpty()
                brick.data?.value = text
                flox.formManager.updateBrickValueAfterValidate(brick, text, flox::performEvent)
                brick.data?.onChange?.let(flox::performEvent)
            }
        })
    }
}
