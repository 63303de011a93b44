/*
 * Builds a vertical stack of congrats rows from fragment arguments. onAttach reads the
 * "instore_andes_button_id_required" feature flag, creating and caching the flag helper on the
 * AppComponent on first use. onCreate restores the row list and the underline setting.
 * onCreateView inflates one layout per row according to its type, fills text and image, and wires
 * each row action to an ActionClickListener. onAttach runs before onCreateView, so the flag is
 * already set when the action buttons are built.
 */
package com.quanerex.android.instore.checkout.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.instore.R
import com.quanerex.android.instore.core.di.AppComponent
import com.quanerex.android.instore.core.di.ProviderSingleton
import com.quanerex.android.instore.core.ui.widgets.ActionsLayout
import com.quanerex.android.instore.core.ui.widgets.flag.FlagFeatureFlag
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.dtos.checkout.CustomCongratsRow
import com.quanerex.android.instore.framework.ui.utils.image.InstoreImageLoader
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.ui.font.Font
import com.quanerex.android.ui.font.TypefaceHelper

class StackCongratsRowFragment : Fragment() {
    /**
     * Starts empty, so a fragment created without arguments renders no rows.
     */
    private var rows: ArrayList<CustomCongratsRow> = ArrayList()
    private var showUnderLine: Boolean = false
    /**
     * Passed to every row's ActionsLayout. It stays false unless the remote flag is enabled.
     */
    private var andesButtonIdRequired : Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = ProviderSingleton.getComponent(context) as AppComponent
        // The widgets flag is created lazily and cached on the component
        if (component.widgetsFlag == null) {
            component.widgetsFlag = FlagFeatureFlag(component.contextModule.context, FeatureFlagChecker)
        }
        val widgetsFlag = component.widgetsFlag!!
        // The flag defaults to false when the checker has no value for it.
        andesButtonIdRequired = widgetsFlag.featureFlagChecker
            .isFeatureEnabled(widgetsFlag.context, "instore_andes_button_id_required", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // When arguments exist, "rowsList" must hold a serializable ArrayList of
            // CustomCongratsRow, because the cast is unchecked and non-null.
            rows = getSerializable("rowsList") as ArrayList<CustomCongratsRow>
            showUnderLine = getBoolean(SHOW_UNDER_LINE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.instore_stack_fragment_row, container, false)
        val llViews = view.findViewById<LinearLayout>(R.id.llViews)
        // count is zero-based and is used only to build one-based action id prefixes.
        for ((count, row) in rows.withIndex()) {
            var rowView: View? = null
            // Types are matched case-insensitively, so "DEFAULT" or "Order" also match. Every row
            // needs one of the three known types, because rowView is dereferenced after the when.
            when {
                ACTION_DEFAULT.equals(row.type, true) -> {
                    rowView = inflater.inflate(R.layout.instore_stack_congrats_row_default, container, false)
                    val title = rowView.findViewById<AndesTextView>(R.id.tvTitle)
                    val subtitle = rowView.findViewById<AndesTextView>(R.id.tvSubtitle)
                    TypefaceHelper.setTypeface(title, Font.REGULAR)
                    TypefaceHelper.setTypeface(subtitle, Font.REGULAR)
                    row.title?.let {
                        title.text = it
                    }
                    // A missing subtitle hides its view. A missing title keeps whatever text the
                    // layout already has.
                    row.subtitle?.let {
                        subtitle.text = it
                    }?: run { subtitle.visibility = View.GONE }

                    val imageView = rowView.findViewById<CanvasImageView>(R.id.instore_congrats_row_image_view)
                    imageView.visibility = View.VISIBLE

                    // Image priority is the remote URL first, then the icon. Without either, or
                    // without a context, the image is hidden.
                    when {
                        (row.imageUrl != null && context != null) -> {
                            context?.let {
                                InstoreImageLoader.loadImage(it, row.imageUrl!!, imageView, false, null)
                            }
                        }
                        (row.icon != null && context != null) -> {
                            context?.let {
                                // Use the bundled drawable named like the icon when there is one
                                val icon = InstoreImageLoader.getDrawableId(resources, row.icon!!, it.packageName)
                                InstoreImageLoader.loadImage(it, if(icon != 0) icon else row.icon!!,imageView,true ,null)
                            }
                        }else -> {
                            imageView.visibility = View.GONE
                            // The divider line is hidden only when the row has no image, no title,
                            // and the underline argument is false.
                            if (null == row.title && !showUnderLine) rowView.findViewById<View>(R.id.ivLine).visibility = View.GONE
                        }
                    }
                }
                (ACTION_STACK.equals(row.type, true) || ACTION_ORDER.equals(row.type, true)) -> {
                    rowView = inflater.inflate(R.layout.instore_stack_congrats_row_order, container, false)
                    val title = rowView.findViewById<AndesTextView>(R.id.tvTitle)
                    val subtitle = rowView.findViewById<AndesTextView>(R.id.tvSubtitle)
                    val secondSubtitle = rowView.findViewById<AndesTextView>(R.id.tvSecondSubtitle)
                    val description = rowView.findViewById<AndesTextView>(R.id.tvDescription)
                    TypefaceHelper.setTypeface(title, Font.REGULAR)
                    TypefaceHelper.setTypeface(subtitle, Font.LIGHT)
                    TypefaceHelper.setTypeface(secondSubtitle, Font.REGULAR)
                    TypefaceHelper.setTypeface(description, Font.REGULAR)

                    row.title?.let { title.text = it } ?: run { title.visibility = View.GONE }
                    row.subtitle?.let { subtitle.text = it } ?: run { subtitle.visibility = View.GONE }
                    row.description?.let { description.text = it } ?: run { description.visibility = View.GONE }
                    row.secondSubtitle?.let { secondSubtitle.text = it } ?: run { secondSubtitle.visibility = View.GONE }

                }
            }
            // The row is added before its actions are wired, because the ActionsLayout lives
            // inside the row view.
            llViews.addView(rowView)

            val actionsLayout : ActionsLayout = rowView!!.findViewById(R.id.actionsLayout)
            if(row.action == null){
                actionsLayout.visibility = View.GONE
            }
            else {
                // The row's action is copied field by field into a fresh Action, including its
                // modal info, which ActionClickListener reads on tap.
                val newAction = arrayListOf(
                    Action.Builder()
                        .withType(row.action!!.type)
                        .withId(row.action!!.id)
                        .withIcon(row.action!!.icon)
                        .withLabel(row.action!!.label)
                        .withLink(row.action!!.link)
                        .withModalInfo(row.action!!.modalInfo)
                        .build()
                )

                if(!newAction.isEmpty()){
                    // The id prefix is "stack_row" plus the one-based position, so the third row
                    // gets "stack_row3".
                    actionsLayout.setActions(newAction, "stack_row".plus(count + 1), andesButtonIdRequired)
                    // Each row gets its own listener, bound to this fragment for the activity,
                    // context and fragment manager it needs.
                    actionsLayout.setActionListener(ActionClickListener(this@StackCongratsRowFragment))
                }
            }
        }

        return view
    }

    /**
     * SHOW_UNDER_LINE is an argument key. The other three constants are row type values compared
     * ignoring case.
     */
    companion object {
        private const val SHOW_UNDER_LINE = "show_under_line"
        private const val ACTION_DEFAULT = "default"
        private const val ACTION_STACK = "stack"
        private const val ACTION_ORDER = "order"
    }
}
