/*
 * Exposes the device's LCD operations by turning each call into one display command and handing it
 * to the inherited execute method. Drawing calls and setters ignore the reply. The query methods
 * cast the returned result to the nested response type of the command they sent, then convert it
 * to the public type. The module keeps no state of its own, so calls can be made in whatever order
 * the device accepts.
 */
package com.newland.me.module.lcd;

import com.newland.me.command.display.BackgroundLight;
import com.newland.me.command.display.ClearScreen;
import com.newland.me.command.display.CursorPosition;
import com.newland.me.a.display.DisplayMode;
import com.newland.me.a.display.DrawBitmap;
import com.newland.me.a.display.DrawLine;
import com.newland.me.a.display.DrawRect;
import com.newland.me.command.display.DrawText;
import com.newland.me.command.display.DrawTextWithinTime;
import com.newland.me.command.display.Flush;
import com.newland.me.a.display.FlushMode;
import com.newland.me.a.display.FontColor;
import com.newland.me.a.display.Font2;
import com.newland.me.a.display.Menu2;
import com.newland.me.a.display.Message2;
import com.newland.me.a.display.PointPacket;
import com.newland.me.a.display.Screen2;
import com.newland.mtype.ModuleType;
import com.newland.mtype.module.common.lcd.Color2;
import com.newland.mtype.module.common.lcd.DispType;
import com.newland.mtype.module.common.lcd.FlushType;
import com.newland.mtype.module.common.lcd.FontSize2;
import com.newland.mtype.module.common.lcd.PicBitmap;
import com.newland.mtype.module.common.lcd.PicElement;
import com.newland.mtype.module.common.lcd.PicLine;
import com.newland.mtype.module.common.lcd.PicRectangle;
import com.newland.mtype.module.common.lcd.Point2;
import com.newland.mtype.module.common.lcd.ScreenSpec;
import com.newland.mtype.module.common.lcd.menu.MenuOptions;
import com.newland.mtype.module.common.lcd.menu.MenuResult;
import com.newland.mtypex.BaseDevice;
import com.newland.mtypex.BaseModule;
import com.newland.mtypex.command.DeviceCommand;

import java.util.concurrent.TimeUnit;

public class LcdModule extends BaseModule implements com.newland.mtype.module.common.lcd.LcdModule {
	public LcdModule(BaseDevice device) {
		super(device);
	}

	@Override
	public ScreenSpec getLCDClass() {
		// The reply is cast to Screen2.ScreenInfo, so a result of any other type for this request
		// ends in a ClassCastException rather than a null spec.
		Screen2.ScreenInfo info = (Screen2.ScreenInfo) execute(new Screen2());
		return info.toScreenInfo();
	}

	@Override
	public void clearScreen() {
		execute(new ClearScreen());
	}

	@Override
	public void flush() {
		execute(new Flush());
	}

	@Override
	public void draw(PicElement picElement) {
		DeviceCommand c = null;
		// Only bitmaps, lines and rectangles map to a command. Any other element type, and null
		// (instanceof is false for null), returns without sending anything to the device.
		if (picElement instanceof PicBitmap) {
			c = new DrawBitmap((PicBitmap) picElement);
		} else if (picElement instanceof PicLine) {
			c = new DrawLine((PicLine) picElement);
		} else if (picElement instanceof PicRectangle) {
			c = new DrawRect((PicRectangle) picElement);
		} else {
			return;
		}
		execute(c);
	}

	@Override
	public void draw(String word) {
		execute(new DrawText(word));
	}

	@Override
	public void drawWithinTime(String word, int time) {
		execute(new DrawTextWithinTime(word, time));
	}

	@Override
	public void setFlushType(FlushType type) {
		FlushMode fm = new FlushMode(type);
		execute(fm);
	}

	@Override
	public Point2 getCursorPosition() {
		// The cursor query works like getLCDClass: the reply is cast to CursorPosition.PointData
		// and converted to the public Point2.
		CursorPosition.PointData pd = (CursorPosition.PointData) execute(new CursorPosition());
		return pd.toPoint();
	}

	@Override
	public FontSize2 getFontSize() {
		Font2.FontInfo fi = (Font2.FontInfo) execute(new Font2());
		return fi.toFontInfo();
	}

	@Override
	public void setDisplayType(DispType type) {
		execute(new DisplayMode(type));
	}

	@Override
	public void setCursorPosition(Point2 point) {
		execute(new PointPacket(point));
	}

	@Override
	public MenuResult showMenu(MenuOptions options, long timeoutSecond, TimeUnit timeoutUnit) {
		Menu2 menu = new Menu2(options, timeoutSecond, timeoutUnit);
		Menu2.MenuResponse menuResult = (Menu2.MenuResponse) execute(menu);
		// A cancelled menu yields null. Otherwise the selected index from the device reply picks
		// the entry from the request's own menu context, so that index must lie within the list.
		// The timeout value is read in whatever unit timeoutUnit names, despite the parameter's
		// name.
		return menuResult.isCancel() ? null : (MenuResult) menu.getMenuContext().get(menuResult.getSelectedIndex());
	}

	@Override
	public void enableBackgroundLight() {
		execute(new BackgroundLight(true));
	}

	@Override
	public void disableBackgroundLight() {
		execute(new BackgroundLight(false));
	}

	@Override
	public void setBluetoothName(byte[] bluetoothName) {
		// The Bluetooth-name setter and the main-screen setter send the same Message2 command.
		// They differ only in this first byte, which tells the device which text the bytes
		// replace.
		execute(new Message2((byte) 0x40, bluetoothName));
	}

	@Override
	public void setMainScreenText(byte[] mainScreenText) {
		execute(new Message2((byte) 0x20, mainScreenText));
	}

	@Override
	public void setNormalWordsColor(Color2 color) {
		// The three color setters share FontColor and pass the same color. The second byte (0,
		// 0x01 or 0x02) selects normal text, reversed text or reversed background respectively.
		execute(new FontColor(color, (byte) 0));
	}

	@Override
	public void setReversalWordsColor(Color2 color) {
		execute(new FontColor(color, (byte) 0x01));
	}

	@Override
	public void setReversalBackgroundColor(Color2 color) {
		execute(new FontColor(color, (byte) 0x02));
	}

	@Override
	public String getExModuleType() {
		return null;
	}

	@Override
	public boolean isStandardModule() {
		return true;
	}

	@Override
	public ModuleType getStandardModuleType() {
		// Reported as the standard LCD module type, matching isStandardModule returning true.
		return ModuleType.COMMON_LCD;
	}

}
