package com.quanerex.android.da_management.commons.entities.ui

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

/**
 * Subclasses carry no title unless they override it, and each one must supply a track and an icon.
 * Because the class is sealed, a when over ItemAction can cover every case without an else branch.
 */
sealed class ItemAction {
    open val title: String? = null
    abstract val track: Track?
    abstract val icon: String?

    data class TrackAction(override val track: Track?) : ItemAction() {
        override val title: String? = null
        override val icon: String? = null
    }

    /**
     * A when can match this nested sealed class in one branch or match its four subtypes one by
     * one.
     */
    sealed class ButtonAction : ItemAction() {
        open val hierarchy: AndesButtonHierarchy? = null
        override val title: String? = null

        /**
         * Every parameter has a default, so Primary() with no arguments is valid.
         */
        data class Primary(
            override val track: Track? = null,
            override val icon: String? = null,
            val value: String? = null
        ) : ButtonAction()

        /**
         * This has the same fields as Primary, so only its type sets the two apart.
         */
        data class Secondary(
            override val track: Track? = null,
            override val icon: String? = null,
            val value: String? = null
        ) : ButtonAction()

        /**
         * Title and hierarchy have no defaults, so callers must pass them, even when the value is
         * null.
         */
        data class Confirm(
            override val track: Track? = null,
            override val icon: String? = null,
            override val title: String?,
            override val hierarchy: AndesButtonHierarchy?,
        ) : ButtonAction()

        data class Cancel(
            override val track: Track? = null,
            override val icon: String? = null,
            override val title: String?,
            override val hierarchy: AndesButtonHierarchy?,
        ) : ButtonAction()
    }

    /**
     * The popup nests a FeedbackAction inside this action.
     */
    data class Copy(
        override val track: Track?,
        override val icon: String?,
        override val title: String? = null,
        val value: String?,
        val popup: FeedbackAction?,
    ) : ItemAction()

    sealed class FeedbackAction : ItemAction() {
        /**
         * The duration here is a plain Int, while SnackBar uses a nullable AndesSnackbarDuration.
         */
        data class Toast(
            override val track: Track?,
            override val icon: String?,
            val message: String?,
            val duration: Int
        ) : FeedbackAction()

        data class SnackBar(
            override val track: Track?,
            override val icon: String?,
            val message: String,
            val duration: AndesSnackbarDuration?,
            val snackbarType: AndesSnackbarType
        ) : FeedbackAction()
    }

    /**
     * The link is required, and position stays null unless it is set.
     */
    data class Deeplink(
        override val track: Track?,
        override val icon: String?,
        override val title: String? = null,
        val link: String,
        val position: Position? = null
    ) : ItemAction() {

        enum class Position {
            LINK_ACTION, PRIMARY, SECONDARY
        }
    }

    /**
     * Since value is Any?, the generated equals and hashCode use that object's own equality.
     */
    data class RadioButton(
        override val icon: String? = null,
        override val track: Track? = null,
        val value: Any?
    ) : ItemAction()

    data class BottomSheet(
        override val icon: String? = null,
        override val track: Track?,
        val type: String
    ) : ItemAction()

    data class Share(
        override val icon: String?,
        override val track: Track?, val value: String?
    ) : ItemAction()

    data class Intent(
        override val track: Track?,
        override val icon: String?,
        val link: String
    ) : ItemAction()
}
