/*
 * Renders a Container DTO as a card: a header with an optional title and subtitle, above a body
 * LinearLayout holding one child view per supported item. setup applies the corner radius,
 * background and orientation first, then walks the items in order and builds a view for each DTO
 * type. Each view goes through addChildView, which gives it a fresh id and records its DTO under
 * that id in idChildrenMap. Buttons and footers get a DispatchingClickListener built from this
 * container and their DTO. Button panels receive actionListener and lists use listAdapter, so both
 * must be assigned before setup.
 */
package com.quanerex.android.singleplayer.billpayments.common.ui.customviews.container

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.b
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.security.security_ui.securitysettings.ml.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.DimenRes
import com.quanerex.android.singleplayer.billpayments.common.dto.AndesTextViewDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.BaseDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.ButtonPanel
import com.quanerex.android.singleplayer.billpayments.common.dto.Container
import com.quanerex.android.singleplayer.billpayments.common.dto.FooterButtonDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.ListDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.RowMessageDTO
import com.quanerex.android.singleplayer.billpayments.common.dto.StyleDTO
import com.quanerex.android.singleplayer.billpayments.common.extensions.bindButton
import com.quanerex.android.singleplayer.billpayments.common.extensions.setupTextView
import com.quanerex.android.singleplayer.billpayments.common.ui.DividerDecoration
import com.quanerex.android.singleplayer.billpayments.common.ui.EventListener2
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.buttonpanel.ButtonPanelView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.footerbutton.FooterButtonView
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.message.RowMessageView
import com.quanerex.android.singleplayer.billpayments.databinding.ContainerComponentBinding

class ContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * All ListDTO items share this one adapter; while it is null, list items are skipped.
     */
    var listAdapter: RecyclerView.Adapter<*>? = null
    private val binding = ContainerComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        cardElevation = context.resources.getDimension(DimenRes.ui_075m)
    }

    var actionListener: EventListener2? = null
    /**
     * Maps each generated child id to the DTO the child was built from; a view added with a null
     * DTO gets an id but no entry.
     */
    val idChildrenMap: MutableMap<Int, BaseDTO> = mutableMapOf()

    private fun setupButton(button: Button) {
        AndesButton(context).run {
            bindButton(button)
            // setupView runs before addChildView, so a horizontal body's weighted params are
            // already in place when the view is added.
            setupView(this)
            setOnClickListener(
                DispatchingClickListener(
                    this@ContainerView,
                    button,
                    14
                )
            )
            addChildView(this, button)
        }
    }

    private fun setupButtonPanel(panel: ButtonPanel) {
        ButtonPanelView(context).run {
            // actionListener is read at this moment, so a listener assigned after setup never
            // reaches this panel.
            setup(panel, this@ContainerView.actionListener)
            addChildView(this, panel)
        }
    }

    private fun setupFooter(dto: FooterButtonDTO) {
        FooterButtonView(context).run {
            setup(dto, DispatchingClickListener(this@ContainerView, dto, 15))
            addChildView(this, dto)
        }
    }

    private fun setupLayout(style: StyleDTO?) {
        // A null style leaves the background and layout params untouched. Only the exact string
        // "white" selects the tertiary background attribute; any other value gives transparent.
        style?.run {
            backgroundColor?.run {
                val whiteColorBackground = b.andesColorBackgroundTertiary
                val transparentBackground = b.andesColorTransparent
                val backgroundToken = if (this == "white") whiteColorBackground else transparentBackground
                val backgroundColor = AndesColorUtils.getColorFromAttr(context, backgroundToken)
                setBackgroundColor(backgroundColor)
            }
            // Params are replaced whenever a style exists, even one without a background color.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun setupList(dto: ListDTO) {
        // Each ListDTO gets its own RecyclerView, but all of them are given the same listAdapter.
        listAdapter?.run {
            val linearLayoutManager = LinearLayoutManager(context)
            RecyclerView(context).apply {
                layoutManager = linearLayoutManager
                adapter = this@run
                addItemDecoration(DividerDecoration(context, linearLayoutManager.orientation))
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }.also { addChildView(it, dto) }
        }
    }

    private fun setupOrientation(layout: Container.Layout) =
        binding.bodyLayout.run {
            // The when covers both enum values, so it needs no else.
            val orientation = when (layout) {
                Container.Layout.HORIZONTAL -> LinearLayout.HORIZONTAL
                Container.Layout.VERTICAL -> LinearLayout.VERTICAL
            }
            this.orientation = orientation
        }

    private fun setupRadius(style: Container.BorderStyle?) {
        // Any style other than ROUNDED, null included, makes the background transparent and
        // squares the corners; setup calls setupLayout afterwards, so a style's background color
        // still takes effect.
        when (style) {
            Container.BorderStyle.ROUNDED -> {
                val radius = context.resources.getDimension(DimenRes.ui_075m)
                this.radius = radius
            }
            else -> {
                val backgroundColor = AndesColorUtils.getColorFromAttr(context, b.andesColorTransparent)
                this.setBackgroundColor(backgroundColor)
                this.radius = 0f
            }
        }
    }

    private fun setupRowMessage(dto: RowMessageDTO) {
        RowMessageView(context).run {
            setup(dto)
            addChildView(this, dto)
        }
    }

    private fun setupTextView(dto: AndesTextViewDTO) =
        AndesTextView(context).run {
            // With the text view as explicit receiver, this call resolves to the imported
            // AndesTextView extension, not to this private method.
            this.setupTextView(dto)
            setupView(this)
            addChildView(this, dto)
        }

    private fun setupView(view: View) = binding.bodyLayout.run {
        // Only a horizontal body changes the view: width 0 with weight 1 splits the row equally,
        // so two buttons each get half of the width left after their start margins. A vertical
        // body leaves the view's params alone.
        if (orientation == LinearLayout.HORIZONTAL) {
            gravity = Gravity.CENTER
            view.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = context.resources.getDimension(DimenRes.ui_2_5m).toInt()
                gravity = Gravity.CENTER
            }
        }
    }

    fun addChildView(view: View, dto: BaseDTO?) {
        // generateViewId gives each child a distinct id, which becomes its key in idChildrenMap.
        view.id = View.generateViewId()
        binding.bodyLayout.addView(view)
        dto?.run { idChildrenMap[view.id] = this }
    }

    override fun removeAllViews() {
        // Clears only the body's children; the header, its texts and the idChildrenMap entries are
        // kept.
        binding.bodyLayout.removeAllViews()
    }

    fun setup(container: Container) {
        val title = container.title
        val subTitle = container.subtitle

        // The header and subtitle are only made visible here and are never hidden.
        title?.run {
            binding.label.text = this
            binding.header.visibility = View.VISIBLE
        }
        subTitle?.run {
            binding.subLabel.visibility = View.VISIBLE
            binding.subLabel.text = this
        }
        setupRadius(container.borderStyle)
        setupLayout(container.styles)
        // Orientation must be set before the items, because setupView reads it for each child; a
        // null layout means vertical.
        setupOrientation(container.layout ?: Container.Layout.VERTICAL)

        val items = container.items
        // Items are added in list order; an item of any other type gets no view.
        items?.forEach { item ->
            when (item) {
                is ButtonPanel -> setupButtonPanel(item)
                is ListDTO -> setupList(item)
                is FooterButtonDTO -> setupFooter(item)
                is Button -> setupButton(item)
                is AndesTextViewDTO -> setupTextView(item)
                is RowMessageDTO -> setupRowMessage(item)
            }
        }
    }

    fun setup(component: BaseDTO) {
        // Throws ClassCastException when component is not a Container.
        setup(component as Container)
    }
}
