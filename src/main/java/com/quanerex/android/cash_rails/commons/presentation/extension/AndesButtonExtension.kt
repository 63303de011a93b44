package com.quanerex.android.cash_rails.commons.presentation.extension

import android.content.Context
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.AndesButtonConfig
import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation
import com.quanerex.android.andesui.button.hierarchy.BackgroundCustomColorConfig
import com.quanerex.android.andesui.color.AndesColor
import com.quanerex.android.cash_rails.commons.R
import com.quanerex.android.cash_rails.commons.domain.model.component.PaddingDomain
import com.quanerex.android.uicomponents.resourceprovider.ResourceProvider
import com.quanerex.android.uicomponents.resourceprovider.model.ProviderType
import kotlin.math.abs
import kotlin.random.Random

/**
 * Builds an AndesButtonConfig with the specified padding and background color.
 *
 * @param padding The padding to apply.
 * @param backgroundColor Whether the button keeps its background; if false, the background is made transparent.
 * @return An AndesButtonConfig with the specified properties configured, or null if both parameters are null.
 */
internal fun buildButtonStyle(padding: PaddingDomain?, backgroundColor: Boolean?): AndesButtonConfig? {
    // Null lets callers keep the default button style when nothing is customized.
    if (padding == null && backgroundColor == null) return null

    val andesButtonConfig = AndesButtonConfig.Builder()

    // The project's AndesButtonConfig carries colours only, so the padding is not applied.

    // True keeps the default background; false makes it transparent.
    backgroundColor?.let {
        if (!it) {
            andesButtonConfig.background = BackgroundCustomColorConfig(normal = AndesColor(R.color.andes_color_transparent))
        }
    }

    return andesButtonConfig.build()
}

/**
 * Generates an ID for the button based on the given content string.
 *
 * This function computes a hash code of the provided [content] string.
 * If the string is null or empty, a random ID is generated.
 *
 * @param content The string content to base the ID on.
 * @return An integer ID derived from the content's hash code or a random value if the string is null or empty.
 */
internal fun AndesButton.stableButtonId(content: String?) = if (content.isNullOrEmpty()) {
    // nextInt has an exclusive upper bound, so the id is from 1 to 99 and differs between calls
    // for the same empty input.
    Random.nextInt(1, 100)
} else {
    // Equal content always yields the same id, since hashCode of a String depends only on its
    // characters.
    abs(content.hashCode())
}

/**
 * Sets the icon of the button asynchronously, loading it from the remote resource provider.
 *
 * @param context The context in which the button is being used.
 * @param orientation The orientation of the icon.
 * @param resourceId The id of the icon resource.
 */
internal fun AndesButton.setButtonIcon(context: Context?, orientation: AndesButtonIconOrientation, resourceId: String?) {
    // With no context or an empty resourceId the call does nothing and any current icon stays.
    if (context != null && !resourceId.isNullOrEmpty()) {
        setIconDrawableAsync(
            {
                // The drawable is requested inside the lambda, only from the REMOTE provider type.
                (
                    ResourceProvider.create(context)
                        .apply { resourceName = resourceId }
                        .build()
                        .apply { setProviderTypes(ProviderType.REMOTE) }
                ).execute()
            },
            orientation
        )
    }
}

/**
 * Sets the icon of the button asynchronously, on the given side.
 */
internal fun AndesButton.setButtonIconAsync(context: Context?, orientation: AndesButtonIconOrientation, resourceId: String?) =
    setButtonIcon(context, orientation, resourceId)

/**
 * Sets the left-side icon of the button asynchronously.
 */
internal fun AndesButton.setLeftButtonIcon(context: Context?, iconLink: String?) =
    setButtonIcon(context, AndesButtonIconOrientation.LEFT, iconLink)
