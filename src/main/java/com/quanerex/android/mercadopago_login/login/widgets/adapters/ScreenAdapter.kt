/*
 * Displays a list of ScreenModel pages, each with a heading, an optional subheading that may carry
 * tappable highlighted phrases, and an image. The host fills items and sets bottomMargin,
 * resolution and clickListener. onCreateViewHolder copies those three settings into every
 * ScreenViewHolder, and onBindViewHolder then reads them back from the holder rather than from the
 * adapter. Images come either from a bitmap on the model or from a drawable id looked up by name
 * in ScreenLoader.ImageResource.map.
 */
package com.quanerex.android.mercadopago_login.login.widgets.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.bodybolds.b
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.mercadopago_login.login.databinding.StoriesAdapterBinding
import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.ScreenModel
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import com.quanerex.android.mercadopago_login.login.widgets.viewholders.ScreenViewHolder

class ScreenAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // data set
    val items = ArrayList<Any>()

    // additional params
    var bottomMargin: Int = 0
    var clickListener: ((url: String) -> Unit)? = null
    var resolution = Resolution.MDPI

    // adapter methods
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every holder is built from the same layout and gets the adapter's settings as they are at
     * that moment; changing them later does not reach holders that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = StoriesAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ScreenViewHolder(root, bottomMargin, resolution, clickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ScreenViewHolder
        val item = items[position] as ScreenModel
        // Null when item.image names no enum entry; then only a bitmap on the model can fill the
        // image.
        val imageRes: Int? = ScreenLoader.ImageResource.map[item.image]?.resId
        viewHolder.apply {

            // setting text style based on the resolution of the device
            when (resolution) {
                Resolution.HDPI -> {
                    heading.setStyle(AndesTextViewStyle.j)
                    subheading.setStyle(AndesTextViewStyle.d)
                }
                Resolution.XXHDPI -> {
                    heading.setStyle(AndesTextViewStyle.h)
                    subheading.setStyle(AndesTextViewStyle.c)
                }
                else -> {}
            }

            // setting the texts
            containerHeading.layoutParams = (containerHeading.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Inside this apply, bottomMargin is the layout params' own field, so the holder's
                // value has to be named through viewHolder.
                bottomMargin = viewHolder.bottomMargin
            }

            heading.text = item.heading
            item.subheading?.let {
                val text = it.text
                if (text.isNotEmpty()) {
                    // Visibility is set on every bind because a recycled holder may still be
                    // hidden from an earlier item.
                    subheading.visibility = View.VISIBLE

                    if (it.actions.isNotEmpty()) {
                        // Each entry pairs the character range of one highlighted phrase with its
                        // link; the list order is the index that the link click callback later
                        // passes back.
                        val bodyBoldItems = mutableListOf<Pair<com.quanerex.android.andesui.message.bodylinks.a, String>>()
                        it.actions.forEach { action ->
                            val words = action.highlightWords
                            val link = action.link
                            // Finds only the first match, ignoring case; for text "Read the terms"
                            // and words "terms", start is 9 and end is 14.
                            val start = text.indexOf(words, ignoreCase = true)

                            // Phrases that are not found in the text, or that have an empty link,
                            // are dropped and get neither bold nor link styling.
                            if (start != -1 && link.isNotEmpty()) {
                                val end = start + words.length
                                bodyBoldItems.add(Pair(com.quanerex.android.andesui.message.bodylinks.a(start, end), link))
                            }
                        }
                        // if actions collection has been forgotten or dont have any valid item.
                        if (bodyBoldItems.isNotEmpty()) {
                            subheading.text = text
                            subheading.setBodyBolds(
                                b(
                                    bodyBoldItems.map {
                                        com.quanerex.android.andesui.textview.bodybolds.a(it.first.a, it.first.b)
                                    }
                                )
                            )
                            subheading.setLinkColorInverted(true)
                            // The same ranges get both bold and link styling; a click index
                            // selects the matching pair, so the listener receives that phrase's
                            // link, and nothing happens when no listener was set.
                            subheading.setBodyLinks(
                                AndesBodyLinks(
                                    bodyBoldItems.map { it.first },
                                    { index: Int ->
                                        viewHolder.clickListener?.invoke(bodyBoldItems[index].second)
                                    }
                                )
                            )
                        } else {
                            subheading.text = text
                        }
                    } else {
                        subheading.text = text
                    }
                } else {
                    subheading.visibility = View.GONE
                }
            } ?: run {
                // A missing subheading hides the view, just as empty text does.
                subheading.visibility = View.GONE
            }

            // setting the image
                image.apply {
                    // A bitmap on the model takes priority over the named drawable, and the image
                    // name doubles as the content description; when neither a bitmap nor a
                    // drawable exists, the image view is left unchanged.
                    if (item.hasBitmap) {
                        setImageBitmap(item.bitmap)
                        contentDescription = item.image
                    } else if (imageRes != null) {
                        setImageResource(imageRes)
                        contentDescription = item.image
                    }
                }

        }
    }
}
