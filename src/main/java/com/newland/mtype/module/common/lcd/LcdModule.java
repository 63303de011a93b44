/*
 * Declares the display module: it sets display, flush and colour modes, draws text or PicElement
 * shapes, shows a menu with a timeout and reports screen size, font size and cursor position.
 * Colours go in as Color2, positions as Point2, and shapes as PicElement types such as lines,
 * rectangles and bitmaps.
 */
package com.newland.mtype.module.common.lcd;

import com.newland.mtype.Device;
import com.newland.mtype.ModuleType;
import com.newland.mtype.NewlandModule;
import com.newland.mtype.module.common.lcd.menu.MenuOptions;
import com.newland.mtype.module.common.lcd.menu.MenuResult;

import java.util.concurrent.TimeUnit;

public interface LcdModule extends NewlandModule {

	@Override
	String getDescription();

	@Override
	String getExModuleType();

	@Override
	Device getOwner();

	@Override
	ModuleType getStandardModuleType();

	@Override
	boolean isStandardModule();

	void setDisplayType(DispType dispType);

	void clearScreen();

	void draw(String text);

	void drawWithinTime(String text, int second);

	void draw(PicElement element);

	void flush();

	/**
	 * Returns the screen width, height and type together in one ScreenSpec.
	 */
	ScreenSpec getLCDClass();

	MenuResult showMenu(MenuOptions menuOptions, long timeout, TimeUnit units);

	void setFlushType(FlushType flushType);

	void setMainScreenText(byte[] text);

	void setBluetoothName(byte[] text);

	void setReversalWordsColor(Color2 backgroundColor);

	void setReversalBackgroundColor(Color2 backgroundColor);

	void setNormalWordsColor(Color2 wordsColor);

	void enableBackgroundLight();

	void disableBackgroundLight();

	Point2 getCursorPosition();

	void setCursorPosition(Point2 point);

	FontSize2 getFontSize();
}
