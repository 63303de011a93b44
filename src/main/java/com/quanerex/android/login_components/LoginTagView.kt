/*
 * Shows a tag made of two text views, an action label and a data value, inflated from one layout
 * into this LinearLayout. Each of the three constructors inflates the layout, looks up both views
 * and then reads styled attributes, so the views exist before any setter runs. Callers set both
 * texts, read back the data text, and attach a click listener that fires only on the action label.
 */
package com.quanerex.android.login_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import java.util.Locale

class LoginTagView : LinearLayout {
    private val rootView: View
    private val tagActionView: AndesTextView
    private val tagDataView: AndesTextView

     constructor(context: Context) : super(context) {
        // Inflating with this as root attaches the layout's views to this LinearLayout and returns
        // this, so rootView is the tag view itself.
        rootView =
            LayoutInflater.from(context).inflate(R.layout.login_components_tag_view, this)

        tagActionView = rootView.findViewById<AndesTextView>(R.id.tag_action)
        tagDataView = rootView.findViewById<AndesTextView>(R.id.tag_data)

        initAttributes(null, 0)
    }

     constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        rootView =
            LayoutInflater.from(context).inflate(R.layout.login_components_tag_view, this)

        tagActionView = rootView.findViewById<AndesTextView>(R.id.tag_action)
        tagDataView = rootView.findViewById<AndesTextView>(R.id.tag_data)

        initAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        rootView =
            LayoutInflater.from(context).inflate(R.layout.login_components_tag_view, this)

        tagActionView = rootView.findViewById<AndesTextView>(R.id.tag_action)
        tagDataView = rootView.findViewById<AndesTextView>(R.id.tag_data)

        initAttributes(attrs, defStyle)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.login_components_attrs_tagview, defStyle, 0
        )
        a.getBoolean(R.styleable.login_components_attrs_tagview_android_enabled, true)
        a.recycle()
    }

    /**
     * Returns whatever the data view currently shows, converted from its CharSequence to a String.
     */
    fun getTagDataText(): String = tagDataView.text.toString()

    // The enabled state is not applied to this view.
    fun setEnabled(enabled: Boolean?) {
    }

    fun setOnLoginTagViewClickListener(listener: OnClickListener) {
        tagActionView.setOnClickListener(listener)
    }

    /**
     * The content description is the text lowercased with the US locale, so "Edit" becomes "edit".
     * The text color is resolved again from the theme's accent fill attribute on every call.
     */
    fun setTagActionText(text: String) {
        val it = tagActionView
        it.text = text
        it.contentDescription =
            text.lowercase(Locale.US)
        it.setTextColor(ColorTokenResolver.getThemeAttributeData(it.context, R.attr.andesColorFillAccent))
    }

    fun setTagDataText(data: String) {
        tagDataView.text = data
    }
}
