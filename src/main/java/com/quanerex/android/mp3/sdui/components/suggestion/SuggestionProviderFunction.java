/*
 * Creates one kind of object per instance, picked by the id fixed at construction and resolved on
 * every invoke call through a single switch. Ids 0 to 20 return serializers for suggestion, text,
 * text field, text link, thumbnail, title and view-state types. Ids 21 to 23 and 26 return the
 * Json parser from DIModule, id 24 returns a ComponentRegistry and id 25 returns an
 * ActionRegistry. Id 28 returns the authentication instance, and ids that match no case fall to a
 * default branch that wires a DrawerViewModel from DrawerDIModule providers. Nothing is cached
 * here, so each call repeats its work.
 */
package com.quanerex.android.mp3.sdui.components.suggestion;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.mp3.sdui.actions.execute.ExecuteAction;
import com.quanerex.android.mp3.sdui.components.accordion.AccordionComponent;
import com.quanerex.android.mp3.sdui.components.activity.ActivityComponent;
import com.quanerex.android.mp3.sdui.components.amount.crypto.CryptoAmountComponent;
import com.quanerex.android.mp3.sdui.components.amount.discount.DiscountAmountComponent;
import com.quanerex.android.mp3.sdui.components.amount.money.MoneyAmountComponent;
import com.quanerex.android.mp3.sdui.components.badge.dot.BadgeDotComponent;
import com.quanerex.android.mp3.sdui.components.badge.icon.BadgeIconComponent;
import com.quanerex.android.mp3.sdui.components.badge.label.BadgeLabelComponent;
import com.quanerex.android.mp3.sdui.components.badge.pill.BadgePillComponent;
import com.quanerex.android.mp3.sdui.components.banner.BannerMediumComponent;
import com.quanerex.android.mp3.sdui.components.banner.BannerSmallComponent;
import com.quanerex.android.mp3.sdui.components.button.action.ButtonActionComponent;
import com.quanerex.android.mp3.sdui.components.button.dropdown.ButtonDropdownComponent;
import com.quanerex.android.mp3.sdui.components.button.group.ButtonGroupComponent;
import com.quanerex.android.mp3.sdui.components.button.simple.ButtonSimpleComponent;
import com.quanerex.android.mp3.sdui.components.card.CardComponent;
import com.quanerex.android.mp3.sdui.components.container.ContainerComponent;
import com.quanerex.android.mp3.sdui.components.contentrow.ContentRowComponent;
import com.quanerex.android.mp3.sdui.components.divider.DividerComponent;
import com.quanerex.android.mp3.sdui.components.emptystate.EmptyStateComponent;
import com.quanerex.android.mp3.sdui.components.helper.HelperComponent;
import com.quanerex.android.mp3.sdui.components.image.ImageComponent;
import com.quanerex.android.mp3.sdui.components.listrow.contact.ListRowContactComponent;
import com.quanerex.android.mp3.sdui.components.listrow.simple.ListRowSimpleComponent;
import com.quanerex.android.mp3.sdui.components.mainactions.MainActionsComponent;
import com.quanerex.android.mp3.sdui.components.maxwell.MaxwellCardComponent;
import com.quanerex.android.mp3.sdui.components.maxwell.MaxwellTextCarouselComponent;
import com.quanerex.android.mp3.sdui.components.message.MessageComponent;
import com.quanerex.android.mp3.sdui.components.pending.PendingComponent;
import com.quanerex.android.mp3.sdui.components.progressindicator.circular.ProgressIndicatorCircularComponent;
import com.quanerex.android.mp3.sdui.components.progressindicator.linear.ProgressIndicatorLinearComponent;
import com.quanerex.android.mp3.sdui.components.searchbox.SearchBoxComponent;
import com.quanerex.android.mp3.sdui.components.spacer.SpacerComponent;
import com.quanerex.android.mp3.sdui.components.text.TextAlignment;
import com.quanerex.android.mp3.sdui.components.text.TextComponent;
import com.quanerex.android.mp3.sdui.components.textfield.SingleLine;
import com.quanerex.android.mp3.sdui.components.textfield.TextFieldComponent;
import com.quanerex.android.mp3.sdui.components.textfield.TextFieldIconPosition;
import com.quanerex.android.mp3.sdui.components.textfield.TextFieldKeyboardType;
import com.quanerex.android.mp3.sdui.components.textfield.TextFieldState;
import com.quanerex.android.mp3.sdui.components.textfield.TextOnly;
import com.quanerex.android.mp3.sdui.components.textlink.TextLinkBackgroundType;
import com.quanerex.android.mp3.sdui.components.textlink.TextLinkComponent;
import com.quanerex.android.mp3.sdui.components.textlink.TextLinkSize;
import com.quanerex.android.mp3.sdui.components.textlink.TextLinkType;
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailContentType;
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailHierarchy;
import com.quanerex.android.mp3.sdui.components.thumbnail.ThumbnailSize;
import com.quanerex.android.mp3.sdui.components.thumbnail.badge.ThumbnailBadgeComponent;
import com.quanerex.android.mp3.sdui.components.thumbnail.badge.ThumbnailBadgeSize;
import com.quanerex.android.mp3.sdui.components.thumbnail.meliplus.ThumbnailMeliPlusComponent;
import com.quanerex.android.mp3.sdui.components.thumbnail.meliplus.ThumbnailMeliPlusSize;
import com.quanerex.android.mp3.sdui.components.thumbnail.simple.ThumbnailSimpleComponent;
import com.quanerex.android.mp3.sdui.components.thumbnail.stacked.ThumbnailStackedComponent;
import com.quanerex.android.mp3.sdui.components.title.TitleComponent;
import com.quanerex.android.mp3.sdui.components.title.TitleHierarchy;
import com.quanerex.android.mp3.sdui.components.title.TitleSecondLevel;
import com.quanerex.android.mp3.sdui.components.viewstate.ViewStateComponent;
import com.quanerex.android.mp3.sdui.components.viewstate.ViewStateValue;
import com.quanerex.android.mp3.sdui.core.ActionRegistry;
import com.quanerex.android.mp3.sdui.core.ComponentRegistry;
import com.quanerex.android.mp3.sdui.core.di.DIModule;
import com.quanerex.android.mp_drawer.drawer.analytics.core.TrackingFacade;
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerMockProvider;
import com.quanerex.android.mp_drawer.drawer.data.repository.DrawerRepository;
import com.quanerex.android.mp_drawer.drawer.data.repository.SeenBadgesRepository;
import com.quanerex.android.mp_drawer.drawer.di.DrawerDIModule;
import com.quanerex.android.mp_drawer.drawer.domain.usecase.UpdateTrackingUseCase;
import com.quanerex.android.mp_drawer.drawer.presentation.DrawerFragment;
import com.quanerex.android.mp_drawer.drawer.presentation.DrawerViewModel;

import java.lang.annotation.Annotation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;

/**
 * Provider that builds serializers, parsers, registries and view models,
 * selected by the id given at construction.
 */
public final class SuggestionProviderFunction implements Function0 {
    /**
     * Final and set only by the constructor, so a given instance returns the same kind of object
     * on every invoke.
     */
    public final int id;

    /**
     * Takes any int without checking it; for example 5 makes invoke return the
     * TextFieldIconPosition serializer, while 29 or -1 match no case and go to the default branch.
     */
    public SuggestionProviderFunction(int id) {
        this.id = id;
    }

    /**
     * Returns Object because Function0 is used without type arguments, so the caller must cast the
     * result to the type its id yields, such as ComponentRegistry for id 24 or DrawerViewModel for
     * the default branch.
     */
    @Override
    public final Object invoke() {
        // There is no fall-through between cases because every case either returns or throws.
        switch (id) {
            // Builds a serializer for the ChevronRight singleton with serial name chevron_right;
            // decoding hands back ChevronRight.INSTANCE itself, so reference comparisons against
            // it keep working. SuggestionRightColumnCompanion builds the same kind of serializer
            // under the same name.
            case 0:
                {
                    ChevronRight chevronRight = ChevronRight.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    // The empty annotation array means the descriptor carries no annotations for
                    // this object.
                    return new ObjectSerializer("chevron_right", chevronRight, annotations);
                }
            // Ids 1 to 3 and most of 5 to 20 delegate to createSerializer on the named type, so
            // their output is defined there and this switch adds no arguments or state; for
            // example new SuggestionProviderFunction(1).invoke() returns
            // SuggestionSize.createSerializer().
            case 1:
                return SuggestionSize.createSerializer();
            case 2:
                return SuggestionType.createSerializer();
            case 3:
                return TextAlignment.createSerializer();
            // Same pattern as id 0, for the TextOnly singleton under serial name text_only.
            case 4:
                {
                    TextOnly textOnly = TextOnly.INSTANCE;
                    Annotation[] annotations = new Annotation[0];
                    return new ObjectSerializer("text_only", textOnly, annotations);
                }
            // Ids 5 to 8 all come from the text field package; only id 8 is a singleton, and the
            // rest use type factories.
            case 5:
                return TextFieldIconPosition.createSerializer();
            case 6:
                return TextFieldKeyboardType.createSerializer();
            case 7:
                return TextFieldState.createSerializer();
            // Unlike ids 0 and 4, this serializer carries one annotation, a
            // JsonClassDiscriminatorImpl with key variant, so the SingleLine descriptor exposes
            // that key to anything reading its annotations.
            case 8:
                {
                    SingleLine singleLine = SingleLine.INSTANCE;
                    Annotation[] annotations = {new SingleLine.JsonClassDiscriminatorImpl("variant")};
                    return new ObjectSerializer("single_line", singleLine, annotations);
                }
            // Ids 9 to 11 cover the text link settings in the order background type, size and link
            // type.
            case 9:
                return TextLinkBackgroundType.createSerializer();
            case 10:
                return TextLinkSize.createSerializer();
            case 11:
                return TextLinkType.createSerializer();
            // Ids 12 to 16 serve thumbnails: content type, hierarchy and size for the base
            // thumbnail, then the size types of two thumbnail variants.
            case 12:
                return ThumbnailContentType.createSerializer();
            case 13:
                return ThumbnailHierarchy.createSerializer();
            case 14:
                return ThumbnailSize.createSerializer();
            case 15:
                return ThumbnailBadgeSize.createSerializer();
            case 16:
                return ThumbnailMeliPlusSize.createSerializer();
            case 17:
                return TitleHierarchy.createSerializer();
            // Ids 18 and 19 return separate serializers for the nested Position and Type types of
            // TitleSecondLevel.
            case 18:
                return TitleSecondLevel.Position.createSerializer();
            case 19:
                return TitleSecondLevel.Type.createSerializer();
            case 20:
                return ViewStateValue.createSerializer();
            // Ids 21, 23 and 26 make the same getJsonParser().get() call, so whether they share
            // one Json object depends only on that provider; the cast throws ClassCastException if
            // the provider returns any other type.
            case 21:
                return (Json) DIModule.INSTANCE.getJsonParser().get();
            // Id 22 alone calls create() on the same provider instead of get().
            case 22:
                return (Json) DIModule.INSTANCE.getJsonParser().create();
            case 23:
                return (Json) DIModule.INSTANCE.getJsonParser().get();
            // Passes 43 component classes, wrapped in a fresh list on each call, to
            // ComponentRegistry.create; only types in this list reach the registry through this
            // id, and SuggestionComponent from this package is one of them.
            case 24:
                {
                    return ComponentRegistry.create(CollectionsKt.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(AccordionComponent.class),
                            Reflection.getOrCreateKotlinClass(BannerSmallComponent.class),
                            Reflection.getOrCreateKotlinClass(BannerMediumComponent.class),
                            Reflection.getOrCreateKotlinClass(ActivityComponent.class),
                            Reflection.getOrCreateKotlinClass(BadgeDotComponent.class),
                            Reflection.getOrCreateKotlinClass(BadgePillComponent.class),
                            Reflection.getOrCreateKotlinClass(BadgeIconComponent.class),
                            Reflection.getOrCreateKotlinClass(BadgeLabelComponent.class),
                            Reflection.getOrCreateKotlinClass(ButtonDropdownComponent.class),
                            Reflection.getOrCreateKotlinClass(ButtonGroupComponent.class),
                            Reflection.getOrCreateKotlinClass(CardComponent.class),
                            Reflection.getOrCreateKotlinClass(ContainerComponent.class),
                            Reflection.getOrCreateKotlinClass(EmptyStateComponent.class),
                            Reflection.getOrCreateKotlinClass(HelperComponent.class),
                            Reflection.getOrCreateKotlinClass(ImageComponent.class),
                            Reflection.getOrCreateKotlinClass(TextComponent.class),
                            Reflection.getOrCreateKotlinClass(TextLinkComponent.class),
                            Reflection.getOrCreateKotlinClass(MainActionsComponent.class),
                            Reflection.getOrCreateKotlinClass(DividerComponent.class),
                            Reflection.getOrCreateKotlinClass(SpacerComponent.class),
                            Reflection.getOrCreateKotlinClass(TitleComponent.class),
                            Reflection.getOrCreateKotlinClass(ThumbnailSimpleComponent.class),
                            Reflection.getOrCreateKotlinClass(ThumbnailMeliPlusComponent.class),
                            Reflection.getOrCreateKotlinClass(ThumbnailBadgeComponent.class),
                            Reflection.getOrCreateKotlinClass(ThumbnailStackedComponent.class),
                            Reflection.getOrCreateKotlinClass(ViewStateComponent.class),
                            Reflection.getOrCreateKotlinClass(ButtonActionComponent.class),
                            Reflection.getOrCreateKotlinClass(ButtonSimpleComponent.class),
                            Reflection.getOrCreateKotlinClass(ContentRowComponent.class),
                            Reflection.getOrCreateKotlinClass(TextFieldComponent.class),
                            Reflection.getOrCreateKotlinClass(MessageComponent.class),
                            Reflection.getOrCreateKotlinClass(MoneyAmountComponent.class),
                            Reflection.getOrCreateKotlinClass(DiscountAmountComponent.class),
                            Reflection.getOrCreateKotlinClass(CryptoAmountComponent.class),
                            Reflection.getOrCreateKotlinClass(PendingComponent.class),
                            Reflection.getOrCreateKotlinClass(SearchBoxComponent.class),
                            Reflection.getOrCreateKotlinClass(ProgressIndicatorLinearComponent.class),
                            Reflection.getOrCreateKotlinClass(ProgressIndicatorCircularComponent.class),
                            Reflection.getOrCreateKotlinClass(SuggestionComponent.class),
                            Reflection.getOrCreateKotlinClass(ListRowSimpleComponent.class),
                            Reflection.getOrCreateKotlinClass(ListRowContactComponent.class),
                            Reflection.getOrCreateKotlinClass(MaxwellCardComponent.class),
                            Reflection.getOrCreateKotlinClass(MaxwellTextCarouselComponent.class)}));
                }
            // Builds an ActionRegistry from a one-element list holding a new ExecuteAction, so
            // each call with id 25 gets its own action object.
            case 25:
                {
                    return ActionRegistry.create(CollectionsKt.listOf(new ExecuteAction()));
                }
            case 26:
                return (Json) DIModule.INSTANCE.getJsonParser().get();
            case 27:
                throw new IllegalStateException("TrackingFacade is not provided yet");
            // Reads the authentication instance from DrawerDIModule rather than DIModule, with a
            // cast like the one in the Json branches.
            case 28:
                return (AuthenticationInstance) DrawerDIModule.INSTANCE.getAuthentication().get();
            // Reached by every id with no case above, including negatives and anything over 28.
            default:
                {
                    // Reading the static field makes sure DrawerFragment is initialized first.
                    int stability = DrawerFragment.STABILITY;
                    // All five providers come from this one DrawerDIModule.INSTANCE, the same
                    // module id 28 reads authentication from.
                    DrawerDIModule module = DrawerDIModule.INSTANCE;
                    // The five providers are read in the same order as the DrawerViewModel
                    // parameters they feed; a provider returning the wrong type fails its cast
                    // with ClassCastException before the view model is built.
                    DrawerMockProvider mockProvider = (DrawerMockProvider) module.getMockProvider()
                            .get();
                    TrackingFacade trackingFacade = (TrackingFacade) module.getTrackingFacade()
                            .get();
                    DrawerRepository repository = (DrawerRepository) module.getRepository()
                            .get();
                    SeenBadgesRepository seenBadgesRepository = (SeenBadgesRepository) module.getSeenBadgesRepository()
                            .get();
                    UpdateTrackingUseCase updateTrackingUseCase = (UpdateTrackingUseCase) module.getUpdateTrackingUseCase()
                            .get();
                    // Only the five fetched dependencies change between calls; the trailing null,
                    // 32 and null are fixed, so every view model from this branch gets those same
                    // three values.
                    return new DrawerViewModel(mockProvider, trackingFacade, repository, seenBadgesRepository, updateTrackingUseCase, null, 32, null);
                }
        }
    }
}
