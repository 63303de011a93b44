/*
 * Provides, as a no-argument function, one kotlinx.serialization serializer chosen by an integer
 * id fixed at construction. Ids 0 to 28 cover types from the button, card, container, content row,
 * empty state, helper, image, list row, main action, message, pending, progress indicator, search
 * box and suggestion groups, and every other id reaches the default. Enum-like types come from
 * their static accessors. Singleton objects instead get an ObjectSerializer, built on each call
 * with a fixed serial name.
 */
package com.quanerex.android.mp3.sdui.components.button.simple;

import com.quanerex.android.mp3.sdui.components.card.CardType;
import com.quanerex.android.mp3.sdui.components.container.ContainerAlignment;
import com.quanerex.android.mp3.sdui.components.container.ContainerOrientation;
import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowButtonSize;
import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowMainContentPosition;
import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowStyle;
import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowTitleSize;
import com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateCardType;
import com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateFullScreenSize;
import com.quanerex.android.mp3.sdui.components.helper.HelperState;
import com.quanerex.android.mp3.sdui.components.image.ImageContentMode;
import com.quanerex.android.mp3.sdui.components.listrow.contact.ListRowContactBadgeColor;
import com.quanerex.android.mp3.sdui.components.listrow.contact.ListRowContactColor;
import com.quanerex.android.mp3.sdui.components.listrow.contact.NavigationIcon;
import com.quanerex.android.mp3.sdui.components.listrow.simple.ListRowSimpleSize;
import com.quanerex.android.mp3.sdui.components.mainaction.MainActionBadgeColor;
import com.quanerex.android.mp3.sdui.components.mainaction.MainActionContentType;
import com.quanerex.android.mp3.sdui.components.message.MessageType;
import com.quanerex.android.mp3.sdui.components.pending.PendingType;
import com.quanerex.android.mp3.sdui.components.progressindicator.circular.ProgressIndicatorCircularColor;
import com.quanerex.android.mp3.sdui.components.progressindicator.circular.ProgressIndicatorCircularContentType;
import com.quanerex.android.mp3.sdui.components.progressindicator.circular.ProgressIndicatorCircularSize;
import com.quanerex.android.mp3.sdui.components.progressindicator.linear.ProgressIndicatorLinearColor;
import com.quanerex.android.mp3.sdui.components.progressindicator.linear.ProgressIndicatorLinearSize;
import com.quanerex.android.mp3.sdui.components.searchbox.SearchBoxSize;
import com.quanerex.android.mp3.sdui.components.searchbox.SearchBoxState;
import com.quanerex.android.mp3.sdui.components.suggestion.ArrowRight;
import com.quanerex.android.mp3.sdui.components.suggestion.ArrowUpRight;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

/* Returns the serializer selected by id. */
public final class SimpleComponentSerializerFactory implements Function0 {
    /**
     * Chooses the branch in invoke. It is fixed after construction, so every call on one instance
     * gives the same kind of serializer.
     */
    public final int $id;

    /**
     * No range check is done: any int is stored, and values outside 0 to 28 are resolved only by
     * the default branch.
     */
    public SimpleComponentSerializerFactory(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Ids here are independent of SduiEnumSerializerFactory, so the same number selects a
        // different type in each class; for example, 0 gives ButtonSimpleWidth here but
        // AmountCountry there.
        switch (this.$id) {
            case 0:
                return ButtonSimpleWidth.serializer();
            case 1:
                return CardType.serializer();
            case 2:
                return ContainerAlignment.serializer();
            case 3:
                return ContainerOrientation.serializer();
            case 4:
                return ContentRowButtonSize.serializer();
            case 5:
                return ContentRowMainContentPosition.serializer();
            case 6:
                return ContentRowStyle.serializer();
            case 7:
                return ContentRowTitleSize.serializer();
            case 8:
                return EmptyStateCardType.serializer();
            case 9:
                // EmptyStateFullScreenSize is a singleton, so its serializer is an
                // ObjectSerializer that writes no properties and decodes to the shared INSTANCE.
                return new ObjectSerializer("full_screen", EmptyStateFullScreenSize.INSTANCE, new Annotation[0]);
            case 10:
                return HelperState.serializer();
            case 11:
                return ImageContentMode.serializer();
            case 12:
                return ListRowContactBadgeColor.serializer();
            case 13:
                return ListRowContactColor.serializer();
            case 14:
                return new ObjectSerializer("navigation_icon", NavigationIcon.INSTANCE, new Annotation[0]);
            case 15:
                // Ids 14 and 15 use the same serial name for two different singletons, the contact
                // NavigationIcon and the simple list row NavigationIcon. The id, not the name,
                // decides which INSTANCE decoding returns.
                return new ObjectSerializer("navigation_icon", com.quanerex.android.mp3.sdui.components.listrow.simple.NavigationIcon.INSTANCE, new Annotation[0]);
            case 16:
                return ListRowSimpleSize.serializer();
            case 17:
                return MainActionBadgeColor.serializer();
            case 18:
                return MainActionContentType.serializer();
            case 19:
                // Unlike the other types here, MessageType exposes its serializer through
                // getSerializer rather than serializer.
                return MessageType.getSerializer();
            case 20:
                return PendingType.serializer();
            case 21:
                return ProgressIndicatorCircularColor.serializer();
            case 22:
                return ProgressIndicatorCircularContentType.serializer();
            case 23:
                return ProgressIndicatorCircularSize.serializer();
            case 24:
                return ProgressIndicatorLinearColor.serializer();
            case 25:
                return ProgressIndicatorLinearSize.serializer();
            case 26:
                return SearchBoxSize.serializer();
            case 27:
                return SearchBoxState.serializer();
            case 28:
                // ArrowRight and ArrowUpRight, the latter in the default branch, are both
                // singletons, each handled the same way under its own serial name.
                return new ObjectSerializer("arrow_right", ArrowRight.INSTANCE, new Annotation[0]);
            // Catches id 29 and also every id outside 0 to 28, such as 40 or -1, returning the
            // ArrowUpRight object serializer instead of throwing.
            default:
                return new ObjectSerializer("arrow_up_right", ArrowUpRight.INSTANCE, new Annotation[0]);
        }
    }
}
