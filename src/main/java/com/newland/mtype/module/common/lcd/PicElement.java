/*
 * Common type for drawable shapes, each placed by its start point.
 */
package com.newland.mtype.module.common.lcd;

public interface PicElement {
	public Point2 getStartPoint();
}
