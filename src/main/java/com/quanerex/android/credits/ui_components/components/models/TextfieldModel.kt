/*
 * Holds the editable configuration of a text input field, from its shown strings, mask and regex
 * text to a storage key and two right-action labels. Every property is a var with a default, so
 * the model can be built with no arguments and changed afterwards. JvmName pins each getter and
 * setter to getX and setX names for Java callers.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.andesui.textfield.state.AndesTextfieldState
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * As a plain class rather than a data class, equality is by reference. The state property holds
 * the string form of AndesTextfieldState.IDLE by default rather than the enum itself, so any
 * string can be assigned to it.
 */
@Model
class TextfieldModel(
    @get:JvmName("getText") @set:JvmName("setText") var text: String? = null,
    @get:JvmName("getLabel") @set:JvmName("setLabel") var label: String? = null,
    @get:JvmName("getPlaceholder") @set:JvmName("setPlaceholder") var placeholder: String? = null,
    @get:JvmName("getHelper") @set:JvmName("setHelper") var helper: String? = null,
    @get:JvmName("getHelperError") @set:JvmName("setHelperError") var helperError: String? = null,
    @get:JvmName("getCounter") @set:JvmName("setCounter") var counter: Int = 0,
    @get:JvmName("getState") @set:JvmName("setState") var state: String? =
        AndesTextfieldState.IDLE.toString(),
    @get:JvmName("getLeftContent") @set:JvmName("setLeftContent") var leftContent: LeftContentModel? = null,
    @get:JvmName("getMaxLines") @set:JvmName("setMaxLines") var maxLines: Int? = 1,
    @get:JvmName("getInputType") @set:JvmName("setInputType") var inputType: CUICInputType = CUICInputType.TEXT,
    @get:JvmName("getMask") @set:JvmName("setMask") var mask: String? = null,
    @get:JvmName("getWithPadding") @set:JvmName("setWithPadding") var withPadding: Boolean = false,
    @get:JvmName("getRegexValidation") @set:JvmName("setRegexValidation") var regexValidation: String? = null,
    @get:JvmName("getStorageKey") @set:JvmName("setStorageKey") var storageKey: String? = null,
    @get:JvmName("getRightActionFirstText") @set:JvmName("setRightActionFirstText") var rightActionFirstText: String? = null,
    @get:JvmName("getRightActionSecondText") @set:JvmName("setRightActionSecondText") var rightActionSecondText: String? = null
) : Serializable
