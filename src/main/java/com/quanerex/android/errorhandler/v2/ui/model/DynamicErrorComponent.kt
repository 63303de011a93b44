package com.quanerex.android.errorhandler.v2.ui.model

import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

/**
 * A failure screen whose content comes from dynamic configuration: the code it shows (null for
 * none), the screen data fetched for it (null when there is no usable configuration, and the
 * default screen is shown instead), the action of its main button, and the callbacks run when the
 * dynamic screen or the default screen is created.
 */
interface DynamicErrorComponent {
    val errorCode: String?

    suspend fun fetchFailureData(isDismissible: Boolean): FailureScreenErrorData?

    /** The main button's action, or null when the screen has none. */
    fun errorDetail(): ScreenAction?

    /** Run once the dynamically configured screen is created. */
    fun actionCallback(): () -> Unit

    /** Run once the default screen is created in place of the dynamic one. */
    fun defaultActionCallback(): () -> Unit
}
