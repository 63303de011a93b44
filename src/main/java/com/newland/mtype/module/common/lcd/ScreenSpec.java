/*
 * Holds the width, height and type of a screen, as LcdModule.getLCDClass returns them; toString
 * labels the values LCDClass to match that method.
 */
package com.newland.mtype.module.common.lcd;

public class ScreenSpec {
	private int width;
	private int height;
	private ScreenType screenType;

	public ScreenSpec(int width,int height, ScreenType screenType) {
	  this.width = width;
	  this.height = height;
	  this.screenType = screenType;
	}

	public int getWidth() {
	  return width;
	}

	public int getHeight() {
	  return height;
	}

	public ScreenType getScreenType() {
	  return screenType;
	}

	@Override
	public String toString() {
		return "LCDClass(" + width + "," + height + "," + screenType + ")";
	}
}
