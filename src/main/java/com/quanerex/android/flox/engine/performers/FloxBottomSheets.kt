/*
 * Builds a bottom-sheet dialog around a brick's view and keeps at most one dialog per brick id in
 * a shared map, so later calls can close it. show fetches and builds the brick, wraps it with an
 * optional header of title and close button, binds it, configures the sheet, stores the dialog
 * under the brick id and shows it. dismiss takes dialogs out of the map before closing them. A
 * dialog's own dismiss listener removes its entry only while that entry still refers to the same
 * dialog.
 */
package com.quanerex.android.flox.engine.performers

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.BottomSheetTitle

/**
 * Shows a brick in a bottom sheet and keeps the open sheets by brick id, so that
 * "dismiss_bottom_sheet" can close them.
 */
internal object FloxBottomSheets {

    /**
     * Maps each brick id to its showing dialog; every read and write happens inside
     * synchronized(open).
     */
    private val open = HashMap<String, BottomSheetDialog>()

    fun show(
        flox: Flox,
        activity: Activity,
        brickId: String,
        title: BottomSheetTitle?,
        peekHeight: Int,
        state: String?,
        contentMargin: String?,
        insideCloseButton: Boolean,
        outsideCloseButton: Boolean,
    ): Boolean {
        // Returns false with nothing shown when the brick is not registered or its view cannot be
        // built; a built view that already has a parent is detached, since a view can have only
        // one.
        val brick = flox.getBrick(brickId) ?: return false
        val content = flox.buildBrick(brick) ?: return false
        (content.parent as? ViewGroup)?.removeView(content)

        val dialog = BottomSheetDialog(activity)
        val density = activity.resources.displayMetrics.density
        // "no_margins" in any case removes the padding; any other value, null included, gives 16
        // dp, e.g. 32 px at density 2.0.
        val margin = if (contentMargin.equals("no_margins", ignoreCase = true)) 0 else (MARGIN_DP * density).toInt()
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(margin, margin, margin, margin)
        }
        if (insideCloseButton || !title?.text.isNullOrEmpty()) {
            val header = FrameLayout(activity)
            title?.text?.takeIf { it.isNotEmpty() }?.let { text ->
                header.addView(
                    TextView(activity).apply {
                        this.text = text
                        // Only an alignment named "CENTER", in any case, centres the title; a null
                        // alignment starts it.
                        gravity = if (title.alignment?.name.equals("CENTER", ignoreCase = true)) Gravity.CENTER else Gravity.START
                    },
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL),
                )
            }
            if (insideCloseButton) {
                header.addView(
                    ImageButton(activity).apply {
                        setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material)
                        background = null
                        contentDescription = activity.getString(com.quanerex.android.flox.engine.R.string.flox_bottom_sheet_close)
                        setOnClickListener { dialog.dismiss() }
                    },
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL),
                )
            }
            root.addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        flox.bindBrick(content, brick)

        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(outsideCloseButton)
        dialog.behavior.apply {
            // peekHeight is in dp, e.g. 200 at density 3.0 becomes 600 px; zero or less keeps the
            // behaviour's own peek height.
            if (peekHeight > 0) this.peekHeight = (peekHeight * density).toInt()
            // Null or unrecognised states open collapsed.
            this.state = when (state?.lowercase()) {
                "full", "expanded" -> BottomSheetBehavior.STATE_EXPANDED
                "half", "half_expanded" -> BottomSheetBehavior.STATE_HALF_EXPANDED
                else -> BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // A replaced dialog is dismissed after the newer one is stored, so the identity check
        // stops its listener from removing the newer entry.
        dialog.setOnDismissListener { synchronized(open) { if (open[brickId] === dialog) open.remove(brickId) } }
        // put returns the brick's previous dialog, which is dismissed outside the lock so only the
        // newest sheet per brick stays open.
        synchronized(open) { open.put(brickId, dialog) }?.dismiss()
        dialog.show()
        return true
    }

    /** Closes the sheet of the brick, or every open sheet when the id is null. */
    fun dismiss(brickId: String?): Boolean {
        // Entries leave the map inside the lock and are dismissed afterwards; their listeners then
        // find nothing to remove.
        val dialogs = synchronized(open) {
            if (brickId == null) open.values.toList().also { open.clear() } else listOfNotNull(open.remove(brickId))
        }
        dialogs.forEach { it.dismiss() }
        return dialogs.isNotEmpty()
    }

    private const val MARGIN_DP = 16
}
