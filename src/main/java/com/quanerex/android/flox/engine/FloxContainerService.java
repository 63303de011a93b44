package com.quanerex.android.flox.engine;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;
import com.quanerex.android.flox.engine.flox_models.HeaderBrickData;
import com.quanerex.android.flox.engine.flox_models.StandardHeader;
import com.quanerex.android.flox.engine.flox_models.StatusBarBrickData;
import com.quanerex.android.flox.engine.flox_models.StickyBottomViewBrickData;

import java.util.List;

/**
 * Locates the header, status bar, content and sticky bottom view bricks of a Flox container page.
 */
public final class FloxContainerService {

    /**
     * A container holds an optional header and status bar first, then the content brick, so
     * content sits at index 0, 1 or 2.
     */
    private static final int FIRST_BRICK_INDEX = 0;

    private static final int NO_BRICK_INDEX = -1;

    private static final int SECOND_BRICK_INDEX = 1;

    private static final int THIRD_BRICK_INDEX = 2;

    /**
     * Returns null for a null or empty list, or when index is not below the size.
     */
    private FloxBrick getBrick(List<FloxBrick> bricks, int index) {
        if (bricks != null && !bricks.isEmpty() && bricks.size() > index) {
            return bricks.get(index);
        }
        return null;
    }

    /**
     * Returns the index of the first brick whose type equals any of brickTypes. Returns -1 when
     * none match or the list is null or empty. Bricks with a null type are skipped.
     */
    private int getBrickIndexByType(List<FloxBrick> bricks, String... brickTypes) {
        int result = NO_BRICK_INDEX;
        String brickType;

        if (bricks != null && !bricks.isEmpty()) {
            for (int currentIndex = 0; currentIndex < bricks.size(); currentIndex++) {
                brickType = bricks.get(currentIndex).getType();
                if (brickType != null) {
                    for (String type : brickTypes) {
                        if (brickType.equals(type)) {
                            result = currentIndex;
                            break;
                        }
                    }
                    // Stops the outer loop at the first match, so the lowest index wins.
                    if (result != NO_BRICK_INDEX) {
                        break;
                    }
                }
            }
        }

        return result;
    }

    private boolean isContainerType(String brickType) {
        // The plain name and the "flox:" name both count as a container.
        return "container".equals(brickType) || "flox:container".equals(brickType);
    }

    /**
     * Content position depends only on whether a header and a status bar exist, not on where they
     * are. Both present gives index 2, one gives 1, neither gives 0. For example, [status_bar,
     * content] gives 1.
     */
    private FloxBrick getContentBrick(List<FloxBrick> bricks) {
        FloxBrick result = null;
        int headerIndex = getBrickIndexByType(bricks, "header");
        int statusBarIndex = getBrickIndexByType(bricks, "status_bar", "flox:status_bar");
        int contentIndex = FIRST_BRICK_INDEX;

        if (headerIndex != NO_BRICK_INDEX && statusBarIndex != NO_BRICK_INDEX) {
            contentIndex = THIRD_BRICK_INDEX;
        } else if (headerIndex != NO_BRICK_INDEX || statusBarIndex != NO_BRICK_INDEX) {
            contentIndex = SECOND_BRICK_INDEX;
        }

        result = getBrick(bricks, contentIndex);

        return result;
    }

    /**
     * Get the {@code content} {@link FloxBrick brick} from the given {@link Flox flox} page.
     *
     * @param flox Flox data structure that contains the bricks wanted.
     * @param pageKey The page to choose bricks from.
     * @return The flox {@code content} brick.
     */
    public FloxBrick getContentBrick(Flox flox, String pageKey) {
        FloxBrick result = null;

        if (flox != null) {
            // An unknown page key passes null on, which yields null.
            FloxBrick page = flox.getBrick(pageKey);
            result = getContentBrick(page);
        }

        return result;
    }

    /**
     * Get the {@link StickyBottomViewBrickData sticky bottom view brick} from the given container brick.
     *
     * @param floxBrick {@link FloxBrick Container flox page brick} to search for the sticky bottom view brick.
     * @return The flox {@link StickyBottomViewBrickData} brick if exist or null.
     */
    public FloxBrick<StickyBottomViewBrickData> getContentStickyBottomViewBrick(FloxBrick floxBrick) {
        FloxBrick result = null;
        String brickType;

        if (floxBrick != null) {
            brickType = floxBrick.getType();
            if (isContainerType(brickType)) {
                List<FloxBrick> bricks = floxBrick.getBricks();
                int contentIndex = getBrickIndexByType(bricks, "sticky_bottom_view");
                // The sticky view is found by type at any position, unlike content, which is
                // positional. Non-container bricks give null.
                if (contentIndex > NO_BRICK_INDEX) {
                    result = getBrick(bricks, contentIndex);
                }
            }
        }

        return result;
    }

    /**
     * Get the {@link HeaderBrickData flox header brick} from the given {@link Flox flox} page.
     *
     * @param flox Flox data structure that contains the bricks wanted.
     * @param defaultPageKey The page to choose bricks from.
     * @return The flox {@link HeaderBrickData flox header brick}
     */
    public FloxBrick<HeaderBrickData> getHeaderBrick(Flox flox, String defaultPageKey) {
        // Requires a non-null flox. An unknown page key yields a null header.
        FloxBrick floxBrick = flox.getBrick(defaultPageKey);
        return getHeaderBrick(floxBrick);
    }

    /**
     * Get {@link StandardHeader header data model} from the given {@link HeaderBrickData flox header brick}.
     * <p>
     * <b>Note that it doesn't support custom header data.</b>
     * </p>
     *
     * @param headerBrick Should be a {@link HeaderBrickData} wrapped into a {@link FloxBrick brick}.
     * @return The {@link StandardHeader standard header data model}
     */
    public StandardHeader getStandardHeader(FloxBrick<HeaderBrickData> headerBrick) {
        StandardHeader result = null;

        // Null when the brick, its data or its standard header is missing. Custom header data is
        // never returned.
        if (headerBrick != null && headerBrick.getData() != null && headerBrick.getData().getStandardHeader() != null) {
            result = headerBrick.getData().getStandardHeader();
        }

        return result;
    }

    /**
     * Get the {@link StatusBarBrickData statusBar brick} from the given {@link Flox flox} page.
     *
     * @param flox Flox data structure that contains the bricks wanted.
     * @param defaultPageKey The page to choose bricks from.
     * @return The flox {@link StatusBarBrickData flox statusBar brick}
     */
    public FloxBrick<StatusBarBrickData> getStatusBarBrick(Flox flox, String defaultPageKey) {
        // Requires a non-null flox. The status bar is matched under both names, at any position.
        FloxBrick floxBrick = flox.getBrick(defaultPageKey);
        List<FloxBrick> bricks = floxBrick == null ? null : floxBrick.getBricks();
        int brickIndex =
            getBrickIndexByType(bricks, "status_bar", "flox:status_bar");
        FloxBrick result = null;
        if (brickIndex != NO_BRICK_INDEX) {
            // bricks is non-null here, because a match implies a non-empty list.
            result = bricks.get(brickIndex);

        }
        return result;
    }

    /**
     * Get the sticky bottom view model from the given {@link Flox flox} page.
     *
     * @param flox Flox data structure that contains the bricks wanted.
     * @param pageKey The page to choose bricks from.
     * @return The {@link StickyBottomViewBrickData sticky_bottom_view_brick brick}.
     */
    public FloxBrick<StickyBottomViewBrickData> getStickyBottomViewBrick(Flox flox, String pageKey) {
        FloxBrick<StickyBottomViewBrickData> result = null;

        if (flox != null) {
            FloxBrick page = flox.getBrick(pageKey);
            result = getContentStickyBottomViewBrick(page);
        }

        return result;
    }

    /**
     * Get the {@code content} {@link FloxBrick brick} from the given {@link FloxBrick container flox page brick}.
     *
     * @param floxBrick {@link FloxBrick Container flox page brick} to search for the {@code content} brick.
     * @return The {@code content} flox brick if exist or null.
     */
    public FloxBrick getContentBrick(FloxBrick floxBrick) {
        FloxBrick result = null;
        String brickType;

        if (floxBrick != null) {
            brickType = floxBrick.getType();
            // A non-container brick is itself the content. A container yields the brick at the
            // computed position.
            if (isContainerType(brickType)) {
                result = getContentBrick(floxBrick.getBricks());
            } else {
                result = floxBrick;
            }
        }

        return result;
    }

    /**
     * Get the {@link HeaderBrickData flox header brick} from the given {@link FloxBrick container flox page brick}.
     *
     * @param floxBrick {@link FloxBrick Container flox page brick} to search for the {@code header} brick.
     * @return The flox header if exist or null.
     */
    public FloxBrick<HeaderBrickData> getHeaderBrick(FloxBrick floxBrick) {
        FloxBrick<HeaderBrickData> result = null;
        // The header is matched by the "header" type only, at any position. The page is not
        // checked to be a container.
        List<FloxBrick> bricks = floxBrick == null ? null : floxBrick.getBricks();

        int brickIndex = getBrickIndexByType(bricks, "header");
        if (brickIndex != NO_BRICK_INDEX) {
            result = bricks.get(brickIndex);
        }

        return result;
    }
}
