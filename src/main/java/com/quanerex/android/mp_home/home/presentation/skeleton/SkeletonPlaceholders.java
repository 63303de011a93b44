/*
 * Builds a fixed placeholder home-screen model, held in one static field that is filled once when
 * the class is initialized. The model has no instant actions and a header with placeholder
 * profile, search, notification-button and pill data. Its section list holds one banking section
 * with four tabs, followed by four generic skeleton sections. Each banking tab gets its own card
 * component, made by parsing an embedded JSON payload and converting it through FujiSDUIWrapper.
 * Building the field therefore calls buildBankingSkeleton four times during class loading.
 */
package com.quanerex.android.mp_home.home.presentation.skeleton;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quanerex.android.mp.banking.domain.model.BankingModel;
import com.quanerex.android.mp.banking.domain.model.BankingTabModel;
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponentModel;
import com.quanerex.android.mp_home.home.domain.model.HomeDomain;
import com.quanerex.android.mp_home.home.domain.model.MarginsDomain;
import com.quanerex.android.mp_home.home.domain.model.SectionDomain;
import com.quanerex.android.mp_home.home.domain.model.StyleDomain;
import com.quanerex.android.mp_home.home.domain.model.instantaction.InstantActionDomain;
import com.quanerex.android.mp_home.home.domain.model.navbar.AvatarModel;
import com.quanerex.android.mp_home.home.domain.model.navbar.ButtonModel2;
import com.quanerex.android.mp_home.home.domain.model.navbar.HeaderDomain2;
import com.quanerex.android.mp_home.home.domain.model.navbar.NavButton;
import com.quanerex.android.mp_home.home.domain.model.navbar.PillModel;
import com.quanerex.android.mp_home.home.domain.model.navbar.ProfileModel;
import com.quanerex.android.mp_home.home.domain.model.navbar.SearchModel;
import com.quanerex.android.mp_home.sections.fujisdui.data.FujiSDUIWrapper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * The class is abstract and has only static members, so callers use its field and method directly
 * instead of creating instances.
 */
public abstract class SkeletonPlaceholders {

    /**
     * Evaluated once during class initialization, so every access returns this same HomeDomain
     * instance rather than rebuilding it.
     */
    public static final HomeDomain skeletonModel = getSkeletonModel();

    @NotNull
    private static HomeDomain getSkeletonModel() {
        // An empty list gives the placeholder no instant actions.
        List<InstantActionDomain> instantActions = CollectionsKt.emptyList();

        // Only the avatar ("fake-avatar", "SM") and the profile text carry non-empty placeholder
        // values; the other strings are empty, the maps are empty and the last three header
        // arguments are null.
        HeaderDomain2 header = new HeaderDomain2(
                new ProfileModel(
                        "fake-text",
                        null,
                        CollectionsKt.listOf(
                                new AvatarModel(
                                        "fake-avatar",
                                        "SM"
                                )
                        ),
                        "",
                        "",
                        MapsKt.emptyMap()
                ),
                new SearchModel("", CollectionsKt.emptyList(), MapsKt.emptyMap(), MapsKt.emptyMap()),
                CollectionsKt.listOf(new NavButton.StandardButton(new ButtonModel2("notification", null, "", "", false, MapsKt.emptyMap()))),
                CollectionsKt.listOf(new PillModel("", "", "", "", MapsKt.emptyMap())),
                null,
                null,
                null
        );

        StyleDomain style = new StyleDomain(
                new MarginsDomain(16, 16, 56)
        );

        // The Kotlin list builder is mutable until build is called below, so every section must be
        // added before that call.
        List<SectionDomain> sectionsBuilder = CollectionsKt.createListBuilder();
        // The banking section goes first with index 0, and "banking" as both id and type. Each of
        // its four tabs gets a separate buildBankingSkeleton call, so no component model is shared
        // between tabs.
        sectionsBuilder.add(
                new SectionDomain(
                        0,
                        "banking",
                        "banking",
                        null,
                        new BankingModel(
                                CollectionsKt.listOf(
                                        new BankingTabModel(
                                                "Tab1",
                                                "Tab1",
                                                null,
                                                CollectionsKt.listOf(buildBankingSkeleton()),
                                                MapsKt.emptyMap(),
                                                null
                                        ),
                                        new BankingTabModel(
                                                "Tab2",
                                                "Tab2",
                                                null,
                                                CollectionsKt.listOf(buildBankingSkeleton()),
                                                MapsKt.emptyMap(),
                                                null
                                        ),
                                        new BankingTabModel(
                                                "Tab3",
                                                "Tab3",
                                                null,
                                                CollectionsKt.listOf(buildBankingSkeleton()),
                                                MapsKt.emptyMap(),
                                                null
                                        ),
                                        new BankingTabModel(
                                                "Tab4",
                                                "Tab4",
                                                null,
                                                CollectionsKt.listOf(buildBankingSkeleton()),
                                                MapsKt.emptyMap(),
                                                null
                                        )
                                ),
                                false,
                                MapsKt.emptyMap()
                        )
                )
        );

        // Adds four sections with indices 0 to 3 and ids skeleton_0 to skeleton_3, giving five
        // sections in all. skeleton_0 has the same index 0 as the banking section. All four share
        // the SkeletonSection.INSTANCE object as their content.
        for (int index = 0; index < 4; index++) {
            sectionsBuilder.add(
                    new SectionDomain(
                            index,
                            "skeleton_" + index,
                            "skeleton",
                            null,
                            SkeletonSection.INSTANCE
                    )
            );
        }
        // Turns the builder into the final list; from here on the builder must not be changed.
        List<SectionDomain> sections = CollectionsKt.build(sectionsBuilder);

        // The last three HomeDomain arguments are null, so the placeholder supplies only instant
        // actions, header, style and sections.
        return new HomeDomain(
                instantActions,
                header,
                style,
                sections,
                null,
                null,
                null
        );
    }

    /**
     * Each call parses the payload again and returns a new component model; nothing is cached
     * between calls.
     */
    public static final FujiSDUIComponentModel buildBankingSkeleton() {
        // Describes a secondary card whose content is a container with spacing token spacing300
        // and two text components, both with empty text.
        String payload = "{\n" +
                "  \"type\": \"card\",\n" +
                "  \"id\": \"banking\",\n" +
                "  \"params\": {\n" +
                "    \"type\": \"secondary\",\n" +
                "    \"content\": {\n" +
                "      \"type\": \"container\",\n" +
                "      \"id\": \"container_1\",\n" +
                "      \"params\": {\n" +
                "        \"spacing\": \"spacing300\",\n" +
                "        \"components\": [\n" +
                "          {\n" +
                "            \"type\": \"text\",\n" +
                "            \"id\": \"text_secondary_title\",\n" +
                "            \"params\": {\n" +
                "              \"text\": \"\"\n" +
                "            }\n" +
                "          },\n" +
                "          {\n" +
                "            \"type\": \"text\",\n" +
                "            \"id\": \"text_secondary_description\",\n" +
                "            \"params\": {\n" +
                "              \"text\": \"\"\n" +
                "            }\n" +
                "          }\n" +
                "        ]\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}";

        // The payload is a constant JSON object, so parsing gives the same tree on every call.
        // getAsJsonObject would throw if the top level were not an object.
        JsonObject json = JsonParser.parseString(payload).getAsJsonObject();

        // The wrapper's id is the literal "banking"; the JSON's own top-level "id" is never read
        // here. The type comes from the top-level "type" field ("card"), the params subtree is
        // passed unchanged, and the fourth argument is null.
        return new FujiSDUIWrapper(
                "banking",
                json.get("type").getAsString(),
                json.get("params"),
                null
        ).toComponentModel();
    }
}
