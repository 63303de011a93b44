/*
 * Base type for signature-capture views: any subclass is an Android view that can also report the
 * strokes drawn on it, each as a list of points.
 */
package com.mercadopago.selling.signature.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.mercadopago.selling.data.domain.model.PointModel
import kotlin.jvm.JvmOverloads

abstract class AbstractSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    abstract fun getObjects(): List<List<PointModel>>

}
