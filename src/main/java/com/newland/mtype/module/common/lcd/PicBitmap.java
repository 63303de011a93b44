/*
 * Describes an image to draw at a start point with a given width and height, holding the pixels
 * either as an Android Bitmap or as a raw byte buffer.
 */
package com.newland.mtype.module.common.lcd;

import android.graphics.Bitmap;

public class PicBitmap implements PicElement {
	private Point2 startPoint;
	private int width;
	private int height;
	private Bitmap bitmap;
	private byte[] buffer;

	public PicBitmap(Point2 startPoint, int width, int height, Bitmap bitmap) {
		this.startPoint = startPoint;
		this.width = width;
		this.height = height;
		this.bitmap = bitmap;
		// Each constructor fills one pixel source and sets the other to null, so a reader checks
		// which getter returns non-null.
		this.buffer = null;
	}

	public PicBitmap(Point2 startPoint, int width, int height, byte[] buffer) {
		this.startPoint = startPoint;
		this.width = width;
		this.height = height;
		this.bitmap = null;
		this.buffer = buffer;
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

	public Bitmap getBitmap() {
		return bitmap;
	}

	public byte[] getBuffer() {
		return buffer;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("picBitmap(").append(this.startPoint).append(",").append(this.width).append(",").append(this.height)
				.append(")");
		return sb.toString();
	}

}
