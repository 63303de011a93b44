/*
 * Holds the child views of one activity row, so binding code reaches them without repeated
 * lookups. Each field is filled once, in declaration order, by calling the matching abstract
 * finder on the row view during construction. Subclasses therefore decide where each child is
 * found, and only the two pictures may be absent.
 */
package com.quanerex.android.wallet.home.sections.activities.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

public abstract class BaseActivityViewHolder(view: View, listener: ActivityViewHolderContract?) : RecyclerView.ViewHolder(view) {
    /**
     * These initializers run inside this constructor, so an overriding finder sees a subclass
     * whose own fields are still unset.
     */
    public open val userPicture: CanvasImageView? = findUserPicture(view)
    public open val notesPictures: CanvasImageView? = findNotesPictures(view)
    public open val leftTitle: TextView = findLeftTitle(view)
    public open val rightTitle: TextView = findRightTitle(view)
    public open val leftIcon: ImageView = findLeftIcon(view)
    public open val leftDescription: TextView = findLeftDescription(view)
    public open val leftSecondDescription: TextView = findLeftSecondDescription(view)
    public open val rightDescription: TextView = findRightDescription(view)
    public open val containerView: View = view
    /**
     * May be null and is kept as passed. This class never calls it.
     */
    public open val listener: ActivityViewHolderContract? = listener

    public abstract fun findUserPicture(view: View?): CanvasImageView?
    public abstract fun findNotesPictures(view: View?): CanvasImageView?
    public abstract fun findLeftTitle(view: View?): TextView
    public abstract fun findRightTitle(view: View?): TextView
    public abstract fun findLeftIcon(view: View?): ImageView
    public abstract fun findLeftDescription(view: View?): TextView
    public abstract fun findLeftSecondDescription(view: View?): TextView
    public abstract fun findRightDescription(view: View?): TextView

    companion object
}
