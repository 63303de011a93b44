/*
 * Defines the common shape of widget actions: an id, a type string, an untyped payload, and
 * accessibility that is null unless a subclass overrides it. actionData matches on type to choose
 * a model class and passes the payload to WidgetDataConverter, giving callers a typed Parcelable.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.action

import android.os.Parcelable
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.TransitionScreen
import com.quanerex.android.portable_widget.dtos.widgetX.action.Logout
import com.quanerex.android.portable_widget.dtos.widgetX.action.Push
import com.quanerex.android.portable_widget.dtos.widgetX.action.SwitchAction
import com.quanerex.android.portable_widget.dtos.widgetX.action.SwitchCollaboratorAction
import com.quanerex.android.portable_widget.dtos.widgetX.action.Unlink
import com.quanerex.android.portable_widget.utils.WidgetDataConverter

abstract class BaseActionData : Parcelable {

    abstract val id: String?
    abstract val type: String?
    abstract val data: Any?
    open val accessibility: Accessibility? get() = null

    // Converts the raw data into the model matching the action type
    val actionData: Parcelable? get() {
        // Copying the abstract properties into locals reads each getter once, so the type that is
        // matched and the data that is converted come from the same read.
        val type = type
        val data = data
        // Matching is exact and case-sensitive. For example, "push_transition" maps to
        // TransitionScreen, while "Push", any other unlisted type, or null yields null.
        return when (type) {
            "switch_collaborator" -> {
                WidgetDataConverter.toModel(SwitchCollaboratorAction::class.java, data)
            }
            "push_transition" -> {
                WidgetDataConverter.toModel(TransitionScreen::class.java, data)
            }
            "logout" -> {
                WidgetDataConverter.toModel(Logout::class.java, data)
            }
            "switch" -> {
                WidgetDataConverter.toModel(SwitchAction::class.java, data)
            }
            "unlink" -> {
                WidgetDataConverter.toModel(Unlink::class.java, data)
            }
            "push" -> {
                WidgetDataConverter.toModel(Push::class.java, data)
            }
            else -> null
        }
    }
}
