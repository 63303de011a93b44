package com.mercadopago.android.prepaid.common.util

import android.content.Context
import com.mercadopago.android.prepaid.common.dto.styles.Styles

/**
 * <h1>StyleUtils2</h1>
 * <p>
 * The {@code StyleUtils2} class provides utility methods for working with styles in the application.
 * <p>
 * This class contains the following methods:
 * <ul>
 *   <li>getDimensionPixelSize2(dimenResId: Int, context: Context): Int - Returns the pixel size of the given dimension resource.</li>
 *   <li>hasAnyMargin(styles: Styles): Boolean - Determines if the provided Styles object has any margins.</li>
 * </ul>
 */

object StyleUtils2 {

    /**
     * Uses the context's display metrics; throws if dimenResId is not a dimension resource.
     */
    fun getDimensionPixelSize2(dimenResId: Int, context: Context)
    = context.resources.getDimensionPixelSize(dimenResId)

    /**
     * True when at least one side has a dp value; a margin present with a null dpValue does not
     * count.
     */
    fun hasAnyMargin(styles: Styles): Boolean = styles.marginBottom?.dpValue != null
            || styles.marginTop?.dpValue != null
            || styles.marginStart?.dpValue != null
            || styles.marginEnd?.dpValue != null
}
