/*
 * Locates child bricks of a FloxBrick by their type string: a header, a status bar, a sticky
 * bottom view, or the content brick that follows the optional header and status bar. Every lookup
 * goes through indexOfBrickType, a first-match linear scan, and the getters turn its -1 into null
 * instead of throwing. The FromFlox variants first resolve a brick id through Flox.getBrick.
 */
package com.quanerex.android.flox.engine;

import java.util.List;

public final class BrickUtils {

    /**
     * Returns the index of the first brick whose type equals brickType, or -1 for a null, empty or
     * non-matching list; bricks with a null type are skipped, and a null brickType never matches.
     */
    public int indexOfBrickType(final String brickType, final List<com.quanerex.android.flox.engine.flox_models.FloxBrick> bricks) {
        if (bricks != null && !bricks.isEmpty()) {
            for (int i = 0; i < bricks.size(); i++) {
                final String type = bricks.get(i).getType();
                if (type != null && type.equals(brickType)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public com.quanerex.android.flox.engine.flox_models.FloxBrick getContentBrick(final com.quanerex.android.flox.engine.flox_models.FloxBrick floxBrick) {
        com.quanerex.android.flox.engine.flox_models.FloxBrick result = null;

        // A null brick, or any brick whose type is not container, is returned unchanged, so null
        // in gives null out.
        if (floxBrick != null && "container".equals(floxBrick.getType())) {
            final List<com.quanerex.android.flox.engine.flox_models.FloxBrick> childBricks = floxBrick.getBricks();
            final int headerPosition = indexOfBrickType("header", childBricks);
            final int statusBarPosition = indexOfBrickType("status_bar", childBricks);

            // The content brick follows the optional header and status bar bricks
            final int contentPosition;
            // The index counts which of the two optional bricks exist rather than using their
            // found positions; with header and status_bar both present it is 2, so the list
            // [header, status_bar, body] yields body.
            if (headerPosition != -1 && statusBarPosition != -1) {
                contentPosition = 2;
            } else if (headerPosition == -1 && statusBarPosition == -1) {
                contentPosition = 0;
            } else {
                contentPosition = 1;
            }

            // If the list is too short for the computed index, for example a single child when a
            // header is also present, the result is null.
            if (childBricks != null && !childBricks.isEmpty() && childBricks.size() > contentPosition) {
                result = childBricks.get(contentPosition);
            }
        } else {
            result = floxBrick;
        }

        return result;
    }

    public com.quanerex.android.flox.engine.flox_models.FloxBrick getHeaderFromFlox(final Flox flox, final String brickId) {
        return getHeaderBrick(flox.getBrick(brickId));
    }

    public com.quanerex.android.flox.engine.flox_models.FloxBrick getHeaderBrick(final com.quanerex.android.flox.engine.flox_models.FloxBrick floxBrick) {
        final List<com.quanerex.android.flox.engine.flox_models.FloxBrick> bricks = floxBrick == null ? null : floxBrick.getBricks();
        final int headerPosition = indexOfBrickType("header", bricks);
        return headerPosition != -1 ? bricks.get(headerPosition) : null;
    }

    public com.quanerex.android.flox.engine.flox_models.FloxBrick getStatusBarFromFlox(final Flox flox, final String brickId) {
        final com.quanerex.android.flox.engine.flox_models.FloxBrick floxBrick = flox.getBrick(brickId);
        final List<com.quanerex.android.flox.engine.flox_models.FloxBrick> bricks = floxBrick == null ? null : floxBrick.getBricks();
        final int statusBarPosition = indexOfBrickType("status_bar", bricks);
        return statusBarPosition != -1 ? bricks.get(statusBarPosition) : null;
    }

    /**
     * Null is returned for a null flox, a brick that is missing or not a container, or a container
     * without a sticky_bottom_view child; unlike getContentBrick, the match may sit at any index.
     */
    public com.quanerex.android.flox.engine.flox_models.FloxBrick getStickyBottomFromFlox(final Flox flox, final String brickId) {
        com.quanerex.android.flox.engine.flox_models.FloxBrick result = null;
        if (flox == null) {
            return result;
        }

        final com.quanerex.android.flox.engine.flox_models.FloxBrick containerBrick = flox.getBrick(brickId);
        if (containerBrick != null && "container".equals(containerBrick.getType())) {
            final List<com.quanerex.android.flox.engine.flox_models.FloxBrick> bricks = containerBrick.getBricks();
            final int position = indexOfBrickType("sticky_bottom_view", bricks);
            if (position > -1) {
                if (bricks != null && !bricks.isEmpty() && bricks.size() > position - 1) {
                    result = bricks.get(position);
                }
            }
        }
        return result;
    }
}
