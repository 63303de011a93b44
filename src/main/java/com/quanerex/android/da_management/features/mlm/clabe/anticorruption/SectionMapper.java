/*
 * Converts clabe-feature Section models into SectionDto entries, each pairing a section's type
 * with a UI component built from that section's fields. mapSections walks a list and calls
 * mapSection on each element. mapSection switches on the section type to pick the component, and
 * it calls back into mapSections for LIST and CARD items, so nested sections are converted to any
 * depth. ACCOUNT_INFO also converts its actions, with their snackbars and tooltip, into card
 * button entries. Both methods are static and share no state; each call builds new lists.
 */
package com.quanerex.android.da_management.features.mlm.clabe.anticorruption;

import com.quanerex.android.da_management.commons.entities.dto.ActionDto;
import com.quanerex.android.da_management.commons.entities.dto.BadgeDto;
import com.quanerex.android.da_management.commons.entities.dto.CardActionDto;
import com.quanerex.android.da_management.commons.entities.dto.ContentType;
import com.quanerex.android.da_management.commons.entities.dto.SectionDto;
import com.quanerex.android.da_management.commons.entities.dto.SnackbarDto;
import com.quanerex.android.da_management.commons.entities.network.Snackbar;
import com.quanerex.android.da_management.commons.entities.ui.AccountInfoSection;
import com.quanerex.android.da_management.commons.entities.ui.CardSection;
import com.quanerex.android.da_management.commons.entities.ui.CheckBoxTextSection;
import com.quanerex.android.da_management.commons.entities.ui.SpacerSection;
import com.quanerex.android.da_management.commons.entities.ui.TitleSection;
import com.quanerex.android.da_management.features.limits_cross_site.mla.home.model.CardItemInfo;
import com.quanerex.android.da_management.features.mla.cvu.model.CardButtonAction;
import com.quanerex.android.da_management.features.mla.cvu.model.Tooltip;
import com.quanerex.android.da_management.features.mla.cvu.model.TooltipDto;
import com.quanerex.android.da_management.features.mla.multiaccount.model.ActionLinkDto;
import com.quanerex.android.da_management.features.mla.multiaccount.model.CustomListDto;
import com.quanerex.android.da_management.features.mlm.clabe.model.Action;
import com.quanerex.android.da_management.features.mlm.clabe.model.DotAccountInfoDto;
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto;
import com.quanerex.android.da_management.features.mlm.clabe.model.Section;
import com.quanerex.android.da_management.features.pix.home.dto.ComponentData;
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider;
import com.quanerex.android.da_management.features.pix.home.dto.LayoutDimension;
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The class is abstract and has only static methods, so it is used through the class itself and is
 * never instantiated.
 */
public abstract class SectionMapper {

    /**
     * Produces one SectionDto per input section, in the same order, so an empty list gives an
     * empty ArrayList. The list must not be null because its iterator is read directly; the
     * callers in mapSection check items for null first.
     */
    public static final ArrayList mapSections(final List sections) {
        final Iterable section = sections;
        // collectionSizeOrDefault returns the size when the input is a Collection and 10
        // otherwise. It only sets the starting capacity, so a wrong guess affects allocation, not
        // the result.
        final Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(section, 10));
        Iterator iterator = section.iterator();
        while (iterator.hasNext()) {
            Section section1 = (Section) iterator.next();
            // The original section type travels alongside the converted component, so each entry
            // keeps the type that chose its component.
            collection.add(new SectionDto(section1.getType(), mapSection(section1)));
        }
        // The cast holds because collection was created as an ArrayList.
        return (ArrayList) collection;
    }

    /**
     * Returns a different component class for each supported section type. getType() must not be
     * null, because a switch on a null enum throws NullPointerException before any case is
     * reached.
     */
    public static final ComponentIdProvider mapSection(final Section section) {
        switch (section.getType()) {
            case HEADER:
                // Each margin side is read only when getContainerMargins() is non-null. A header
                // without container margins therefore gets a LayoutDimension whose four sides are
                // all null. The three explicit nulls leave those title fields unset.
                return new TitleSection(section.getTitle(), section.getSubtitle(), (String) null, (String) null, (String) null, section.getTitleAndesTextStyle(), section.getTitleAndesTextColor(), section.getTitleAndesTextFontWeight(), section.getSubtitleAndesTextStyle(), section.getSubtitleAndesTextColor(), section.getSubtitleAndesTextFontWeight(), section.getComponentId(), new LayoutDimension(section.getContainerMargins() != null ? section.getContainerMargins().getLeft() : null, section.getContainerMargins() != null ? section.getContainerMargins().getTop() : null, section.getContainerMargins() != null ? section.getContainerMargins().getRight() : null, section.getContainerMargins() != null ? section.getContainerMargins().getBottom() : null), 28, null);
            case LIST:
                List items = section.getItems();
                // Nested items are converted recursively. A null item list stays null and does not
                // become an empty list.
                return new CustomListDto(items != null ? mapSections(items) : null, section.getShowListDividers(), section.isLayoutVertical(), section.getMargins(), section.getComponentId());
            case SPACER:
                // The spacer takes the section's margins and dimensions unchanged.
                return new SpacerSection(section.getMargins(), section.getDimensions(), section.getComponentId());
            case ACTION:
                // Horizontal padding is enabled unless the section explicitly disables it.
                return new ActionDto(section.getActionType(), section.getLink(), section.getText(), section.getIcon(), section.getSize(), section.getDisabled() != null && section.getDisabled().booleanValue(), section.getHierarchy(), section.getTrack(), null, section.getValue(), section.getEnableHorizontalPadding() == null || section.getEnableHorizontalPadding().booleanValue(), null, null, null, section.isFullWidth(), section.getComponentId(), 14592, null);
            case MESSAGE:
                // Only the text, hierarchy, Andes type and component id come from the section. The
                // other slots are left null.
                return new MessageDto(null, section.getText(), section.getHierarchy(), section.getAndesType(), null, null, section.getComponentId(), 49, null);
            case CARD_BOTTOM_ACTION:
                return new CardActionDto(section.getLink(), section.getIcon(), section.getTrack(), section.getText(), section.getChevron(), section.getComponentId());
            case CARD:
                List items2 = section.getItems();
                // Child items are converted recursively, as in LIST. Container margins get the
                // same null-tolerant per-side handling as HEADER.
                return new CardSection(items2 != null ? mapSections(items2) : null, null, section.getBadge(), section.getShowDividers(), section.getDividersMargin(), new LayoutDimension(section.getContainerMargins() != null ? section.getContainerMargins().getLeft() : null, section.getContainerMargins() != null ? section.getContainerMargins().getTop() : null, section.getContainerMargins() != null ? section.getContainerMargins().getRight() : null, section.getContainerMargins() != null ? section.getContainerMargins().getBottom() : null), null, 66, null);
            case CARD_ITEM:
                // Copies the title and subtitle text with their styles, plus the icon, link, track
                // and component id. One slot is passed null.
                return new CardItemInfo(section.getTitle(), section.getTitleAndesTextStyle(), section.getTitleAndesTextColor(), section.getTitleAndesTextFontWeight(), section.getSubtitle(), section.getSubtitleAlignment(), section.getSubtitleAndesTextStyle(), section.getSubtitleAndesTextColor(), section.getSubtitleAndesTextFontWeight(), section.getIcon(), section.getIconSize(), section.getLink(), null, section.getTrack(), section.getComponentId());
            case ACCOUNT_INFO:
                String label = section.getLabel();
                String value = section.getValue();
                // As in ACTION, a missing disabled flag is treated as false.
                boolean z = section.getDisabled() != null && section.getDisabled().booleanValue();
                BadgeDto badge = section.getBadge();
                List<Action> actions = section.getActions();
                ArrayList arrayList = null;
                // When actions is null, arrayList stays null and the account section receives no
                // action list. Otherwise each action becomes a CARD_BUTTON_ACTION entry.
                if (actions != null) {
                    Iterable iterable = actions;
                    Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Action action = (Action) iterator.next();
                        ContentType type = ContentType.CARD_BUTTON_ACTION;
                        String text = action.getText();
                        ActionDto.Type actionType = action.getActionType();
                        String icon = action.getIcon();
                        String link = action.getLink();
                        List<Snackbar> snackbar = action.getSnackbar();
                        ArrayList arrayList3 = null;
                        // A null snackbar list is passed on as null. Otherwise each snackbar is
                        // copied into a SnackbarDto by type, text and track, in the original
                        // order.
                        if (snackbar != null) {
                            Iterable iterable2 = snackbar;
                            Collection arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            Iterator iterator2 = iterable2.iterator();
                            while (iterator2.hasNext()) {
                                Snackbar snackbar2 = (Snackbar) iterator2.next();
                                arrayList4.add(new SnackbarDto(snackbar2.getType(), snackbar2.getText(), snackbar2.getTrack()));
                            }
                            arrayList3 = (ArrayList) arrayList4;
                        }
                        TrackDto track = action.getTrack();
                        String value2 = action.getValue();
                        Tooltip tooltip = action.getTooltip();
                        // A tooltip is converted only when one is present; it carries the title,
                        // subtitle, track and dismissible flag.
                        TooltipDto tooltipDto = tooltip != null ? new TooltipDto(tooltip.getTitle(), tooltip.getSubtitle(), tooltip.getTrack(), tooltip.isDismissible(), null, 16, null) : null;
                        // Every action is wrapped with ContentType.CARD_BUTTON_ACTION whatever its
                        // own action type. For example, two actions of different types give two
                        // entries that share that wrapper type.
                        arrayList2.add(new SectionDto(type, new CardButtonAction(actionType, text, icon, link, value2, arrayList3, track, tooltipDto, null, null, 768, null)));
                    }
                    arrayList = (ArrayList) arrayList2;
                }
                // The account type is always CLABE for sections mapped here. The badge and the
                // styling fields are copied from the section.
                return new AccountInfoSection(label, value, z, arrayList, null, null, AccountInfoSection.AccountType.CLABE, badge, null, section.getTitleAndesTextStyle(), section.getTextAndesTextColor(), section.getTitleAndesTextFontWeight(), section.getSubtitleAndesTextStyle(), section.getSubtitleAndesTextColor(), section.getSubtitleAndesTextFontWeight(), section.getComponentId(), 256, null);
            case DOT_ACCOUNT_INFO:
                // Copies only the Andes type, label, value and component id.
                return new DotAccountInfoDto(section.getAndesType(), section.getLabel(), section.getValue(), section.getComponentId());
            case ACTION_LINK:
                // Maps the link text, size, margins, track and action type. Two slots are passed
                // null.
                return new ActionLinkDto(section.getText(), null, null, section.getLink(), section.getTextSize(), section.getTrack(), section.getTextMargins(), section.getActionType(), section.getComponentId(), 2, null);
            case CHECKBOX_TEXT:
                // Unlike HEADER and CARD, the container margins are passed through as-is and are
                // not rebuilt into a LayoutDimension.
                return new CheckBoxTextSection(section.getText(), section.getTextAndesTextStyle(), section.getTextAndesTextColor(), section.getTextAndesTextFontWeight(), section.getContainerMargins(), section.getTrack(), false, section.getComponentId(), 64, null);
            default:
                // Unsupported section types map to an empty component.
                return new ComponentData(null, 1, null);
        }
    }
}
