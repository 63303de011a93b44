/*
 * Holds the four glyph dimensions of a display font, with a separate width and height for Chinese
 * characters and for other characters; every field is set once in the constructor.
 */
package com.newland.mtype.module.common.lcd;

public class FontSize2 {
	private int chineseCharWidth;
	private int chineseCharHeight;
	private int charWidth;
	private int charHeight;

	public FontSize2(int chineseCharWidth, int chineseCharHeight, int charWidth, int charHeight) {
		this.chineseCharWidth = chineseCharWidth;
		this.chineseCharHeight = chineseCharHeight;
		this.charWidth = charWidth;
		this.charHeight = charHeight;
	}

	public int getChineseCharWidth() {
		return chineseCharWidth;
	}

	public int getChineseCharHeight() {
		return chineseCharHeight;
	}

	public int getCharWidth() {
		return charWidth;
	}

	public int getCharHeight() {
		return charHeight;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints the fields in constructor order, so new FontSize2(16, 16, 8, 16) prints
		// fontsize(16,16,8,16).
		sb.append("fontsize(").append(this.chineseCharWidth).append(",").append(this.chineseCharHeight).append(",")
				.append(this.charWidth).append(",").append(this.charHeight).append(")");
		return sb.toString();
	}
}
