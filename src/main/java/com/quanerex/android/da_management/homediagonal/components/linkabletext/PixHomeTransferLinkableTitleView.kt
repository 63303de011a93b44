/*
 * Composite layout that shows a styled title with an icon, configured first from XML attributes
 * and then from a configuration model. Init applies the styled text, the drawable and a text style
 * chosen from an integer attribute, then recycles the typed array. setupComponent ensures an id
 * and replaces the title with the model's text, which may be null. When an icon reference is
 * non-null, it loads the icon remotely and sets the drawable inside the loader's callback.
 */
package com.quanerex.android.da_management.homediagonal.components.linkabletext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.da_management.homediagonal.Styleable
import com.quanerex.android.da_management.homediagonal.components.utils.RemoteDrawableLoader
import com.quanerex.android.da_management.homediagonal.databinding.PixHomeTransferLinkableTitleBinding

class PixHomeTransferLinkableTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = INT_DEFAULT
) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Inflated on first access and attached to this view, so the first read in init creates the
     * child views.
     */
    private val binding by lazy {
        PixHomeTransferLinkableTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        with(context.obtainStyledAttributes(attrs, Styleable.PixHomeTransferLinkableTitleView)) {
            binding.title.text = getString(Styleable.PixHomeTransferLinkableTitleView_text)
            binding.icon.setImageDrawable(getDrawable(Styleable.PixHomeTransferLinkableTitleView_image))
            binding.title.setStyle(
                // Maps the styleable enum value to its text style, falling back to the 2002 style
                when (
                    getInt(
                        Styleable.PixHomeTransferLinkableTitleView_andesTextViewStyle,
                        2002
                    )
                ) {
                    // Values 2000 through 2008 each map to one style; any other value, for example
                    // 2010, takes the else branch and gets the same style as 2002.
                    2000 -> AndesTextViewStyle.i
                    2001 -> AndesTextViewStyle.f
                    2002 -> AndesTextViewStyle.g
                    2003 -> AndesTextViewStyle.h
                    2004 -> AndesTextViewStyle.j
                    2005 -> AndesTextViewStyle.a
                    2006 -> AndesTextViewStyle.b
                    2007 -> AndesTextViewStyle.c
                    2008 -> AndesTextViewStyle.d
                    else -> AndesTextViewStyle.g
                }
            )
            recycle()
        }
    }

    private fun setupActionComponent(config: PixHomeTransferLinkableTitleConfigurationModel) {
        // Only a null icon skips loading and keeps the XML drawable; an empty string is still
        // passed to the loader.
        config.icon?.let { url ->
            RemoteDrawableLoader.getDrawableFromRemote(
                context = context,
                url
            ) { drawable ->
                binding.icon.setImageDrawable(drawable)
            }
        }
    }

    private fun setupTitleComponent(title: String?) {
        binding.title.text = title
    }

    fun setupComponent(config: PixHomeTransferLinkableTitleConfigurationModel) {
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
        // A null title here clears any text set from XML before the icon request is made.
        setupTitleComponent(config.title)
        setupActionComponent(config)
    }

    companion object {
        const val INT_DEFAULT = 0
    }
}
