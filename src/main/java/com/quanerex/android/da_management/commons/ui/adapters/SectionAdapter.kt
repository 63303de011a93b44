/*
 * Renders a list of SectionDto items in a RecyclerView, choosing one view holder class and layout
 * for each section content type. Each item's type id becomes the RecyclerView view type in
 * getItemViewType. onCreateViewHolder maps that id back to a holder built over an inflated layout
 * binding, and onBindViewHolder passes the item's content to that holder's bind. The holders it
 * builds can receive three inputs from the adapter: the viewAction callback, an optional coach
 * mark listener, and the coachMarkDto value read when the holder is created. Data arrives through
 * ListAdapter's submitList, and onLastItemBound reports each bind of the final position.
 */
package com.quanerex.android.da_management.commons.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.da_management.LayoutIds
import com.quanerex.android.da_management.commons.entities.dto.ContentType
import com.quanerex.android.da_management.commons.entities.dto.SectionDto
import com.quanerex.android.da_management.commons.ui.ViewAction
import com.quanerex.android.da_management.commons.ui.viewholders.AccountInfoErrorViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.AccountInfoViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.ActionLinkViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.ActionViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.BadgeViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.BaseSectionViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.ButtonViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardActionViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardButtonViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardItemViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardListViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CardSectionViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CheckBoxTextSectionViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.CustomListViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.DividerViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.DotAccountInfoViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.InputRegexValidatorViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.KeyCardViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.KeyCardViewHolder2
import com.quanerex.android.da_management.commons.ui.viewholders.MessageViewHolder2
import com.quanerex.android.da_management.commons.ui.viewholders.PixEmptyViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.RealEstateViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.ServiceErrorViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.SpacerViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.SubtitleBadgeViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.SubtitleSizeViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.TextFieldViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.TitleSectionViewHolder
import com.quanerex.android.da_management.commons.ui.viewholders.TitleSizeSectionViewHolder
import com.quanerex.android.da_management.commons.utils.SiteNumberFormatter
import com.quanerex.android.da_management.databinding.AccountInfoCardItemSectionBinding
import com.quanerex.android.da_management.databinding.AccountInfoErrorSectionBinding
import com.quanerex.android.da_management.databinding.ActionLinkSectionBinding
import com.quanerex.android.da_management.databinding.AndesBadgePillSectionBinding
import com.quanerex.android.da_management.databinding.AndesButtonSectionBinding
import com.quanerex.android.da_management.databinding.CardBottomActionSectionBinding
import com.quanerex.android.da_management.databinding.CardItemInfoSectionBinding
import com.quanerex.android.da_management.databinding.CardSectionBinding
import com.quanerex.android.da_management.databinding.CardTitleSectionBinding
import com.quanerex.android.da_management.databinding.CheckboxTextSectionBinding
import com.quanerex.android.da_management.databinding.DaManagementDividerBinding
import com.quanerex.android.da_management.databinding.DaManagementDividerHorizontalMarginBinding
import com.quanerex.android.da_management.databinding.DaManagementServiceErrorSectionBinding
import com.quanerex.android.da_management.databinding.DotAccountInfoSectionBinding
import com.quanerex.android.da_management.databinding.IconButtonViewHolderBinding
import com.quanerex.android.da_management.databinding.IconTextActionSectionBinding
import com.quanerex.android.da_management.databinding.InputRegexValidatorBinding
import com.quanerex.android.da_management.databinding.KeyCardDynamicOutlineSectionBinding
import com.quanerex.android.da_management.databinding.KeyCardDynamicSectionBinding
import com.quanerex.android.da_management.databinding.ListSectionBinding
import com.quanerex.android.da_management.databinding.MessageSectionBinding
import com.quanerex.android.da_management.databinding.ReeSectionBinding
import com.quanerex.android.da_management.databinding.SpacerSectionBinding
import com.quanerex.android.da_management.databinding.SubtitleBadgeDotSectionBinding
import com.quanerex.android.da_management.databinding.SubtitleSizeSectionBinding
import com.quanerex.android.da_management.databinding.TextfieldSectionBinding
import com.quanerex.android.da_management.databinding.TitleSectionBinding
import com.quanerex.android.da_management.databinding.TitleSizeSectionBinding
import com.quanerex.android.da_management.features.pix.home.dto.CoachMarkDto
import com.quanerex.android.da_management.features.pix.home.viewholder.CoachmarkStepListener

/**
 * viewAction is forwarded to most holders so that user actions reach the caller. homeListener
 * defaults to null and is passed on unchanged, so holders must accept a missing listener.
 * onLastItemBound is optional and runs only from onBindViewHolder.
 */
class SectionAdapter(
    private val viewAction: (ViewAction) -> Unit,
    private val homeListener: CoachmarkStepListener? = null,
    private val onLastItemBound: (() -> Unit)? = null
) :
    ListAdapter<SectionDto, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Keyed by view type, so it holds at most one holder per type. A later holder created for the
     * same type replaces the earlier entry.
     */
    private val viewHolderCache: MutableMap<Int?, RecyclerView.ViewHolder> = mutableMapOf()
    /**
     * Holders copy this value when they are constructed. Set it before the list is submitted:
     * holders that already exist keep whatever value was current when they were created, including
     * null.
     */
    var coachMarkDto: CoachMarkDto? = null
        set(coachMarkDto) {
            // Only stores the value. Nothing here rebinds or recreates existing holders, so a new
            // value reaches only holders created afterwards.
            field = coachMarkDto
        }

    /**
     * RecyclerView uses this id to choose a holder pool and to pass viewType into
     * onCreateViewHolder, so it must be one of the ids handled there.
     */
    override fun getItemViewType(position: Int): Int {
        // The id comes from the item's content type in the list currently held by ListAdapter. For
        // example, an item of type CARD yields ContentType.CARD.id, which onCreateViewHolder turns
        // into a CardSectionViewHolder.
        return getItem(position).type.id
    }

    /**
     * The unchecked cast holds because onCreateViewHolder declares every holder it returns as a
     * BaseSectionViewHolder. Holders from any other source would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseSectionViewHolder).bind(getItem(position).content)

        // itemCount is read when the bind happens. With 5 items, binding position 4 fires the
        // callback. Because RecyclerView rebinds a position whenever it scrolls back into view or
        // changes after a diff, the callback can run many times. With an empty list no bind
        // happens, so it never runs.
        if (position == itemCount - 1) {
            // When no callback was supplied, this is skipped.
            onLastItemBound?.invoke()
        }
    }

    /**
     * RecyclerView calls this only when it has no recycled holder of this viewType to reuse. Coach
     * mark inputs and the site formatter are therefore read only at creation time, not on every
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater takes the parent's context, so the parent's theme applies to each inflated
        // layout. Every inflate below passes false for attachToRoot: RecyclerView attaches item
        // views itself, and the parent is used only to build layout params.
        val inflater = LayoutInflater.from(parent.context)
        // Branches are tested in order, and the first matching id decides the holder. The declared
        // type ensures each branch produces something onBindViewHolder can bind.
        val viewHolder: BaseSectionViewHolder =
            if ((viewType == ContentType.HEADER.id) || (viewType == ContentType.TITLE.id)) {
                // HEADER and TITLE share this holder and layout, so a section of either type
                // renders through the same title view. It receives all three adapter inputs:
                // listener, coach mark value and action callback.
                TitleSectionViewHolder(
                    TitleSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_title_section,
                            parent,
                            false
                        )
                    ),
                    homeListener,
                    coachMarkDto,
                    viewAction,
                )
            } else if (viewType == ContentType.TITLE_CARD.id) {
                // TITLE_CARD gets only its binding. No callback or coach mark input is passed from
                // the adapter.
                CardListViewHolder(
                    CardTitleSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_card_title_section,
                            parent,
                            false
                        )
                    ),
                )
            } else if (viewType == ContentType.TITLE_SIZE.id) {
                // TITLE_SIZE receives the same set of inputs as the plain title branch, over its
                // own size-specific layout.
                TitleSizeSectionViewHolder(
                    TitleSizeSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_title_size_section,
                            parent,
                            false
                        )
                    ),
                    homeListener,
                    coachMarkDto,
                    viewAction,
                )
            } else if (viewType == ContentType.SUBTITLE_SIZE.id) {
                // This holder gets the coach mark listener and value but not viewAction. Any
                // action it raises therefore cannot go through the adapter's callback.
                SubtitleSizeViewHolder(
                    SubtitleSizeSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_subtitle_size_section,
                            parent,
                            false
                        )
                    ),
                    homeListener,
                    coachMarkDto,
                )
            } else if (viewType == ContentType.CARD.id) {
                // CARD sections get the listener, the coach mark value and the action callback.
                CardSectionViewHolder(
                    CardSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_card_section,
                            parent,
                            false
                        )
                    ),
                    homeListener,
                    coachMarkDto,
                    viewAction,
                )
            } else if (viewType == ContentType.CARD_ITEM.id) {
                // CARD_ITEM receives only viewAction, without any coach mark input.
                CardItemViewHolder(
                    CardItemInfoSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_card_item_info_section,
                            parent,
                            false
                        )
                    ),
                    viewAction,
                )
            } else if (viewType == ContentType.ACCOUNT_INFO.id) {
                // ACCOUNT_INFO is handled like CARD: all three adapter inputs are passed to the
                // holder.
                AccountInfoViewHolder(
                    AccountInfoCardItemSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_account_info_card_item_section,
                            parent,
                            false
                        )
                    ),
                    homeListener,
                    coachMarkDto,
                    viewAction,
                )
            } else if (viewType == ContentType.ACTION.id) {
                // The ACTION content type maps to ButtonViewHolder and receives the coach mark
                // inputs as well as viewAction.
                ButtonViewHolder(
                    AndesButtonSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_andes_button_section,
                            parent,
                            false
                        )
                    ),
                    homeListener,
                    coachMarkDto,
                    viewAction,
                )
            } else if (viewType == ContentType.ACTION_LINK.id) {
                // ACTION_LINK has its own layout and holder, which receive only the action
                // callback.
                ActionLinkViewHolder(
                    ActionLinkSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_action_link_section,
                            parent,
                            false
                        )
                    ),
                    viewAction,
                )
            } else if (viewType == ContentType.CARD_BUTTON_ACTION.id) {
                // CARD_BUTTON_ACTION uses the icon button layout and receives only viewAction.
                CardButtonViewHolder(
                    IconButtonViewHolderBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_icon_button_view_holder,
                            parent,
                            false
                        )
                    ),
                    viewAction,
                )
            } else if (viewType == ContentType.BADGE.id) {
                // BADGE is built from its binding alone.
                BadgeViewHolder(
                    AndesBadgePillSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_andes_badge_pill_section,
                            parent,
                            false
                        )
                    ),
                )
            } else if (viewType == ContentType.INPUT_LIMIT.id) {
                // INPUT_LIMIT gets a new SiteNumberFormatter for each holder it creates, built
                // from AuthenticationInstance.siteId when that is non-null and from "MLA"
                // otherwise. The site is read here, once per holder, so a site change after
                // creation does not reach existing holders.
                TextFieldViewHolder(
                    TextfieldSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_textfield_section,
                            parent,
                            false
                        )
                    ),
                    SiteNumberFormatter(AuthenticationInstance.siteId ?: "MLA"),
                    viewAction,
                )
            } else if (viewType == ContentType.DIVIDER.id) {
                // DIVIDER uses DividerViewHolder with no callbacks.
                DividerViewHolder(
                    DaManagementDividerBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_divider,
                            parent,
                            false
                        )
                    ),
                )
            } else if (viewType == ContentType.DIVIDER_MARGIN.id) {
                // DIVIDER_MARGIN maps to a different holder class, PixEmptyViewHolder, over the
                // horizontal margin divider layout. It takes only its binding.
                PixEmptyViewHolder(
                    DaManagementDividerHorizontalMarginBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_divider_horizontal_margin,
                            parent,
                            false
                        )
                    ),
                )
            } else if (viewType == ContentType.MESSAGE.id) {
                // MESSAGE receives the coach mark listener and value, with no action callback.
                MessageViewHolder2(
                    MessageSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_message_section,
                            parent,
                            false
                        )
                    ),
                    homeListener,
                    coachMarkDto,
                )
            } else if (viewType == ContentType.DOT_ACCOUNT_INFO.id) {
                // DOT_ACCOUNT_INFO gets the same inputs as MESSAGE: listener and coach mark value,
                // but not viewAction.
                DotAccountInfoViewHolder(
                    DotAccountInfoSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_dot_account_info_section,
                            parent,
                            false
                        )
                    ),
                    homeListener,
                    coachMarkDto,
                )
            } else if (viewType == ContentType.CARD_BOTTOM_ACTION.id) {
                // CARD_BOTTOM_ACTION receives only viewAction.
                CardActionViewHolder(
                    CardBottomActionSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_card_bottom_action_section,
                            parent,
                            false
                        )
                    ),
                    viewAction,
                )
            } else if (viewType == ContentType.LIST.id) {
                // LIST receives viewAction.
                CustomListViewHolder(
                    ListSectionBinding.bind(
                        inflater.inflate(LayoutIds.da_management_list_section, parent, false)
                    ),
                    viewAction,
                )
            } else if (viewType == ContentType.ACCOUNT_INFO_ERROR.id) {
                // ACCOUNT_INFO_ERROR gets viewAction, so the error section can raise actions to
                // the caller.
                AccountInfoErrorViewHolder(
                    AccountInfoErrorSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_account_info_error_section,
                            parent,
                            false
                        )
                    ),
                    viewAction,
                )
            } else if (viewType == ContentType.ICON_TEXT_ACTION.id) {
                // ICON_TEXT_ACTION maps to ActionViewHolder and receives only the action callback.
                ActionViewHolder(
                    IconTextActionSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_icon_text_action_section,
                            parent,
                            false
                        )
                    ),
                    viewAction,
                )
            } else if (viewType == ContentType.INPUT_REGEX_VALIDATOR.id) {
                // INPUT_REGEX_VALIDATOR receives viewAction.
                InputRegexValidatorViewHolder(
                    InputRegexValidatorBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_input_regex_validator,
                            parent,
                            false
                        )
                    ),
                    viewAction,
                )
            } else if (viewType == ContentType.KEY_CARD_DYNAMIC.id) {
                // KEY_CARD_DYNAMIC uses KeyCardViewHolder2. It gets the listener and viewAction
                // but not coachMarkDto.
                KeyCardViewHolder2(
                    KeyCardDynamicSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_key_card_dynamic_section,
                            parent,
                            false
                        )
                    ),
                    homeListener,
                    viewAction,
                )
            } else if (viewType == ContentType.KEY_CARD_DYNAMIC_OUTLINE.id) {
                // The outline variant maps to KeyCardViewHolder over its own layout and takes the
                // same two inputs as KEY_CARD_DYNAMIC.
                KeyCardViewHolder(
                    KeyCardDynamicOutlineSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_key_card_dynamic_outline_section,
                            parent,
                            false
                        )
                    ),
                    homeListener,
                    viewAction,
                )
            } else if (viewType == ContentType.SUBTITLE_BADGE_DOT.id) {
                // SUBTITLE_BADGE_DOT receives only viewAction.
                SubtitleBadgeViewHolder(
                    SubtitleBadgeDotSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_subtitle_badge_dot_section,
                            parent,
                            false
                        )
                    ),
                    viewAction,
                )
            } else if (viewType == ContentType.SERVICE_ERROR.id) {
                // SERVICE_ERROR is built from its binding alone.
                ServiceErrorViewHolder(
                    DaManagementServiceErrorSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_service_error_section,
                            parent,
                            false
                        )
                    ),
                )
            } else if (viewType == ContentType.REAL_ESTATE_CARD.id) {
                // REAL_ESTATE_CARD takes only its binding.
                RealEstateViewHolder(
                    ReeSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_ree_section,
                            parent,
                            false
                        )
                    ),
                )
            } else if (viewType == ContentType.CHECKBOX_TEXT.id) {
                // CHECKBOX_TEXT receives viewAction.
                CheckBoxTextSectionViewHolder(
                    CheckboxTextSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_checkbox_text_section,
                            parent,
                            false
                        )
                    ),
                    viewAction,
                )
            } else if (viewType == ContentType.SPACER.id) {
                // SPACER is built from its binding alone.
                SpacerViewHolder(
                    SpacerSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_spacer_section,
                            parent,
                            false
                        )
                    ),
                )
            } else if (viewType == ContentType.SPACER.id) {
                SpacerViewHolder(
                    SpacerSectionBinding.bind(
                        inflater.inflate(
                            LayoutIds.da_management_spacer_section,
                            parent,
                            false
                        )
                    ),
                )
            } else {
                // Any type id not matched above ends up here. Because RecyclerView calls this
                // during layout, an unmapped ContentType throws at that point. Adding a new
                // content type therefore needs a branch in this chain.
                throw IllegalArgumentException("Invalid section view type in Section Adapter")
            }
        // Runs after every successful creation. For example, creating a second DIVIDER holder
        // overwrites the first one stored under DIVIDER's id.
        viewHolderCache[viewType] = viewHolder
        // The same instance that was stored is returned. RecyclerView then binds it through
        // onBindViewHolder.
        return viewHolder
    }
}
