/*
 * Draws an uppercased initials string on a gray oval, with an optional border, as the view's
 * image, or loads a named on-demand resource into the view. setODRImage is the entry point that
 * picks between the two. An empty resource name goes straight to showInitials; otherwise the
 * request gets showInitials as its fallback. showInitials hides the view when there is no text to
 * draw.
 */
package com.quanerex.android.multiwidget.widgets.utils.initials_view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.h7
import com.google.android.gms.internal.mlkit_vision_common.o6
import com.quanerex.android.andesui.AndesColors
import com.quanerex.android.andesui.AndesFonts
import com.quanerex.android.multiwidget.widgets.WidgetIds
import com.quanerex.android.multiwidget.widgets.WidgetStyleables
import com.quanerex.android.multiwidget.widgets.utils.imageloader.InitialsDrawable
import com.quanerex.android.multiwidget.widgets.utils.imageloader.InitialsDrawableParams
import com.quanerex.android.on.demand.resources.core.OnDemandResources
import java.util.Locale

class InitialsImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Integer read from the XML initials attribute. showInitials never reads it, because its
     * String parameter of the same name shadows this field.
     */
    var initials: Int = DEFAULT_FLAG

    init {
        attrs?.let {
            // The default style attribute and default style resource are both 0 here, not the
            // constructor's defStyleAttr. apply returns the TypedArray, so recycle runs after the
            // read.
            context.obtainStyledAttributes(it, WidgetStyleables.multiwidget_widgets_InitialsImageView, DEFAULT_FLAG, DEFAULT_FLAG).apply {
                // Stays 0 when attrs is null, and becomes WidgetIds.multiwidget_widgets_empty when
                // the attribute is absent from the XML.
                initials = getInt(WidgetStyleables.multiwidget_widgets_InitialsImageView_initials, WidgetIds.multiwidget_widgets_empty)
            }.recycle()
        }
    }

    fun showInitials(initials: String?, borderColor: String?) {
        if (initials.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            setImageDrawable(
                InitialsDrawable(
                    InitialsDrawableParams().apply {
                        this.backgroundColor = ContextCompat.getColor(context, AndesColors.andes_gray_040_solid)
                        // Uses the device's default locale, so "jd" becomes "JD", but some letters
                        // can uppercase differently under other locales.
                        this.initials = initials.uppercase(Locale.getDefault())
                        this.shape = OvalShape()
                        this.textColor = ContextCompat.getColor(context, AndesColors.andes_text_color_secondary)
                        // Any non-null border color, even an empty string, gives a 1.5f border;
                        // null gives no border.
                        this.borderWidth = if (borderColor != null) 1.5f else 0f
                        this.borderColor = o6.o(borderColor, 0)
                        this.typeface = Typeface.create(ResourcesCompat.getFont(context, AndesFonts.andes_font_regular), Typeface.NORMAL)
                    }
                )
            )
        }
    }

    fun setODRImage(resource: String?, initials: String?, borderColor: String?) {
        if (resource.isNullOrEmpty()) {
            showInitials(initials, borderColor)
        } else {
            OnDemandResources.createRequest().apply {
                withName(resource)
                // Falls back to the initials when the resource cannot be loaded
                h7.n(this) { showInitials(initials, borderColor) }
                into(this@InitialsImageView)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
