/*
 * Acts as a function from brick data to view updates: the data is mapped into a model first, then
 * the model's fields are pushed onto the held view.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple

import androidx.appcompat.app.AppCompatActivity

import com.quanerex.android.andesui.thumbnailmultiple.AndesThumbnailMultiple

internal class AndesThumbnailMultipleBinder(private val activity: AppCompatActivity,
                                            private val multiple: AndesThumbnailMultiple) : (AndesThumbnailMultipleBrickData) -> Unit {
    override fun invoke(data: AndesThumbnailMultipleBrickData) {
        val model = AndesThumbnailMultipleMapper.map(activity, data)
        // Overflow and shape are set before the items, in that order, on every call.
        multiple.setOverflow(model.overflow)
        multiple.setShape(model.shape)
        multiple.setItems(model.items)
    }
}
