/*
 * Holds the settings of a split textfield brick: its texts, counter, state, mask, focus and change
 * events, side content and an optional dropdown on each side. It extends FormBaseData and is
 * Serializable. The update method merges a newer copy into this one in place.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.split.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.HelperLinks
import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.LeftContent
import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.RightContent
import com.quanerex.android.flox.andes_components.andes_textfield.simple.model.TextfieldMask
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Every property defaults to null, so a partial payload still builds; in update, a null means
 * "keep the current value".
 */
@Model
internal data class AndesTextfieldSplitBrickData(
    var label: String? = null,
    var placeholder: String? = null,
    var helper: String? = null,
    var helperLinks: List<HelperLinks>? = null,
    var counter: Int? = null,
    var state: String? = null,
    var mask: TextfieldMask? = null,
    var autofocus: Boolean? = null,
    var value: String? = null,
    var onFocus: FloxEvent<*>? = null,
    var onBlur: FloxEvent<*>? = null,
    var onChange: FloxEvent<*>? = null,
    var rightContent: RightContent? = null,
    var leftContent: LeftContent? = null,
    var leftDropdown: SplitDropdownData? = null,
    var rightDropdown: SplitDropdownData? = null,
): FormBaseData(), Serializable, Updatable<AndesTextfieldSplitBrickData> {
    companion object {
        const val TYPE = "flox:andes_textfield_split"
    }

    /**
     * A null data leaves this object unchanged. Otherwise each non-null field of data replaces the
     * matching field here, so no field can be cleared back to null this way. For example, current
     * label "A" with incoming label null and placeholder "B" gives label "A" and placeholder "B".
     */
    override fun update(data: AndesTextfieldSplitBrickData?) {
        data?.label?.let { this.label = it }
        data?.placeholder?.let { this.placeholder = it }
        data?.helper?.let { this.helper = it }
        data?.helperLinks?.let { this.helperLinks = it }
        data?.counter?.let { this.counter = it }
        data?.state?.let { this.state = it }
        data?.mask?.let { this.mask = it }
        data?.autofocus?.let { this.autofocus = it }
        data?.value?.let { this.value = it }
        data?.onFocus?.let { this.onFocus = it }
        data?.onBlur?.let { this.onBlur = it }
        data?.rightContent?.let { this.rightContent = it }
        data?.leftContent?.let { this.leftContent = it }
        data?.onChange?.let { this.onChange = it }
        // Each dropdown is replaced as a whole object, not merged field by field.
        data?.leftDropdown?.let { this.leftDropdown = it }
        data?.rightDropdown?.let { this.rightDropdown = it }
    }

}
