/*
 * Supplies Compose previews of the modal as ten ModalDomain values, five single-page and five
 * multi-page, each built through one helper that fills in the fields the previews keep fixed.
 * Within each group the cases add one element at a time: bare pages, then pages with image
 * headers, then a primary button, a secondary button and finally a text link. Each screen
 * therefore shows what one more piece changes. The preview tooling reads the values through
 * getValues and getCount.
 */
package com.quanerex.android.mp_home.modal.presentation.ui.fake;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.quanerex.android.mp_home.modal.domain.model.ModalButton;
import com.quanerex.android.mp_home.modal.domain.model.ModalDomain;
import com.quanerex.android.mp_home.modal.domain.model.ModalHeader;
import com.quanerex.android.mp_home.modal.domain.model.ModalLayoutStyle;
import com.quanerex.android.mp_home.modal.domain.model.ModalPage;
import com.quanerex.android.mp_home.modal.domain.model.ModalPageContentKt;
import com.quanerex.android.mp_home.modal.domain.model.ModalTextLink;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Keeps no state beyond the preview sequence, which is created once when an instance is made;
 * every ModalDomain in it shares the same title, body text and test links.
 */
public final class ModalPreviewProvider implements PreviewParameterProvider {

    /**
     * Order matters to anyone matching previews by position. Entries 1 to 5 are single-page;
     * entries 6 to 10 are multi-page, with three identical pages each. Entry 1 has no header,
     * entry 2 adds an Image header named test_image, entry 3 adds the primary button, entry 4 the
     * secondary one and entry 5 the text link. Entries 6 to 10 repeat that ladder, with headers on
     * all three pages from entry 7 on. Body text goes through toModalText before it reaches each
     * page.
     */
    public final Sequence previews = SequencesKt.sequenceOf(
        createModal(
            ModalLayoutStyle.SINGLE_PAGE,
            CollectionsKt.listOf(
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    null
                )
            ),
            null,
            null,
            null
        ),
        createModal(
            ModalLayoutStyle.SINGLE_PAGE,
            CollectionsKt.listOf(
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                )
            ),
            null,
            null,
            null
        ),
        createModal(
            ModalLayoutStyle.SINGLE_PAGE,
            CollectionsKt.listOf(
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                )
            ),
            new ModalButton("Primary", "https://test.link/primary", "primary_action"),
            null,
            null
        ),
        createModal(
            ModalLayoutStyle.SINGLE_PAGE,
            CollectionsKt.listOf(
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                )
            ),
            new ModalButton("Primary", "https://test.link/primary", "primary_action"),
            new ModalButton("Secondary", "https://test.link/secondary", "secondary_action"),
            null
        ),
        createModal(
            ModalLayoutStyle.SINGLE_PAGE,
            CollectionsKt.listOf(
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                )
            ),
            new ModalButton("Primary", "https://test.link/primary", "primary_action"),
            new ModalButton("Secondary", "https://test.link/secondary", "secondary_action"),
            new ModalTextLink("Text link", "https://test.link/text", "text_action")
        ),
        createModal(
            ModalLayoutStyle.MULTI_PAGE,
            CollectionsKt.listOf(
                new ModalPage("Test title", ModalPageContentKt.toModalText("This is a test body for the modal"), null),
                new ModalPage("Test title", ModalPageContentKt.toModalText("This is a test body for the modal"), null),
                new ModalPage("Test title", ModalPageContentKt.toModalText("This is a test body for the modal"), null)
            ),
            null,
            null,
            null
        ),
        createModal(
            ModalLayoutStyle.MULTI_PAGE,
            CollectionsKt.listOf(
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                ),
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                ),
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                )
            ),
            null,
            null,
            null
        ),
        createModal(
            ModalLayoutStyle.MULTI_PAGE,
            CollectionsKt.listOf(
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                ),
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                ),
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                )
            ),
            new ModalButton("Primary", "https://test.link/primary", "primary_action"),
            null,
            null
        ),
        createModal(
            ModalLayoutStyle.MULTI_PAGE,
            CollectionsKt.listOf(
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                ),
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                ),
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                )
            ),
            new ModalButton("Primary", "https://test.link/primary", "primary_action"),
            new ModalButton("Secondary", "https://test.link/secondary", "secondary_action"),
            null
        ),
        createModal(
            ModalLayoutStyle.MULTI_PAGE,
            CollectionsKt.listOf(
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                ),
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                ),
                new ModalPage(
                    "Test title",
                    ModalPageContentKt.toModalText("This is a test body for the modal"),
                    new ModalHeader.Image("test_image")
                )
            ),
            new ModalButton("Primary", "https://test.link/primary", "primary_action"),
            new ModalButton("Secondary", "https://test.link/secondary", "secondary_action"),
            new ModalTextLink("Text link", "https://test.link/text", "text_action")
        )
    );

    /**
     * Takes only the parts that vary between previews. Null is passed straight through for any
     * button or link a preview leaves out, and the pages list is passed as given, so its size sets
     * how many pages the modal holds.
     */
    private final ModalDomain createModal(
        ModalLayoutStyle layoutStyle,
        List<ModalPage> pages,
        ModalButton action1,
        ModalButton action2,
        ModalTextLink textLink
    ) {
        // Fills the remaining ModalDomain arguments with the same fixed values for every preview:
        // false, two nulls, the int 160 and a final null. Changing a preview therefore never
        // touches them.
        return new ModalDomain(layoutStyle, pages, action1, action2, textLink, false, null, null, 160, null);
    }

    @Override
    public final Sequence getValues() {
        // Hands back the one stored sequence on each call rather than building new modals, so the
        // ten entries keep their order and identity across calls.
        return this.previews;
    }

    @Override
    public final int getCount() {
        return androidx.compose.ui.tooling.preview.a.a(this);
    }
}
