/*
 * Turns a list of SectionDto into the Pix home screen inside a RecyclerView, using each section's
 * type id as its view type. getItemViewType reports that id, onCreateViewHolder inflates the
 * matching layout into one holder class per type, and onBindViewHolder casts the section's data to
 * that type's DTO and fills only the views whose values are present. Six of the eight holders
 * share the coachmark step listener, the coachMark value current at creation and the viewAction
 * callback, and the slider holder also gets the fragment manager. Nested grids, lists and the
 * carousel are fed through adapters the holders own, and the optional onLastBound callback runs
 * after the section at the last position is bound.
 */
package com.quanerex.android.da_management.features.pix.home.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.viewholders.ActionClickListener
import com.quanerex.android.da_management.commons.utils.loadImage
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.PixHomeBannerItemBinding
import com.quanerex.android.da_management.databinding.PixHomeCardListBinding
import com.quanerex.android.da_management.databinding.PixHomeGridBinding
import com.quanerex.android.da_management.databinding.PixHomeKeyItemBinding
import com.quanerex.android.da_management.databinding.PixHomeMessageItemBinding
import com.quanerex.android.da_management.databinding.PixHomeReeBinding
import com.quanerex.android.da_management.databinding.PixHomeSliderBinding
import com.quanerex.android.da_management.databinding.PixHomeTitleBinding
import com.quanerex.android.da_management.features.pix.home.dto.Action
import com.quanerex.android.da_management.features.pix.home.dto.BannerCardDto
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.dto.KeyDto
import com.quanerex.android.da_management.features.pix.home.dto.ListDto
import com.quanerex.android.da_management.features.pix.home.dto.MessageDto
import com.quanerex.android.da_management.features.pix.home.dto.RealStateDto
import com.quanerex.android.da_management.features.pix.home.dto.Section.Type.BANNER_LIST
import com.quanerex.android.da_management.features.pix.home.dto.Section.Type.CARD_LIST
import com.quanerex.android.da_management.features.pix.home.dto.Section.Type.CARD_SLIDER
import com.quanerex.android.da_management.features.pix.home.dto.Section.Type.GRID
import com.quanerex.android.da_management.features.pix.home.dto.Section.Type.KEY_CARD
import com.quanerex.android.da_management.features.pix.home.dto.Section.Type.MESSAGE
import com.quanerex.android.da_management.features.pix.home.dto.Section.Type.REAL_ESTATE_CARD
import com.quanerex.android.da_management.features.pix.home.dto.Section.Type.TITLE
import com.quanerex.android.da_management.features.pix.home.dto.SectionDto
import com.quanerex.android.da_management.features.pix.home.dto.SliderDto
import com.quanerex.android.da_management.features.pix.home.dto.TitleDto
import com.quanerex.android.da_management.features.pix.home.viewholder.ActionsViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.BannerClickListener
import com.quanerex.android.da_management.features.pix.home.viewholder.ButtonClickListener
import com.quanerex.android.da_management.features.pix.home.viewholder.ButtonViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachMarkDialogViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachMarkLayoutViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener
import com.quanerex.android.da_management.features.pix.home.viewholder.FooterClickListener
import com.quanerex.android.da_management.features.pix.home.viewholder.FragmentCoachMarkViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.KeyLayoutManager
import com.quanerex.android.da_management.features.pix.home.viewholder.KeyValueViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.MessageActionClickListener
import com.quanerex.android.da_management.features.pix.home.viewholder.MessageViewHolder
import com.quanerex.android.da_management.features.pix.home.viewholder.SingleViewHolder
import com.mercadopago.android.digital_accounts_components.utils.DividerItemDecoration
import com.mercadopago.android.digital_accounts_components.utils.PageSelectedListener

/**
 * Renders the sections of the Pix home screen, one view type per section type.
 */
class PixHomeSectionAdapter(
    private val supportFragmentManager: FragmentManager,
    private val coachMarkFinder: CoachmarkStepListener,
    private val viewAction: (ViewAction) -> Unit,
    private val onLastBound: (() -> Unit)? = null,
) : ListAdapter<SectionDto, RecyclerView.ViewHolder>(SectionDiffCallback) {

    /**
     * The section's Type id is the view type, so every id returned here must have a branch in both
     * when blocks below; sections with the same id share recycled holders.
     */
    override fun getItemViewType(position: Int) = getItem(position).type.id

    /**
     * Read only inside onCreateViewHolder and passed to the holder's constructor, so assigning it
     * affects holders created afterwards, while holders already built keep the value they were
     * given, which is null if it was still unset then.
     */
    var coachMark: CoachMarkDto? = null

    /**
     * Each branch inflates its layout without attaching it to the parent, because the RecyclerView
     * attaches item views itself, then binds the generated binding class to that view and hands it
     * to the holder. A view type with no branch, such as a Type id added to the enum but not here,
     * throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(LayoutInflater.from(parent.context)) {
            when (viewType) {
                // Title sections get only the viewAction callback and no coachmark data, so this
                // holder never takes part in the coachmark flow.
                TITLE.id -> ButtonViewHolder(
                    binding = inflate(
                        R.layout.da_management_pix_home_title,
                        parent,
                        false
                    ).let { PixHomeTitleBinding.bind(it) },
                    viewAction = viewAction,
                )
                // The banner holder receives the listener and coachMark together, so the later
                // showCoachMark call on bind can use them.
                BANNER_LIST.id -> CoachMarkLayoutViewHolder(
                    binding = inflate(
                        R.layout.da_management_pix_home_banner_item,
                        parent,
                        false
                    ).let { PixHomeBannerItemBinding.bind(it) },
                    coachmarkStepListener = coachMarkFinder,
                    coachMark = coachMark,
                    viewAction = viewAction,
                )
                // Grid sections reuse the coachmark wiring even though the grid bind branch never
                // calls showCoachMark.
                GRID.id -> KeyValueViewHolder(
                    binding = inflate(
                        R.layout.da_management_pix_home_grid,
                        parent,
                        false
                    ).let { PixHomeGridBinding.bind(it) },
                    coachmarkStepListener = coachMarkFinder,
                    coachMark = coachMark,
                    viewAction = viewAction,
                )
                KEY_CARD.id -> ActionsViewHolder(
                    binding = inflate(R.layout.da_management_pix_home_key_item, parent, false)
                        .let { PixHomeKeyItemBinding.bind(it) },
                    coachmarkStepListener = coachMarkFinder,
                    coachMark = coachMark,
                    viewAction = viewAction,
                )
                CARD_LIST.id -> CoachMarkDialogViewHolder(
                    binding = inflate(R.layout.da_management_pix_home_card_list, parent, false)
                        .let { PixHomeCardListBinding.bind(it) },
                    coachmarkStepListener = coachMarkFinder,
                    coachMark = coachMark,
                    viewAction = viewAction,
                )
                // Real estate sections are the only ones whose holder is built from the binding
                // alone, without any callback or coachmark data.
                REAL_ESTATE_CARD.id -> SingleViewHolder(
                    binding = inflate(R.layout.da_management_pix_home_ree, parent, false)
                        .let { PixHomeReeBinding.bind(it) },
                )
                // The slider is the only holder that also receives the fragment manager.
                CARD_SLIDER.id -> FragmentCoachMarkViewHolder(
                    binding = inflate(R.layout.da_management_pix_home_slider, parent, false)
                        .let { PixHomeSliderBinding.bind(it) },
                    coachmarkStepListener = coachMarkFinder,
                    coachMark = coachMark,
                    fragmentManager = supportFragmentManager,
                    viewAction = viewAction,
                )
                // Message holders get the same callbacks, and the bind branch routes the message's
                // actions through MessageActionClickListener with this holder.
                MESSAGE.id -> MessageViewHolder(
                    binding = inflate(R.layout.da_management_pix_home_message_item, parent, false)
                        .let { PixHomeMessageItemBinding.bind(it) },
                    coachmarkStepListener = coachMarkFinder,
                    coachMark = coachMark,
                    viewAction = viewAction,
                )
                else -> throw IllegalArgumentException("Invalid section view type in Pix Home")
            }
        }

    /**
     * Takes the section's data and casts holder and data to the pair chosen by the view type; if a
     * section's data is not the DTO class its type expects, the cast throws ClassCastException.
     * Each branch only makes views visible and fills them for non-null fields, and does not hide
     * views for null ones.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position).data

        when (holder.itemViewType) {
            TITLE.id -> with(holder as ButtonViewHolder) {
                val data = item as TitleDto
                binding.apply {
                    data.title?.let {
                        screenTitle.isVisible = true
                        screenTitle.text = it
                    }
                    // The link becomes visible whenever an action exists; its icon is handled
                    // separately by loadImageWithVisibility.
                    data.action?.let { action ->
                        link.isVisible = true
                        linkIcon.loadImageWithVisibility(action.icon)
                        link.text = action.title
                        link.setOnClickListener(
                            ActionClickListener(this@with, action, 20)
                        )
                    }
                    // The subtitle is shown only when non-null, and the text comes from
                    // data.subtitle, the same value as the let receiver.
                    data.subtitle?.let {
                        screenDescription.isVisible = true
                        screenDescription.text = data.subtitle
                    }
                }
            }
            // The section link and the whole card each get their own BannerClickListener built
            // with this holder, with 0 and 1 as the last argument respectively.
            BANNER_LIST.id -> with(holder as CoachMarkLayoutViewHolder) {
                val data = item as BannerCardDto
                binding.apply {
                    data.sectionTitle?.title?.let {
                        screenTitle.isVisible = true
                        screenTitle.text = it
                    }
                    data.sectionTitle?.action?.let {
                        link.isVisible = true
                        linkIcon.loadImageWithVisibility(it.icon)
                        link.text = it.title
                        link.setOnClickListener(
                            BannerClickListener(this@with, it, 0)
                        )
                    }
                    // The FTU icon, title and chevron are independent, so a banner can show any
                    // subset of them.
                    data.icon?.let {
                        ftuIcon.isVisible = true
                        ftuIcon.loadImage(it)
                    }
                    data.title?.let {
                        ftuTitle.isVisible = true
                        ftuTitle.text = it
                    }
                    // The chevron and the card's click listener both depend on data.action;
                    // without an action, no listener is set on the card here.
                    data.action?.let {
                        ftuChevron.isVisible = true
                        ftuChevron.loadImage(it.icon)
                        cardView.setOnClickListener(
                            BannerClickListener(this@with, it, 1)
                        )
                    }
                }
                // Runs after all views are filled, with the same DTO; the key card, card list and
                // slider branches also end with showCoachMark, while title, grid, real estate and
                // message do not.
                showCoachMark(data)
            }
            GRID.id -> with(holder as KeyValueViewHolder) {
                val data = item as ListDto
                binding.apply {
                    data.sectionTitle?.title?.let {
                        screenTitle.isVisible = true
                        screenTitle.text = it
                    }
                    data.sectionTitle?.action?.let { action ->
                        link.isVisible = true
                        linkIcon.loadImageWithVisibility(action.icon)
                        link.text = action.title
                        link.setOnClickListener(ActionClickListener(this@with, action, 19))
                    }
                    // data.title is written to the same screenTitle view after sectionTitle.title,
                    // so when both are present the text from data.title is what shows; for
                    // example, a sectionTitle of "A" with a title of "B" displays "B".
                    data.title?.let { title ->
                        screenTitle.isVisible = true
                        screenTitle.text = title
                    }
                    data.items?.let { items ->
                        recycler.isVisible = true
                        recycler.setHasFixedSize(true)
                        // Four columns per row, so 6 items lay out as a row of 4 followed by a row
                        // of 2.
                        recycler.layoutManager = GridLayoutManager(recycler.context, 4)
                        // The holder's coachMarkLazy value is the nested adapter, and each bind
                        // hands it the current items through submitList.
                        recycler.adapter = coachMarkLazy.value
                        coachMarkLazy.value.submitList(items)
                    }
                }
            }
            KEY_CARD.id -> with(holder as ActionsViewHolder) {
                val data = item as KeyDto
                // expanded mirrors data.isDisabled. When it is true, the key, key name and share
                // title texts are drawn in the Andes disabled text color, and the footer gets no
                // click listener and is made non-clickable.
                expanded = data.isDisabled
                binding.apply {
                    // Icon, display text, subtitle and actions inside keyCard are each optional
                    // and shown independently.
                    data.keyCard?.let {
                        it.icon?.let {
                            iconDraweeView.isVisible = true
                            iconDraweeView.loadImage(it)
                        }
                        it.display?.let {
                            key.isVisible = true
                            key.apply {
                                this.text = it
                                if (expanded) setTextColor(
                                    context.getColor(com.quanerex.android.andesui.R.color.andes_text_color_disabled)
                                )
                            }
                        }
                        it.subtitle?.let {
                            keyName.isVisible = true
                            keyName.apply {
                                text = it
                                if (expanded) setTextColor(
                                    context.getColor(com.quanerex.android.andesui.R.color.andes_text_color_disabled)
                                )
                            }
                        }
                        // value and shareData are read from the key card so the action adapter can
                        // be built with them alongside viewAction.
                        it.actions?.let { actions ->
                            val value = it.value
                            val shareData = it.shareData
                            actionButtonList.isVisible = true
                            actionButtonList.setHasFixedSize(true)
                            actionButtonList.layoutManager =
                                KeyLayoutManager(actionButtonList.context)
                            // The action adapter is created only on the holder's first bind, with
                            // that bind's value and shareData; later binds of the same holder
                            // reuse it and only submit the new actions list.
                            if (adapter == null) adapter =
                                ActionListAdapter(viewAction, value, shareData)
                            actionButtonList.adapter = adapter
                            adapter?.submitList(actions)
                        }
                    }
                    // The footer is shown whenever data.action exists, whether or not the key is
                    // disabled; only its clickability depends on expanded.
                    data.action?.let {
                        keyActionContent.isVisible = true
                        // Enabled keys get a FooterClickListener with 0 as the last argument,
                        // while the section link below uses 1.
                        if (!expanded) {
                            keyActionContent.setOnClickListener(
                                FooterClickListener(this@with, it, 0)
                            )
                        } else {
                            keyActionContent.isClickable = false
                        }
                        // The action icon and the batch icon are optional and load independently
                        // of each other.
                        it.icon?.let { keyActionIcon ->
                            actionIcon.isVisible = true
                            actionIcon.loadImage(keyActionIcon)
                        }
                        it.batchIcon?.let { keyBatchIcon ->
                            batchIcon.isVisible = true
                            batchIcon.loadImage(keyBatchIcon)
                        }

                        it.title?.let { title ->
                            shareTitle.isVisible = true
                            shareTitle.text = title
                            if (expanded) shareTitle.setTextColor(
                                shareTitle.context.getColor(
                                    com.quanerex.android.andesui.R.color.andes_text_color_disabled
                                )
                            )
                        }
                    }
                    // Either a title text or a title icon is enough to make keyTitleContent
                    // visible.
                    data.title?.let { keyTitle ->
                        keyTitleContent.isVisible = true
                        this.keyTitle.isVisible = true
                        this.keyTitle.text = keyTitle
                    }
                    data.icon?.let { keyIcon ->
                        keyTitleContent.isVisible = true
                        keyTitleIcon.isVisible = true
                        keyTitleIcon.loadImage(keyIcon)
                    }
                    // The external title lives in its own container, separate from the in-card
                    // title above.
                    data.sectionTitle?.title?.let { keyExternalTitle ->
                        keyExternalTitleContent.isVisible = true
                        this.keyExternalTitle.isVisible = true
                        this.keyExternalTitle.text = keyExternalTitle
                    }
                    // The section link is wired the same way whether or not the key is disabled.
                    data.sectionTitle?.action?.let {
                        link.isVisible = true
                        linkIcon.loadImageWithVisibility(it.icon)
                        link.text = it.title
                        link.setOnClickListener(
                            FooterClickListener(this@with, it, 1)
                        )

                    }
                }
                showCoachMark(data)
            }
            // Title and icon are read once up front, and either one makes cardListTitleContent
            // visible.
            CARD_LIST.id -> with(holder as CoachMarkDialogViewHolder) {
                val data = item as ListDto
                val itemTitle = data.title
                val itemIcon = data.icon
                binding.apply {
                    itemTitle?.let {
                        cardListTitleContent.isVisible = true
                        cardListTitle.isVisible = true
                        cardListTitle.text = it
                    }
                    itemIcon?.let {
                        cardListTitleContent.isVisible = true
                        cardListTitleIcon.isVisible = true
                        cardListTitleIcon.loadImage(it)
                    }
                    // The external section title uses its own container, apart from the card's own
                    // title row.
                    data.sectionTitle?.title?.let {
                        cardListExternalTitleContent.isVisible = true
                        cardListExternalTitle.isVisible = true
                        cardListExternalTitle.text = it
                    }
                    // The section link gets a ButtonClickListener with 1 as the last argument, and
                    // the bottom action row below uses 0.
                    data.sectionTitle?.action?.let {
                        link.isVisible = true
                        linkIcon.loadImageWithVisibility(it.icon)
                        link.text = it.title
                        link.setOnClickListener(
                            ButtonClickListener(this@with, it, 1)
                        )
                    }
                    // The nested list is vertical, with a horizontal divider drawable between
                    // rows, and its content comes from the holder's coachMarkLazy adapter.
                    data.items?.let { listItems ->
                        optionalListRecycler.isVisible = true
                        optionalListRecycler.setHasFixedSize(true)
                        optionalListRecycler.layoutManager =
                            LinearLayoutManager(optionalListRecycler.context)
                        optionalListRecycler.addItemDecoration(
                            DividerItemDecoration(
                                optionalListRecycler.context,
                                R.drawable.da_management_divider_horizontal_no_margins
                            )
                        )
                        optionalListRecycler.adapter = coachMarkLazy.value
                        coachMarkLazy.value.submitList(listItems)
                    }

                    // cardListActionContent becomes visible only if the action has a title or a
                    // chevron icon, but its click listener is attached whenever an action exists.
                    data.action?.let { action ->
                        action.title?.let {
                            cardListActionContent.isVisible = true
                            cardListActionText.isVisible = true
                            cardListActionText.text = it
                        }
                        action.chevronIcon?.let {
                            cardListActionContent.isVisible = true
                            cardListActionIcon.isVisible = true
                            cardListActionIcon.loadImage(it)
                        }

                        cardListActionContent.setOnClickListener(
                            ButtonClickListener(this@with, action, 0)
                        )
                    }
                }
                showCoachMark(data)
            }
            // Title and icon are optional and shown independently above the carousel.
            CARD_SLIDER.id -> with(holder as FragmentCoachMarkViewHolder) {
                val data = item as SliderDto
                val itemTitle = data.title
                val itemIcon = data.icon
                binding.apply {
                    itemTitle?.let {
                        pixHomeSliderItemTitle.isVisible = true
                        pixHomeSliderItemTitle.text = it
                    }
                    itemIcon?.let {
                        pixHomeSliderItemTitleIcon.isVisible = true
                        pixHomeSliderItemTitleIcon.loadImage(it)
                    }
                    // The dots follow the flag only when it is sent; a null dotsIndicator flag
                    // leaves their current visibility unchanged.
                    data.dotsIndicator?.let {
                        binding.dotsIndicator.isVisible = it
                    }
                    data.items?.let { items ->
                        pixHomeCarousel.apply {
                            // 34 dp converted to pixels with the screen's density, for example 68
                            // px at density 2.0, and used as left and right padding of the
                            // carousel.
                            val padding =
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    34f,
                                    resources.displayMetrics
                                ).toInt()
                            setPadding(padding, 0, padding, 0)
                            // Turning off state saving stops this carousel view from saving and
                            // restoring its own instance state.
                            isSaveEnabled = false
                            adapter = coachMarkLazy.value
                            this.isVisible = true
                            // The adapter's items list is cleared and refilled in place, then
                            // notifyDataSetChanged makes the carousel rebuild its pages from the
                            // new list.
                            coachMarkLazy.value.items.apply {
                                clear()
                                addAll(items)
                                coachMarkLazy.value.notifyDataSetChanged()
                            }
                        }
                        dotsIndicator.setSelectedDot(pixHomeCarousel.currentItem)
                        // The dot count comes from the adapter's page count, with at least one
                        // dot: 3 items give 3 dots, and an empty list or a missing adapter gives
                        // 1.
                        dotsIndicator.setDotCount(
                            pixHomeCarousel.adapter?.count?.takeIf { it > 0 } ?: 1
                        )
                        // PageSelectedListener is given setSelectedDot as its callback, so the
                        // selected dot is updated as the carousel changes page.
                        pixHomeCarousel.addOnPageChangeListener(PageSelectedListener(dotsIndicator::setSelectedDot))
                    }

                    data.sectionTitle?.title?.let {
                        screenTitle.isVisible = true
                        screenTitle.isVisible = true
                        screenTitle.text = it
                    }
                    // The slider's section link uses ActionClickListener, like the title and grid
                    // branches, rather than the holder-specific listeners.
                    data.sectionTitle?.action?.let {
                        link.isVisible = true
                        linkIcon.loadImageWithVisibility(it.icon)
                        link.text = it.title
                        link.setOnClickListener(ActionClickListener(this@with, it, 17))
                    }
                }
                showCoachMark(data)
            }
            // The real estate view is shown only when reeId is non-null, and that id is assigned
            // to it.
            REAL_ESTATE_CARD.id -> with(holder as SingleViewHolder) {
                val data = item as RealStateDto
                binding.apply {
                    data.reeId?.let {
                        realEstate.visibility = View.VISIBLE
                        realEstate.realEstateId = it
                    }
                }
            }
            MESSAGE.id -> with(holder as MessageViewHolder) {
                val data = item as MessageDto
                binding.message.apply {
                    setTitle(data.title)
                    // A null subtitle becomes a single space rather than an empty body.
                    setBody(data.subtitle ?: " ")
                    // The raw value is mapped to the Andes enum; NEUTRAL type and QUIET hierarchy
                    // are the fallbacks only when the field is null.
                    type = data.messageType?.let {
                        AndesMessageType.mapFromValue(it)
                    } ?: AndesMessageType.NEUTRAL
                    hierarchy = data.hierarchy?.let {
                        AndesMessageHierarchy.mapFromValue(it)
                    } ?: AndesMessageHierarchy.QUIET
                    // A null closeable leaves the message dismissable.
                    isDismissable = data.closeable ?: true
                    // Each action is routed by its buttonType: primary and secondary become
                    // buttons labelled with the title, or an empty string when it is null, and
                    // dismissable becomes the close callback. The last listener argument is 0, 1
                    // or 2 accordingly, and a buttonType matching none of the three adds nothing.
                    data.actions?.forEach {
                        when (it.buttonType) {
                            Action.Button.PRIMARY ->
                                setupPrimaryAction(
                                    it.title.orEmpty(),
                                    MessageActionClickListener(this@with, it, 0)
                                )
                            Action.Button.SECONDARY ->
                                setupSecondaryAction(
                                    it.title.orEmpty(),
                                    MessageActionClickListener(this@with, it, 1)
                                )
                            Action.Button.DISMISSABLE ->
                                setupDismissableCallback(
                                    MessageActionClickListener(this@with, it, 2)
                                )
                        }
                    }
                }
            }
        }
        // Notifies once the last section has been bound.
        if (position == itemCount - 1) onLastBound?.invoke()
    }
}
