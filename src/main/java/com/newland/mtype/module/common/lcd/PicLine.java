/*
 * Describes a straight line segment from a start point to an end point, drawn in one Color2.
 */
package com.newland.mtype.module.common.lcd;

public class PicLine implements PicElement {
	private Point2 startPoint;
	private Point2 endPoint;
	private Color2 color;

	@Override
	public Point2 getStartPoint() {
		return startPoint;
	}

	public PicLine(Point2 startPoint, Point2 endPoint, Color2 color) {
		this.startPoint = startPoint;
		this.endPoint = endPoint;
		this.color = color;
	}

	public Point2 getEndPoint() {
		return endPoint;
	}

	public Color2 getColor() {
		return color;
	}

	/**
	 * Builds a text form from both points and the colour's hex bytes.
	 */
	public String getString() {
		return "picLine(" + startPoint + "," + endPoint + "," + color + ")";
	}
}
