/*
 * Models one shortcut action: identity, display text, link, styling, optional label and aware
 * data, rule flags, event data, and local ordering and ripple state. The convenience constructors
 * fill every other field with empty strings, new HashMaps, null, false or 0 and delegate to the
 * full constructor. Equality and hashing skip eventData, localOrdinal and ripple, so those var
 * fields can be reassigned without changing how an action compares or hashes.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model.Ripple

@Model
class ShortcutsAction {

    /**
     * May be null or empty; hasId treats both cases as having no id.
     */
    val id: String?
    val title: String?
    val accessibilityText: String
    val link: String?
    val imageStyle: ShortcutsImageStyle?
    val label: ShortcutsDiscountLabel?
    val aware: Aware?
    val rules: Map<String, Boolean>
    /**
     * Mutable and reassignable, and left out of equals and hashCode.
     */
    var eventData: MutableMap<String, Any>

    /**
     * Every convenience constructor passes false here.
     */
    val editable: Boolean

    val isPlaceHolder: Boolean
    val isBusinessShortcut: Boolean

    /**
     * Starts at 0 from every convenience constructor and is ignored by equals and hashCode.
     */
    var localOrdinal: Int
    var ripple: Ripple?

    constructor() : this("", null, "", "", null, null, null, HashMap(), HashMap(), false, false, false, 0, null)

    /**
     * Every other constructor delegates here. editable has a default, but because parameters
     * without defaults follow it, callers can only leave it out by using named arguments.
     */
    constructor(
        id: String?,
        title: String?,
        accessibilityText: String,
        link: String?,
        imageStyle: ShortcutsImageStyle?,
        label: ShortcutsDiscountLabel?,
        aware: Aware?,
        rules: Map<String, Boolean>,
        eventData: MutableMap<String, Any>,
        editable: Boolean = false,
        isPlaceHolder: Boolean,
        isBusinessShortcut: Boolean,
        localOrdinal: Int,
        ripple: Ripple?
    ) {
        this.id = id
        this.title = title
        this.accessibilityText = accessibilityText
        this.link = link
        this.imageStyle = imageStyle
        this.label = label
        this.aware = aware
        this.rules = rules
        this.eventData = eventData

        this.editable = editable
        this.isPlaceHolder = isPlaceHolder
        this.isBusinessShortcut = isBusinessShortcut
        this.localOrdinal = localOrdinal
        this.ripple = ripple
    }

    /**
     * Builds an action with empty id, title, accessibilityText and link, so hasId returns false
     * for it.
     */
    constructor(isPlaceHolder: Boolean, isBusinessShortcut: Boolean) : this(
        "",
        "",
        "",
        "",
        null,
        null,
        null,
        HashMap(),
        HashMap(),
        false,
        isPlaceHolder,
        isBusinessShortcut,
        0,
        null
    )

    /**
     * Takes title before id, the reverse of the full constructor's order, and passes both by name.
     * hasId then depends only on the id given.
     */
    constructor(title: String, id: String?) : this(
        id = id,
        title = title,
        accessibilityText = "",
        link = "",
        imageStyle = null,
        label = null,
        aware = null,
        rules = HashMap(),
        eventData = HashMap(),
        editable = false,
        isPlaceHolder = false,
        isBusinessShortcut = false,
        localOrdinal = 0,
        ripple = null
    )

    /**
     * Wraps only the aware value; id is empty, so hasId returns false.
     */
    constructor(aware: Aware) : this(
        id = "",
        title = "",
        accessibilityText = "",
        link = "",
        imageStyle = null,
        label = null,
        aware = aware,
        rules = HashMap(),
        eventData = HashMap(),
        editable = false,
        isPlaceHolder = false,
        isBusinessShortcut = false,
        localOrdinal = 0,
        ripple = null
    )

    /**
     * Returns id as stored, which may be null or empty; call hasId to check it first.
     */
    fun getIdentifier(): String? {
        return id
    }

    /**
     * Returns false for both null and an empty id. For example, an action built from an aware
     * value alone yields false.
     */
    fun hasId(): Boolean {
        return !id.isNullOrEmpty()
    }

    /**
     * Includes all fourteen fields, including the three that equality ignores.
     */
    override fun toString(): String {
        return "ShortcutsAction(id=$id, title=$title, accessibilityText=$accessibilityText, link=$link, imageStyle=$imageStyle, label=$label, aware=$aware, rules=$rules, eventData=$eventData, editable=$editable, isPlaceHolder=$isPlaceHolder, isBusinessShortcut=$isBusinessShortcut, localOrdinal=$localOrdinal, ripple=$ripple)"
    }

    /**
     * Two actions that differ only in eventData, localOrdinal or ripple compare as equal, because
     * only the remaining eleven fields are checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShortcutsAction

        if (id != other.id) return false
        if (title != other.title) return false
        if (accessibilityText != other.accessibilityText) return false
        if (link != other.link) return false
        if (imageStyle != other.imageStyle) return false
        if (label != other.label) return false
        if (aware != other.aware) return false
        if (rules != other.rules) return false
        if (editable != other.editable) return false
        if (isPlaceHolder != other.isPlaceHolder) return false
        if (isBusinessShortcut != other.isBusinessShortcut) return false

        return true
    }

    /**
     * Hashes the same eleven fields that equals checks, in the same order, with null as 0, so
     * equal actions share a hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + accessibilityText.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (imageStyle?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (aware?.hashCode() ?: 0)
        result = 31 * result + rules.hashCode()
        result = 31 * result + editable.hashCode()
        result = 31 * result + isPlaceHolder.hashCode()
        result = 31 * result + isBusinessShortcut.hashCode()
        return result
    }
}
