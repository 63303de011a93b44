/*
 * Builds a vertical milestone timeline by turning each Milestone into one inflated row view.
 * setMilestones reads each item's type, picks a matching row layout, tints its marker and
 * connecting lines with the item's color, fills in title, text and note, and appends the row. Most
 * row types delegate text binding to MilestoneViewBinder. SIMPLE_BAR rows set their own text and
 * rewire their ConstraintLayout constraints depending on whether a title is present.
 */
package com.quanerex.android.milestone_tracker.core

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline

import com.quanerex.android.milestone_tracker.core.dto.Milestone
import com.quanerex.android.milestone_tracker.core.dto.MilestoneType
import com.quanerex.android.milestone_tracker.core.utils.MilestoneUtils
import com.quanerex.android.milestone_tracker.core.views.MilestoneViewBinder

/**
 * Container view whose children are the timeline rows; it keeps no state of its own beyond those
 * children.
 */
class MilestoneTracker(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Vertical orientation stacks the rows top to bottom in the same order as the list passed to
     * setMilestones.
     */
    init {
        orientation = VERTICAL
    }

    /**
     * Appends one row per milestone in list order and never removes existing children, so calling
     * it twice shows both lists one after the other. An empty list adds nothing.
     */
    fun setMilestones(milestones: List<Milestone>) {
        // One inflater is obtained up front and reused for every row in the loop.
        val layoutInflater = LayoutInflater.from(context)

        milestones.forEach {
            // Matching is by the type's value, so a milestone whose type is null, or whose value
            // matches no branch, adds no row at all.
            when (it.type?.value) {
                MilestoneType.END_HIGHLIGHT.value -> {
                    val endHighlight =
                        layoutInflater.inflate(R.layout.milestone_tracker_end_highlight, this, false)
                    // Color.parseColor throws IllegalArgumentException on an unrecognised color
                    // string, which stops the loop and leaves earlier rows already added.
                    val parsedColor = Color.parseColor(it.color)
                    endHighlight.findViewById<ImageView>(R.id.milestone)
                        .setColorFilter(parsedColor)
                    endHighlight.findViewById<View>(R.id.line)
                        .setBackgroundColor(parsedColor)

                    MilestoneViewBinder.bindMilestone(
                        endHighlight,
                        it.title, it.text, it.note
                    )
                    addView(endHighlight)
                }
                // This branch never reads the milestone's color, so the row keeps whatever colors
                // its layout defines.
                MilestoneType.END_OFF.value -> {
                    val endOff =
                        layoutInflater.inflate(R.layout.milestone_tracker_end, this, false)
                    MilestoneViewBinder.bindMilestone(
                        endOff,
                        it.title, it.text, it.note
                    )
                    addView(endOff)
                }
                // Middle rows have a line above and below the marker, and both lines and the
                // marker get the same tint.
                MilestoneType.MIDDLE.value -> {
                    val middle =
                        layoutInflater.inflate(R.layout.milestone_tracker_middle, this, false)
                    val parsedColor = Color.parseColor(it.color)
                    middle.findViewById<ImageView>(R.id.milestone).setColorFilter(parsedColor)
                    middle.findViewById<View>(R.id.line_up).setBackgroundColor(parsedColor)
                    middle.findViewById<View>(R.id.line_down).setBackgroundColor(parsedColor)

                    MilestoneViewBinder.bindMilestone(
                        middle,
                        it.title, it.text, it.note
                    )
                    addView(middle)
                }
                MilestoneType.MIDDLE_HIGHLIGHT.value -> {
                    val middleHighlight =
                        layoutInflater.inflate(
                            R.layout.milestone_tracker_middle_highlight,
                            this,
                            false
                        )
                    val parsedColor = Color.parseColor(it.color)
                    // Same three tints as MIDDLE, but applied to the highlight variant of the
                    // layout.
                    middleHighlight.findViewById<View>(R.id.line_down)
                        .setBackgroundColor(parsedColor)
                    middleHighlight.findViewById<ImageView>(R.id.milestone)
                        .setColorFilter(parsedColor)
                    middleHighlight.findViewById<View>(R.id.line_up)
                        .setBackgroundColor(parsedColor)

                    MilestoneViewBinder.bindMilestone(
                        middleHighlight,
                        it.title, it.text, it.note
                    )
                    addView(middleHighlight)
                }
                MilestoneType.MIDDLE_OFF.value -> {
                    val middleOff =
                        layoutInflater.inflate(R.layout.milestone_tracker_middle_off, this, false)
                    // Same tinting steps as MIDDLE, applied to the off variant of the layout.
                    val parsedColor = Color.parseColor(it.color)
                    middleOff.findViewById<ImageView>(R.id.milestone).setColorFilter(parsedColor)
                    middleOff.findViewById<View>(R.id.line_up).setBackgroundColor(parsedColor)
                    middleOff.findViewById<View>(R.id.line_down).setBackgroundColor(parsedColor)

                    MilestoneViewBinder.bindMilestone(
                        middleOff,
                        it.title, it.text, it.note
                    )
                    addView(middleOff)
                }
                MilestoneType.SIMPLE_BAR.value -> {
                    val simpleBar =
                        layoutInflater.inflate(R.layout.milestone_tracker_line, this, false)
                    val parsedColor = Color.parseColor(it.color)
                    simpleBar.findViewById<View>(R.id.line).setBackgroundColor(parsedColor)
                    // Text and note go in as plain strings here, unlike the title below, which
                    // goes through MilestoneUtils.toSpanned.
                    simpleBar.findViewById<TextView>(R.id.milestone_text).text = it.text
                    simpleBar.findViewById<TextView>(R.id.milestone_note).text = it.note

                    // Cloning copies the constraints the inflated layout already has, so the
                    // connect calls only add or replace single anchors instead of starting from an
                    // empty set.
                    val constrainSet = ConstraintSet()
                    // The cast needs the root of milestone_tracker_line to be a ConstraintLayout,
                    // otherwise it throws ClassCastException.
                    val constraintLayout = simpleBar as ConstraintLayout
                    constrainSet.clone(constraintLayout)
                    // Pixel sizes are read from dimension resources, so the margins follow the
                    // device density.
                    val smallMargin =
                        context.resources.getDimensionPixelSize(R.dimen.milestone_tracker_dp_12)
                    val largeMargin =
                        context.resources.getDimensionPixelSize(R.dimen.milestone_tracker_dp_16)

                    // Without a title, the text and note take the title's place next to the guideline
                    if (it.title == null || it.title.isBlank()) {
                        // With a null or blank title, the text is pinned to the top of the row,
                        // using the small margin.
                        constrainSet.connect(
                            simpleBar.findViewById<TextView>(R.id.milestone_text).id,
                            ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, smallMargin
                        )

                        // Text and note are anchored to the guideline's right edge with the large
                        // margin, so both start at the same horizontal position.
                        constrainSet.connect(
                            simpleBar.findViewById<TextView>(R.id.milestone_text).id,
                            ConstraintSet.LEFT,
                            simpleBar.findViewById<Guideline>(R.id.milestone_tracker_guideline).id,
                            ConstraintSet.RIGHT,
                            largeMargin
                        )
                        constrainSet.connect(
                            simpleBar.findViewById<TextView>(R.id.milestone_note).id,
                            ConstraintSet.LEFT,
                            simpleBar.findViewById<Guideline>(R.id.milestone_tracker_guideline).id,
                            ConstraintSet.RIGHT,
                            largeMargin
                        )
                    } else {
                        // The title view is only given text in this branch; in the no-title branch
                        // it is left as inflated.
                        val simpleBarTitle = simpleBar.findViewById<TextView>(R.id.milestone_title)
                        simpleBarTitle.text = MilestoneUtils.toSpanned(it.title)
                        // With a title present, the title, not the text, is the view pinned to the
                        // top of the row.
                        constrainSet.connect(
                            simpleBar.findViewById<TextView>(R.id.milestone_title).id,
                            ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, smallMargin
                        )
                    }

                    // In both branches the note's bottom is tied to the parent's bottom without a
                    // margin.
                    constrainSet.connect(
                        simpleBar.findViewById<TextView>(R.id.milestone_note).id,
                        ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
                    )
                    // Until applyTo runs, none of the connect calls above affect the layout.
                    constrainSet.applyTo(constraintLayout)

                    // Empty views are hidden with GONE rather than INVISIBLE, so they take up no
                    // space in the row.
                    if (it.title.isNullOrEmpty()) {
                        simpleBar.findViewById<TextView>(R.id.milestone_title).visibility = View.GONE
                    }
                    if (it.note.isNullOrEmpty()) {
                        simpleBar.findViewById<TextView>(R.id.milestone_note).visibility = View.GONE
                    }

                    addView(simpleBar)
                }
                MilestoneType.START.value -> {
                    val start = layoutInflater.inflate(R.layout.milestone_tracker_start, this, false)
                    val parsedColor = Color.parseColor(it.color)
                    // Both start variants call resetTopMargin on the title before binding; no
                    // other row type does.
                    MilestoneUtils.resetTopMargin(start.findViewById<TextView>(R.id.milestone_title))
                    start.findViewById<ImageView>(R.id.milestone).setColorFilter(parsedColor)
                    start.findViewById<View>(R.id.line).setBackgroundColor(parsedColor)

                    MilestoneViewBinder.bindMilestone(
                        start,
                        it.title, it.text, it.note
                    )
                    addView(start)
                }
                MilestoneType.START_HIGHLIGHT.value -> {
                    val startHighlight =
                        layoutInflater.inflate(R.layout.milestone_tracker_start_highlight, this, false)
                    // Unlike START, only the marker is tinted here; no line view is colored in
                    // this layout.
                    val parsedColor = Color.parseColor(it.color)
                    MilestoneUtils.resetTopMargin(startHighlight.findViewById<TextView>(R.id.milestone_title))
                    startHighlight.findViewById<ImageView>(R.id.milestone).setColorFilter(parsedColor)

                    MilestoneViewBinder.bindMilestone(
                        startHighlight,
                        it.title, it.text, it.note
                    )
                    addView(startHighlight)
                }
            }
        }
    }
}
