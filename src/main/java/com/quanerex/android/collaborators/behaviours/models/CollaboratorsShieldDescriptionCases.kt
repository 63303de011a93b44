/*
 * Maps each shield case to the title, message and icon shown to the user, read from string and
 * drawable resources through the given Context.
 */
package com.quanerex.android.collaborators.behaviours.models

import android.content.Context
import com.quanerex.android.collaborators.DrawableResources
import com.quanerex.android.collaborators.StringResources

internal enum class CollaboratorsShieldDescriptionCases {
    COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS,
    COLLABORATOR_DENIED_BY_DEFAULT,
    COLLABORATOR_DENIED_BY_FLOW;

    fun getModel(context: Context) =
        when (this) {
            // Both denied cases share the same text; which variant is used depends only on the
            // host application's package name.
            COLLABORATOR_DENIED_BY_DEFAULT,
            COLLABORATOR_DENIED_BY_FLOW -> {
                // Apps whose package name begins with com.quanerex get the ml strings and laptop
                // icon, and any other package gets the default strings and plain shield icon.
                if (context.applicationInfo.packageName.startsWith("com.quanerex")) {
                    CollaboratorsShieldDescriptionModel(
                        context.getString(StringResources.collaborators_layout_denied_by_default_ml_title),
                        context.getString(StringResources.collaborators_layout_denied_by_default_ml_message),
                        DrawableResources.collaborators_icon_shield_laptop
                        )
                } else {
                    CollaboratorsShieldDescriptionModel(
                        context.getString(StringResources.collaborators_layout_denied_by_default_title),
                        context.getString(StringResources.collaborators_layout_denied_by_default_message),
                        DrawableResources.collaborators_icon_shield
                    )
                }

            }
            // The scope-error case uses its own strings and the plain shield icon, whatever the
            // package.
            COLLABORATOR_WITHOUT_ENOUGH_PERMISSIONS -> {
                CollaboratorsShieldDescriptionModel(
                    context.getString(StringResources.collaborators_layout_scope_error_title),
                    context.getString(StringResources.collaborators_layout_scope_error_message),
                    DrawableResources.collaborators_icon_shield
                )
            }
        }

}
