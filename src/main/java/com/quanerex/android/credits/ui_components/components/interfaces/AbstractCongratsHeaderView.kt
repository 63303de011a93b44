/*
 * Base header view that inflates a subclass-chosen layout into itself and exposes title, subtitle,
 * icon, status and close-button properties whose setters push each value straight into child
 * views. Child views are looked up lazily by id on first access, which works because the init
 * block inflates the layout before anything reads them.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName
import com.quanerex.android.credits.ui_components.components.DimenResources
import com.quanerex.android.credits.ui_components.components.IdRes
import com.quanerex.android.credits.ui_components.components.models.HeaderStatus
import com.quanerex.android.credits.ui_components.components.models.HeaderStatusType
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml

@Suppress("TooManyFunctions")
abstract class AbstractCongratsHeaderView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val titleView: TextView by lazy { findViewById(IdRes.congrats_header_title) }
    val iconView: ImageView by lazy { findViewById(IdRes.congrats_header_icon) }
    val subtitleView: TextView by lazy { findViewById(IdRes.congrats_header_subtitle) }
    val closeIconView: ImageView by lazy { findViewById(IdRes.congrats_header_close_icon) }

    /**
     * Property initializers write the backing field without running the custom setter, so these
     * defaults leave the child views and background untouched until a value is assigned.
     */
    var icon: String = ""
        set(value) {
            field = value
            iconView.loadDrawableByName(value)
        }

    var status: HeaderStatus = HeaderStatusType.C
        set(value) {
            field = value
            // The status's string form doubles as the accessibility label for the whole header.
            contentDescription = value.toString()
            // statusAttr is resolved as a color resource id, not a theme attribute.
            setBackgroundColor(ContextCompat.getColor(context, value.statusAttr))
        }

    var title: String = ""
        set(value) {
            field = value
            // An empty string hides the view with GONE so it takes no layout space; any other
            // value is parsed as HTML before display.
            if (value.isEmpty()) {
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
                titleView.text = value.getTextFromHtml(context)
            }
        }

    var subtitle: String = ""
        set(value) {
            field = value
            if (value.isEmpty()) {
                subtitleView.visibility = View.GONE
            } else {
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = value.getTextFromHtml(context)
            }
        }

    /**
     * The superclass init reads this before subclass constructors run, so it must come from a
     * getter or constant rather than a constructor-initialized field.
     */
    abstract val layoutId: Int

    init {
        inflate(context, layoutId, this)
        // getDimension already returns density-scaled pixels, hence COMPLEX_UNIT_PX to avoid
        // scaling twice.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenResources.andes_textview_title_font_size_m))
    }


    /**
     * A null argument changes nothing and does not hide an icon already shown; each non-null call
     * replaces the previous click listener.
     */
    fun setCloseEvent(closeEvent: (() -> Unit)? = null) {
        closeEvent?.let { event ->
            closeIconView.loadDrawableByName(ANDES_CLOSE_ICON)
            closeIconView.setOnClickListener { event() }
            setCloseIconVisible(true)
        }
    }

    fun setCloseIconVisible(isVisible: Boolean) {
        closeIconView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        private const val DEFAULT = 0
        private const val ANDES_CLOSE_ICON = "andes_ui_close_20"
    }
}
