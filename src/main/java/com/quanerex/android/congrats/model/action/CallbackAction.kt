package com.quanerex.android.congrats.model.action

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

private const val ACTION_TYPE = "action_type"
private const val ACTION_CODE = "action_code"

/**
 * Legacy callback actions, handed back to the integrator with their action code.
 */
@Deprecated("This class is going to be removed in future versions.")
sealed class CallbackAction : Action {

    abstract val actionCode: String

    override fun getType(): CongratsAction = CongratsAction.CALLBACK

    override fun getTrackingData(): Map<String, Any> =
        mapOf(ACTION_TYPE to CongratsAction.CALLBACK.actionType, ACTION_CODE to actionCode)

    @Parcelize
    data class CallbackSimpleAction(
        @SerializedName("action_code") override val actionCode: String
    ) : CallbackAction()

    @Parcelize
    data class CallbackLinkAction(
        @SerializedName("action_code") override val actionCode: String,
        val link: String
    ) : CallbackAction()

    @Parcelize
    data class CallbackCustomAction(
        @SerializedName("action_code") override val actionCode: String,
        @SerializedName("action_type") val typeAction: String,
        @SerializedName("redirect_url") val redirectUrl: String? = null,
        @SerializedName("back_url") val backUrl: String? = null,
        @SerializedName("result_code") val resultCode: Int? = null,
        @SerializedName("res_code") val resCode: String? = null,
        val label: String? = null
    ) : CallbackAction()

    /**
     * The "callback_type" names and the class each one is read into.
     */
    enum class CallbackType(val typeName: String, val className: String) {
        SIMPLE("SIMPLE", CallbackSimpleAction::class.java.name),
        LINK("LINK", CallbackLinkAction::class.java.name),
        CUSTOM("CUSTOM", CallbackCustomAction::class.java.name);

        companion object {
            fun fromCommandName(commandName: String): CallbackType? =
                entries.firstOrNull { it.typeName.equals(commandName, ignoreCase = true) }
        }
    }
}
