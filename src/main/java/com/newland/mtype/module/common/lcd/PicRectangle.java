/*
 * Describes a rectangle placed at its start point with a width, a height, a colour and a
 * FilledType that picks how it is drawn.
 */
package com.newland.mtype.module.common.lcd;

public class PicRectangle implements PicElement {

	private Point2 startPoint;
	private int width;
	private int height;
	private Color2 color;
	private FilledType filledType;

	public PicRectangle(Point2 startPoint, int width, int height, Color2 color, FilledType filledType) {
		this.startPoint = startPoint;
		this.width = width;
		this.height = height;
		this.color = color;
		this.filledType = filledType;
	}

	@Override
	public Point2 getStartPoint() {
		return startPoint;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public Color2 getColor() {
		return color;
	}

	public FilledType getFilledType() {
		return filledType;
	}

	@Override
	public String toString() {
	    // Prints every field, with the colour shown as hex bytes through Color2.toString.
	    return "picRectangle(" + startPoint + "," + width + "," + height + "," + color + "," + filledType + ")";
	}
}
