package com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler

import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource

/**
 * Builds the forced permission modal the user actions show before asking for a permission: the
 * given title and message over the permission animation.
 */
object ForcedModalFactory {

    private const val PERMISSION_ANIMATION = "notification-permission-force"

    @JvmStatic
    val instance: ForcedModalFactory
        get() = this

    fun create(title: String, message: String): ForcedModal = ForcedModal(
        title,
        message,
        Resource(TypeResource.LOTTIE, PERMISSION_ANIMATION)
    )

    fun createModal(title: String, message: String): ForcedModal = create(title, message)
}
