/*
 * Builds a new BillboardTwoSkinLayout from the given context and template on every call, serving
 * as a (Context, AdnTemplate) factory function.
 */
package com.quanerex.android.advertising.adn.presentation.billboard.v2

import android.content.Context
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate

internal object TwoSkinLayoutFactory : (Context, AdnTemplate) -> BillboardTwoSkinLayout {
    override fun invoke(context: Context, template: AdnTemplate) = BillboardTwoSkinLayout(context, template)
}
