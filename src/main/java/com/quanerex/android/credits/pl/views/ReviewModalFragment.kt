/*
 * Shows a full-screen review summary dialog from the ReviewModalData passed under "data". That
 * data supplies two background colours, an HTML title, and up to three label and value rows. Each
 * row's value is looked up by key in the session data of the activity-scoped ReviewViewModel.
 * onCreate reads the argument and gets the view model before onCreateView fills the views.
 */
package com.quanerex.android.credits.pl.views

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.quanerex.android.credits.pl.R
import com.quanerex.android.credits.pl.databinding.ReviewModalBinding
import com.quanerex.android.credits.pl.model.dto.components.LineValue
import com.quanerex.android.credits.pl.model.dto.components.ReviewModalData
import com.quanerex.android.credits.pl.viewmodel.ReviewViewModel

class ReviewModalFragment : DialogFragment() {

    private lateinit var binding: ReviewModalBinding
    private lateinit var viewModel: ReviewViewModel
    private var reviewModalData: ReviewModalData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            reviewModalData = getParcelable("data")
        }

        // Using the activity scope returns the ReviewViewModel the hosting flow already fills, so
        // the sessionData read below reflects the values entered earlier in the flow.
        viewModel = ViewModelProvider(requireActivity())[ReviewViewModel::class.java]

        setStyle(STYLE_NORMAL, R.style.CreditsPLOnBoardingFullscreenStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewModalBinding.inflate(inflater)

        binding.cardView.setBackgroundColor(Color.parseColor(reviewModalData?.backgroundColor))
        binding.reviewData.setBackgroundColor(Color.parseColor(reviewModalData?.boxColor))

        val color = R.color.andes_white
        // The close icon is tinted with the white colour resource, resolved through the
        // application context.
        binding.closeButton.setColorFilter(
            ContextCompat.getColor(
                requireActivity().applicationContext,
                color
            )
        )
        binding.closeButton.setOnClickListener { dismiss() }
        binding.reviewTitle.text = HtmlCompat.fromHtml(
            reviewModalData?.title.toString(),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        reviewModalData?.lines
        val linesCount = (reviewModalData?.lines?.size)!!
        for (index in 0 until linesCount) {
            val lineTree = reviewModalData!!.lines!![index]
            // Each raw line is written to JSON and read back as a LineValue under the underscore
            // naming policy. This yields typed fields, so a JSON key such as "some_key" fills the
            // field someKey.
            val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
            val lineValue: LineValue = gson.fromJson(gson.toJson(lineTree), LineValue::class.java)
            val label = lineValue.label
            val textView = getTextView(index, true)
            textView?.text = HtmlCompat.fromHtml(label, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // lineValue.value is used as a key into session data, not as display text. When the
            // key has no entry, that row's value view is left unchanged.
            val value = viewModel.flow.sessionData[lineValue.value]
            if (value != null) {
                val textViewValue = getTextView(index, false)
                textViewValue?.text =
                    HtmlCompat.fromHtml(value.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }

        return binding.root
    }

    /**
     * Only rows 0 to 2 have views. Index 3 or higher returns null, so the safe calls above skip
     * those lines and they are not shown.
     */
    private fun getTextView(index: Int, isLabel: Boolean): TextView? {
        return when (index) {
            0 -> if (isLabel) binding.reviewItem1Label else binding.reviewItem1Value
            1 -> if (isLabel) binding.reviewItem2Label else binding.reviewItem2Value
            2 -> if (isLabel) binding.reviewItem3Label else binding.reviewItem3Value
            else -> null
        }
    }

    companion object
}
