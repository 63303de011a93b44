/*
 * Binds one Entities item into a list row: a label, an optional description, an optional thumbnail
 * and an arrow whose visibility is fixed per holder. The row also uses the label as its content
 * description and reports taps to the callbacks as a selected entity.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.extensions.AccessibilityDelegate
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupImage
import com.quanerex.android.singleplayer.billpayments.common.utils.text
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities

class EntityViewHolder(
        view: View,
        private val arrowVisible: Boolean,
        private val clickListener: EntitySearchCallbacks
) : AbstractEntityViewHolder(view) {

    private val imageThumbnail: AndesThumbnail = itemView.findViewById(R.id.entitiesImage)
    private val labelView: AndesTextView = itemView.findViewById(R.id.entitiesLabel)
    private val categoryView: AndesTextView = itemView.findViewById(R.id.entitiesCategory)
    private val arrowView: ImageView = itemView.findViewById(R.id.entitiesArrow)

    /**
     * Callers must pass an Entities; any other type throws ClassCastException at the cast.
     */
    override fun onData(data: Any) {
        (data as Entities).let { entity ->
            val entityLabel = entity.label
            labelView.text(entityLabel)

            val entityCategory = entity.description
            // Both branches set visibility because holders are reused, so a row without a
            // description must hide a category view that an earlier item showed.
            if (entityCategory != null) {
                categoryView.text(entityCategory)
                categoryView.visibility = View.VISIBLE
            } else {
                categoryView.visibility = View.GONE
            }

            val entityImageUrl = entity.image
            // The thumbnail is only touched when a URL is present; a null image skips setupImage.
            if (entityImageUrl != null) {
                imageThumbnail.setupImage(entityImageUrl)
            }

            arrowView.setVisibility(if (arrowVisible) View.VISIBLE else View.GONE)

            itemView.contentDescription = entity.label
            ViewCompat.setAccessibilityDelegate(itemView, AccessibilityDelegate())
            // The listener is set on every bind, so the lambda captures the entity now shown
            // rather than one from an earlier binding of this reused holder.
            itemView.setOnClickListener { clickListener.onEntitySelected(entity) }
        }
    }
}
