/*
 * Abstract header layout whose init block inflates the subclass's layoutId into itself; the title,
 * icon, subtitle and close-icon views are then found lazily by id. Setting title or subtitle hides
 * the view when empty and otherwise shows HTML-rendered text. Setting status recolours the
 * background and updates the content description, and setting icon loads a drawable by name.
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
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.models.CongratsStatusSuccess
import com.quanerex.android.credits.ui_components.components.models.PairIntModel
import com.quanerex.android.credits.ui_components.components.utils.getTextFromHtml
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

abstract class BaseStatusLayout constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val titleView: TextView by lazy { findViewById<TextView>(R.id.congrats_header_title) }
    val iconView: ImageView by lazy { findViewById<ImageView>(R.id.congrats_header_icon) }
    val subtitleView: TextView by lazy { findViewById<TextView>(R.id.congrats_header_subtitle) }
    val closeIconView: ImageView by lazy { findViewById<ImageView>(R.id.congrats_close_icon) }

    /**
     * This is read in init while the base constructor runs, before subclass initialisers. A
     * subclass should therefore return it from a getter or constant; a backing field set in its
     * own constructor would still read 0 at that point.
     */
    abstract val layoutId: Int

    var icon: String = ""
        set(value) {
            field = value
            iconView.loadDrawableByName(field)
        }

    /**
     * The default is assigned straight to the field without running the setter, so the initial
     * background colour and content description are not taken from it; value.first is used as a
     * colour resource id.
     */
    var status: PairIntModel = CongratsStatusSuccess.instance
        set(value) {
            field = value
            this.contentDescription = value.toString()
            this.setBackgroundColor(ContextCompat.getColor(context, value.first))
        }

    var title: String = ""
        set(value) {
            field = value
            when {
                value.isEmpty() -> {
                    titleView.visibility = View.GONE
                }
                else -> {
                    titleView.visibility = View.VISIBLE
                    titleView.text = value.getTextFromHtml(context)
                }
            }
        }

    var subtitle: String = ""
        set(value) {
            field = value
            when {
                value.isEmpty() -> subtitleView.visibility = View.GONE
                else -> {
                    subtitleView.visibility = View.VISIBLE
                    subtitleView.text = value.getTextFromHtml(context)
                }
            }
        }

    init {
        View.inflate(context, layoutId, this)
        // Runs after inflation so the lazy lookup finds the title view; the size is applied in raw
        // pixels from the Andes title dimension.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(AndesR.dimen.andes_textview_title_font_size_m))
    }

    /**
     * A null action does nothing, leaving the close icon's drawable, listener and visibility as
     * they were.
     */
    fun setCloseEvent(functionToExecuteOnClose: (() -> Unit)? = null) {
        functionToExecuteOnClose?.apply {
            closeIconView.loadDrawableByName("andes_ui_close_20")
            closeIconView.setOnClickListener { invoke() }
            setCloseIconVisible(true)
        }
    }

    fun setCloseIconVisible(visible: Boolean) {
        closeIconView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
