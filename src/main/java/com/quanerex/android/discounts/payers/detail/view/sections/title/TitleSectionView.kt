package com.quanerex.android.discounts.payers.detail.view.sections.title

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.model.content.title.TitleResponse
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2

/**
 * TitleSection are the main headers of the deal detail screen.
 * Can have a [titleText] and/or a [subtitleText] or stay hidden
 *
 * */
class TitleSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SectionView2(context, attrs, defStyleAttr),
    TitleSectionContract {

    private val presenter: TitleSectionPresenter = TitleSectionPresenter()
    private val titleText: TextView
    private val subtitleText: TextView

    init {
        // The layout must be inflated into this view before findViewById can find the title and
        // subtitle.
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_detail_title_section, this)
        titleText = findViewById(PayersViewIds.discounts_payers_detail_title_section_title_text)
        subtitleText = findViewById(PayersViewIds.discounts_payers_detail_title_section_subtitle_text)
    }

    /**
     * Function that receive the content of the title section and update the components.
     *
     * @param sectionContent is a nullable type. If the response come with error or no data.
     */
    override fun updateOverlay(sectionContent: SectionContent?) {
        // A null content gives null; content of any other type throws ClassCastException.
        val titleContent = sectionContent as TitleResponse?

        if (titleContent == null) {
            // This method only hides views; it never sets the section, title or subtitle visible
            // again.
            isVisible = false
            return
        }

        val title = titleContent.title

        // Text and color are applied only when the title passes isValid; otherwise the title view
        // is hidden.
        if (title != null && title.isValid()) {
            setTitleText(title.text, title.color)
        } else {
            titleText.isVisible = false
        }

        val subtitle = titleContent.subtitle

        if (subtitle != null && subtitle.isValid()) {
            setSubtitleText(subtitle.text, subtitle.color)
        } else {
            subtitleText.isVisible = false
        }
    }

    override fun setTitleText(text: String?, color: String?) {
        titleText.text = text
        // Color.parseColor throws for a null or unrecognised color; forms like "#RRGGBB" or
        // "#AARRGGBB" parse.
        titleText.setTextColor(Color.parseColor(color))
    }

    override fun setSubtitleText(text: String?, color: String?) {
        subtitleText.text = text
        subtitleText.setTextColor(Color.parseColor(color))
    }
}
