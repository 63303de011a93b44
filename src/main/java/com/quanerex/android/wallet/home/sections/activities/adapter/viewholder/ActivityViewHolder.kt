/*
 * Binds one activity row's child views by looking each up by its ViewIds id in the row view. The
 * base holder's initializers call these finders with that view. The two picture finders return
 * null when the view or the id is missing. The other six cast the lookup to a non-null type, so a
 * missing view or id throws instead.
 */
package com.quanerex.android.wallet.home.sections.activities.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.wallet.home.sections.ViewIds

public class ActivityViewHolder(view: View, listener: ActivityViewHolderContract?) : BaseActivityViewHolder(view, listener) {
    public open val rootView: View

    /**
     * These overrides run from the base class constructor before this class's init block, so they
     * must read only their parameter and no field of this class.
     */
    override fun findUserPicture(view: View?): CanvasImageView? {
        return view?.findViewById(ViewIds.user_picture)
    }

    override fun findNotesPictures(view: View?): CanvasImageView? {
        return view?.findViewById(ViewIds.notes_pictures)
    }

    override fun findLeftTitle(view: View?): TextView {
        return view?.findViewById<View>(ViewIds.left_title) as TextView
    }

    override fun findRightTitle(view: View?): TextView {
        return view?.findViewById<View>(ViewIds.right_title) as TextView
    }

    override fun findLeftIcon(view: View?): ImageView {
        return view?.findViewById<View>(ViewIds.icon_left_description) as ImageView
    }

    override fun findLeftDescription(view: View?): TextView {
        return view?.findViewById<View>(ViewIds.left_description) as TextView
    }

    override fun findLeftSecondDescription(view: View?): TextView {
        return view?.findViewById<View>(ViewIds.left_second_description) as TextView
    }

    override fun findRightDescription(view: View?): TextView {
        return view?.findViewById<View>(ViewIds.right_description) as TextView
    }

    init {
        rootView = view
    }

    companion object
}
