/*
 * Acts as a singleton rate dialog that supplies its own illustration and title from app resources.
 * The illustration is the image drawable wrapped in an InsetDrawable, with only a top inset taken
 * from a dimension resource.
 */
package com.quanerex.apprater.fragments

import android.graphics.drawable.InsetDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentActivity
import com.quanerex.android.apprater.ui.BaseRateDialogAndesFragment
import com.quanerex.apprater.AppraterDimens
import com.quanerex.apprater.AppraterDrawables
import com.quanerex.apprater.AppraterStrings

object RateDialogAndesFragment : BaseRateDialogAndesFragment() {
    override fun getIllustration(context: FragmentActivity): InsetDrawable? {
        val image =
            AppCompatResources.getDrawable(
                context,
                AppraterDrawables.apprater_mp_image
            )
        // Stays null when the drawable fails to load, so callers get null rather than an empty
        // wrapper.
        var insetDrawable: InsetDrawable? = null

        image?.let {
            // The pixel size is read from resources, so the top gap scales with screen density.
            val imagePaddingTop = context.resources.getDimensionPixelSize(AppraterDimens.apprater_mp_drawable_padding)
            insetDrawable = InsetDrawable(it, 0, imagePaddingTop, 0, 0)
        }
        return insetDrawable
    }

    override fun getTitle(context: FragmentActivity): String =
        context.getString(AppraterStrings.apprater_mp_aso_title)
}
