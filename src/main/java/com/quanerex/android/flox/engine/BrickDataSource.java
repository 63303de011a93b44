/*
 * Holds a tree of bricks under an unnamed root made in the constructor and finds any brick by id
 * through the root's descendant search. Appending, replacing and updating bricks all start from
 * getBrick. The ids of the current brick and the loading container are kept as plain strings that
 * callers set and read.
 */
package com.quanerex.android.flox.engine;

import com.quanerex.android.flox.engine.flox_models.FloxBrick;

import java.io.Serializable;
import java.util.List;

public class BrickDataSource implements Serializable {

    private static final long serialVersionUID = 1316489604700254708L;
    /**
     * Root of the whole tree; registerBricks adds top-level bricks here and every lookup searches
     * beneath it.
     */
    private final FloxBrick rootBrick;
    private String currentBrick;
    private String loadingContainerBrick;

    public BrickDataSource() {
        rootBrick = new FloxBrick();
    }

    /**
     * An unknown parentId is ignored, so the given bricks are not added anywhere.
     */
    public void appendBricks(String parentId, List<FloxBrick> bricks) {
        FloxBrick parentBrick = getBrick(parentId);
        if (parentBrick != null) {
            parentBrick.addChildren(bricks);
        }
    }

    public String getCurrentBrick() {
        return currentBrick;
    }

    public FloxBrick getBrick(String brickId) {
        return rootBrick.getDescendant(brickId);
    }

    public String getLoadingContainerBrick() {
        return loadingContainerBrick;
    }

    public void registerBricks(List<FloxBrick> children) {
        rootBrick.addChildren(children);
    }

    /**
     * A reloaded brick takes its original's place only when a brick with that id exists and has a
     * parent; otherwise the tree is left unchanged for that entry.
     */
    public void reloadBricks(final List<FloxBrick> bricks) {
        if(bricks == null) {
            return;
        }

        for(FloxBrick brickToBeReloaded : bricks) {
            final FloxBrick originalBrick = getBrick(brickToBeReloaded.getId());
            if(originalBrick != null) {
                FloxBrick parent = originalBrick.getParent();
                if (parent != null) {
                    parent.replaceChildBrick(originalBrick, brickToBeReloaded);
                }
            }
        }

    }

    public void setCurrentBrick(String currentBrick) {
        this.currentBrick = currentBrick;
    }

    public void setLoadingContainerBrick(String loadingContainerBrick) {
        this.loadingContainerBrick = loadingContainerBrick;
    }

    /**
     * Only the data is copied onto the stored brick, so the stored instance stays in the tree; an
     * id not found in the tree is ignored.
     */
    public void updateBrickData(final FloxBrick brick) {
        final FloxBrick internalBrick = getBrick(brick.getId());
        if (internalBrick != null) {
            internalBrick.updateData(brick.getData());
        }
    }

    public void updateBricksData(final List<FloxBrick> bricks) {
        for (final FloxBrick brick : bricks) {
            updateBrickData(brick);
        }
    }
}
