package com.quanerex.android.credits.ui_components.components.builders

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel
import com.quanerex.android.credits.ui_components.components.models.TextLinkModel
import com.quanerex.android.credits.ui_components.components.utils.AppTrackingManager
import com.quanerex.android.credits.ui_components.components.views.CongratsFooterView
import kotlin.jvm.JvmName

/**
 * Congratulations Footer Component Builder.
 *
 */
@Deprecated(
    message = "Deprecated, use Feedback Screen instead",
    replaceWith = ReplaceWith(expression = "AndesFeedbackScreenBuilder()", imports = ["com.quanerex.android.credits.ui_components.components.builders.AndesFeedbackScreenBuilder"])
)
class CongratsFooterBuilder {

    /**
     * Legacy button source, used only when no EventButtonModel list was given.
     */
    private var andesButtons: List<AndesButton>? = null
    private var buttons: List<EventButtonModel>? = null
    private var disclaimer: TextLinkModel? = null
    private var separatorColor: String? = null

    /**
     * Builds [CongratsFooterView] component.
     * @param context Context necessary to create the Component.
     * @return [CongratsFooterView] created and ready to be displayed.
     */
    fun buildWith(context: Context): CongratsFooterView = buildWith(CongratsFooterView(context))

    /**
     * List of Buttons in the Component.
     *
     * @deprecated This method will be removed in future versions
     *
     * @param andesButtons List of Andes Button to be added in the Component
     */
    @Deprecated("This method will be removed in future versions", ReplaceWith("withButtons(buttons: List<EventButtonModel>)"))
    @JvmName("withAndesButtons")
    fun withAndesButtons(andesButtons: List<AndesButton>?): CongratsFooterBuilder {
        this.andesButtons = andesButtons
        return this
    }

    /**
     * Button in the Component.
     *
     * @deprecated This method will be removed in future versions
     *
     * @param button [EventButtonModel] to be added as a button in the Component
     */
    @Deprecated(
        message = "This method will be removed in future versions",
        replaceWith = ReplaceWith("withButtons(buttons: List<EventButtonModel>)")
    )
    fun withButton(button: EventButtonModel?): CongratsFooterBuilder {
        // A null button leaves any previously set list untouched. A non-null one replaces it with
        // a one-element list.
        button?.let { buttons = listOf(it) }
        return this
    }

    /**
     * List of Buttons in the Component.
     *
     * @param buttons List of [EventButtonModel] to be added as buttons in the Component
     */
    fun withButtons(buttons: List<EventButtonModel>): CongratsFooterBuilder {
        this.buttons = buttons
        return this
    }

    /**
     * Disclaimer in the Component.
     *
     * @param disclaimer Object [TextLinkModel] to be added in the Component
     */
    fun withDisclaimer(disclaimer: TextLinkModel): CongratsFooterBuilder {
        this.disclaimer = disclaimer
        return this
    }

    /**
     * Line color for the footer area.
     *
     * @param separatorColor String with the Line Color for the Footer Area
     */
    fun withSeparatorColor(separatorColor: String): CongratsFooterBuilder {
        this.separatorColor = separatorColor
        return this
    }
    /**
     * Buttons come from the first source that is set: the model list from withButtons/withButton,
     * then the legacy AndesButton list. Failing both, a single default AndesButton is used and an
     * error is tracked, so the view never gets a null list. An empty model list counts as set and
     * yields no buttons.
     */
    fun buildWith(view: CongratsFooterView): CongratsFooterView = view.apply {
        this@CongratsFooterBuilder.buttons?.let { buttons ->
            this.buttons = buttons.map { it.buildAndesButton(view.context) }
        } ?: run {
            this.buttons = this@CongratsFooterBuilder.andesButtons ?: run {
                AppTrackingManager().sendTrackError(data = mapOf("component" to "CongratsFooterView", "footer.primaryButton" to "At least one button is needed for CongratsFooterView."))
                val button = AndesButton(view.context)
                arrayListOf(button)
            }
        }
        // Assigned even when null, which clears a disclaimer the view already had.
        disclaimer = this@CongratsFooterBuilder.disclaimer
        // The separator color overwrites the view's value only when one was given.
        this@CongratsFooterBuilder.separatorColor?.let { separatorColor = it }
    }

    /**
     * Each model becomes a new button, and every click calls the model's event.
     */
    private fun EventButtonModel.buildAndesButton(context: Context): AndesButton = AndesButton(context).apply {
        hierarchy = AndesButtonHierarchy.a(this@buildAndesButton.hierarchy)
        text = this@buildAndesButton.text
        isEnabled = this@buildAndesButton.isEnabled
        setOnClickListener { this@buildAndesButton.event.invoke() }
    }
}
