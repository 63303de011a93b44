/*
 * Holds dropdown settings in nullable fields set through chained with* calls and applies them to
 * an AndesDropDownForm in buildWith. buildWith(context) creates a new form and passes it to
 * buildWith(view), which can also reconfigure a form that already exists. Settings left null are
 * skipped, so the view keeps whatever it had, except options, where null sets an empty item list.
 * Thumbnails are loaded per option through getResource, and their results are routed to applyIcon
 * or ignoreError.
 */
package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.dropdown.state.AndesDropdownState
import com.quanerex.android.andesui.dropdown.type.AndesDropdownMenuType
import com.quanerex.android.andesui.dropdown.utils.a
import com.quanerex.android.andesui.list.utils.g
import com.quanerex.android.credits.ui_components.components.models.AndesDropdownOptionModel
import com.quanerex.android.credits.ui_components.components.utils.getResource
import com.quanerex.android.credits.ui_components.components.utils.setupBackgroundColor
import com.quanerex.android.credits.ui_components.components.utils.extensions.andes.isWithPadding

class AndesDropdownBuilder {

    private var triggerTitle: String? = null
    private var triggerPlaceholder: String? = null
    private var triggerHelper: String? = null
    private var options: List<AndesDropdownOptionModel>? = null
    private var triggerState: AndesDropdownState? = null
    private var menuType: AndesDropdownMenuType? = null
    private var listEvent: List<() -> Unit>? = null
    private var backgroundColor: String? = null
    private var withPadding: Boolean? = null

    fun withTriggerTitle(title: String?): AndesDropdownBuilder {
        this.triggerTitle = title
        return this
    }

    fun withPlaceHolder(placeHolder: String?): AndesDropdownBuilder {
        this.triggerPlaceholder = placeHolder
        return this
    }

    fun withHelper(helper: String?): AndesDropdownBuilder {
        this.triggerHelper = helper
        return this
    }

    fun withOptions(options: List<AndesDropdownOptionModel>?): AndesDropdownBuilder {
        this.options = options
        return this
    }

    /**
     * A null argument keeps the state set earlier. "idle" in any case maps to ENABLED; other
     * values are uppercased and matched against AndesDropdownState names, and unknown names fall
     * back to DISABLED. For example, "Idle" gives ENABLED, "disabled" gives DISABLED and "foo"
     * gives DISABLED.
     */
    fun withState(state: String?): AndesDropdownBuilder {
        state?.let {
            this.triggerState = try {
                AndesDropdownState.valueOf((if (it.equals("IDLE", ignoreCase = true)) "ENABLED" else it).uppercase())
            } catch (e: IllegalArgumentException) {
                AndesDropdownState.DISABLED
            }
        }
        return this
    }

    /**
     * A null argument keeps the earlier menu type, and an IllegalArgumentException from the lookup
     * falls back to BOTTOMSHEET.
     */
    fun withMenuType(menuType: String?): AndesDropdownBuilder {
        menuType?.let {
            this.menuType = try {
                AndesDropdownMenuType.Companion.a(it)
            } catch (e: IllegalArgumentException) {
                AndesDropdownMenuType.BOTTOMSHEET
            }
        }
        return this
    }

    fun withListEvent(listEvent: List<() -> Unit>?): AndesDropdownBuilder {
        this.listEvent = listEvent
        return this
    }

    fun withBackgroundColor(backgroundColor: String?): AndesDropdownBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun withPadding(withPadding: Boolean?): AndesDropdownBuilder {
        this.withPadding = withPadding
        return this
    }

    fun buildWith(context: Context): AndesDropDownForm {
        return buildWith(AndesDropDownForm(context, null))
    }

    fun buildWith(view: AndesDropDownForm): AndesDropDownForm {
        // Default params are set only when the view has none, so layout params given by the caller
        // are kept.
        if (view.layoutParams == null) {
            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        triggerTitle?.let { view.setLabel(it) }
        triggerPlaceholder?.let { view.setPlaceholder(it) }
        triggerHelper?.let { view.setHelper(it) }

        triggerState?.let {
            view.setState(it)
        }
        menuType?.let { view.setMenuType(it) }

        // Options map one to one and in order, so each item's position matches its index in the
        // options list and in listEvent.
        options?.let { optionsList ->
            val andesOptions = optionsList.map { dropdownOption ->
                d().apply {
                    dropdownOption.title?.let { a = it }
                    dropdownOption.thumbnail?.let {
                        view.context.getResource(it).a(
                            { drawable -> applyIcon(drawable) },
                            ::ignoreError
                        )
                    }
                }
            }
            view.setItems(andesOptions)
        } ?: run {
            view.setItems(emptyList())
        }

        listEvent?.let { listener ->
            view.setDelegate(object : a {
                override fun onItemSelected(andesDropDown: g, position: Int) {
                    // The selected position indexes the listener list directly, so listEvent needs
                    // an entry for each position that can be selected.
                    listener[position]()
                }
            })
        }

        backgroundColor?.let { view.setupBackgroundColor(it) }
        withPadding?.let { view.isWithPadding(it) }

        return view
    }

    /**
     * Used as the error callback for thumbnail loading, so a failed load is discarded and the rest
     * of the build goes on.
     */
    private fun ignoreError(e: Throwable) {}

    /**
     * A null drawable leaves b as it was.
     */
    private fun d.applyIcon(drawable: Drawable?) {
        drawable?.let { b = it }
    }
}
