/*
 * Defines EMV process modes identified by an integer code, with three fixed two-step sequences (0
 * then 4, 0 then 2, 0 then 8) and a next method that walks such a sequence. Equality and hash
 * depend only on the code, so a newly constructed mode matches the predefined constant with the
 * same code.
 */
package com.newland.me.module.emv;

import java.util.ArrayList;
import java.util.List;

public class EmvProcessMode {

    static EmvProcessMode MODE_0 = new EmvProcessMode(0);
    static EmvProcessMode MODE_1 = new EmvProcessMode(1);
    static EmvProcessMode MODE_2 = new EmvProcessMode(2);
    static EmvProcessMode MODE_3 = new EmvProcessMode(3);
    static EmvProcessMode MODE_4 = new EmvProcessMode(4);
    static EmvProcessMode MODE_5 = new EmvProcessMode(5);
    static EmvProcessMode MODE_6 = new EmvProcessMode(6);
    static EmvProcessMode MODE_7 = new EmvProcessMode(7);
    static EmvProcessMode MODE_8 = new EmvProcessMode(8);

    private int            code;

    public EmvProcessMode(int code) {
        this.code = code;
    }

    /**
     * 获取下一个EMV流程模式
     * 
     * @param modes 流程模式集合
     * @return 下一个EMV流程模式
     */
    public EmvProcessMode next(List<EmvProcessMode> modes) {
        // Example with [MODE_0, MODE_4]: for MODE_0 the loop stops at i = 1 and returns MODE_4.
        // For MODE_4 it ends at i = 2, which equals the size, so it returns null. A code absent
        // from the list, or an empty list, also leaves i at the size and gives null.
        int i = 0;
        for (EmvProcessMode mode : modes) {
            i++;
            if (mode.code == code) {
                break;
            }
        }
        return i < modes.size() ? modes.get(i) : null;
    }

    /**
     * 获取初级流程模式集合
     * 
     * @return 初级流程模式
     */
    public static List<EmvProcessMode> getPrimaryModes() {
        // Each call builds a new list, so a caller can modify it without affecting later calls.
        List<EmvProcessMode> list = new ArrayList<EmvProcessMode>();
        list.add(MODE_0);
        list.add(MODE_4);
        return list;
    }

    /**
     * 获取二级流程模式集合
     * 
     * @return 二级流程模式
     */
    public static List<EmvProcessMode> getSecondaryModes() {
        List<EmvProcessMode> list = new ArrayList<EmvProcessMode>();
        list.add(MODE_0);
        list.add(MODE_2);
        return list;
    }

    /**
     * 获取完整流程模式集合
     * 
     * @return 完整流程模式
     */
    public static List<EmvProcessMode> getExtendedModes() {
        List<EmvProcessMode> list = new ArrayList<EmvProcessMode>();
        list.add(MODE_0);
        list.add(MODE_8);
        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof EmvProcessMode)) {
            return false;
        }
        EmvProcessMode anotherMode = (EmvProcessMode) o;
        return anotherMode.code == code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    
}
