/*
 * Builds the menu request, code 0xa1 0x0f, by flattening a MenuOptions tree into a byte payload.
 * The constructor walks the tree depth-first through collecteMenu, which records every non-root
 * node both in container and in menucontext, keyed by eCode. It then counts the entries and has
 * serialize encode them in that same order. The reply MenuResult returns the key pressed and the
 * eCode of the chosen entry, which callers can look up in the map from getMenuContext.
 */
package com.newland.me.a.display;

import com.newland.me.serializer.ByteArrayCodec;
import com.newland.me.serializer.IntegerSerializer;
import com.newland.me.serializer.StringSerializer;
import com.newland.mtype.DeviceRTException;
import com.newland.mtype.common.CommonConstants;
import com.newland.mtype.module.common.lcd.menu.MenuNode;
import com.newland.mtype.module.common.lcd.menu.MenuOptions;
import com.newland.mtype.util.ConvertUtils;
import com.newland.mtypex.command.DefaultCommand;
import com.newland.mtypex.protocol.AbstractResponse;
import com.newland.mtypex.protocol.CommandEntity;
import com.newland.mtypex.protocol.InstructionField;
import com.newland.mtypex.protocol.ResponseEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 菜单
 * 
 *
 */
@CommandEntity(code = { (byte) 0xa1, (byte) 0x0f }, response = Menu2.MenuResult.class)
public class Menu2 extends DefaultCommand {
    // serialize writes one of these two values as each entry's child-flag byte.
    private static final int HASCHILD = 0x01;
    private static final int HASNOCHILD = 0x00;

    // Holds the non-root entries in depth-first pre-order. Its size becomes menuNum, and its order
    // is the order in which entries appear in menuPayload.
    private List<MenuItem> container = new ArrayList<MenuItem>();
    @InstructionField(index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class, description = "超时时间")
    private int timeout;
    @InstructionField(index = 1, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class, description = "菜单个数")
    private int menuNum;
    // Concatenation of all encoded entries, up to 1024 bytes.
    @InstructionField(index = 2, maxLen = 1024, serializer = ByteArrayCodec.class, description = "菜单包")
    private byte[] menuPayload;

    // Maps each eCode to its node. A later node with the same eCode replaces the earlier one, so a
    // duplicate leaves one entry here but two in container.
    private HashMap<String, MenuNode> menucontext = new HashMap<String, MenuNode>();

    public Map<String, MenuNode> getMenuContext() {
        // HashMap.clone makes a shallow copy. Callers can change the returned map without touching
        // this one, but the MenuNode objects are shared.
        return (Map<String, MenuNode>) this.menucontext.clone();
    }

    /**
     * 收集菜单
     *
     * @param cuMenu
     */
    private void collecteMenu(MenuItem cuMenu) {
        // The root MenuOptions node only groups the tree; it is neither sent nor mapped.
        if (!MenuItem.getMenu(cuMenu).isRoot()) {
            container.add(cuMenu);
            menucontext.put(MenuItem.getMenu(cuMenu).getECode(), MenuItem.getMenu(cuMenu));
        }
        if (MenuItem.hasChild(cuMenu)) {
            int i = 0;
            for (MenuNode subMenu : MenuItem.getMenu(cuMenu).getSubMenu()) {
                StringBuilder stringBuilder = new StringBuilder();
                // Each child's prefix is built from the parent's prefix (an empty string under the
                // root) and the running index i, which counts 0, 1, 2 across the siblings.
                String prefix = androidx.compose.foundation.a.q(i++, MenuItem.getPrefix(cuMenu) == null ? "" : MenuItem.getPrefix(cuMenu), stringBuilder);
                MenuItem nextMenuItem = new MenuItem(prefix, subMenu);
                collecteMenu(nextMenuItem);
            }
        }
    }

    /**
     * 构造方法
     * @param menuOptions
     *          菜单选项
     * @param timeout
     *      超时时间
     * @param unit
     *      时间单位
     */
    public Menu2(MenuOptions menuOptions,
                 long timeout, TimeUnit unit) {
        MenuItem iniMenu = new MenuItem(null, menuOptions);
        collecteMenu(iniMenu);
        // TimeUnit.toSeconds truncates, so 1500 milliseconds becomes 1, and anything under a
        // second becomes 0.
        this.timeout = (int) unit.toSeconds(timeout);
        this.menuNum = this.container.size();
        // Must run after collecteMenu and the count, because serialize reads container.
        this.menuPayload = serialize();
    }

    /**
     * 序列化
     *
     * @return
     */
    private byte[] serialize() {
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            for (MenuItem item : container) {
                // Each entry starts with its prefix, left-padded with '0' to four characters and
                // passed through str2bcd.
                out.write(ConvertUtils.str2bcd(
                        ConvertUtils.padleft(MenuItem.getPrefix(item), 4, '0'), true));
                out.write(MenuItem.hasChild(item)?HASCHILD:HASNOCHILD);
                byte[] menuName = null;
                try {
                    menuName = MenuItem.getMenuName(item).getBytes(
                            CommonConstants.DEFAULT_CHARSET);
                } catch (UnsupportedEncodingException e) {
                    throw new DeviceRTException(-100,
                            "not support " + CommonConstants.DEFAULT_CHARSET
                                    + "?", e);
                }
                // A name longer than 20 bytes in DEFAULT_CHARSET is rejected with code -105, not
                // cut.
                if (menuName.length > 20) {
                    throw new DeviceRTException(-105,
                            "conotent length should be below to 20!"
                                    + menuName.length);
                }
                // The name length is written through intToBCD with width 4, ahead of the name
                // bytes themselves.
                out.write(ConvertUtils.intToBCD(menuName.length, 4,
                        true));
                out.write(menuName);
                // The eCode may have at most five characters and is left-padded with '0', so "12"
                // is sent as "00012". It is encoded with the platform default charset.
                if (MenuItem.getECode3(item).length() > 5) {
                    throw new DeviceRTException(-105, "eCode length be below to 5!" + MenuItem.getECode3(item).length());
                }
                out.write(ConvertUtils.padleft(MenuItem.getECode3(item), 5, '0').getBytes());
            }
            return out.toByteArray();
        } catch (DeviceRTException e) {
            // Rethrown unchanged so the specific codes above reach the caller. Any other failure,
            // such as a null menu name making getBytes throw, is wrapped with code -105.
            throw e;
        } catch (Exception e) {
            throw new DeviceRTException(-105,
                    "failed to serialze menu!", e);
        } finally {
            if (out != null)
                try {
                    out.close();
                } catch (IOException ignore) {
                }
        }
    }

    @ResponseEntity
    public static class MenuResult extends AbstractResponse {
        /**
         * A returned key code of 0x1b marks the menu as cancelled.
         */
        private static final int KEY_CANCEL = 0x1b;

        @InstructionField(index = 0, maxLen = 1, minLen = 1, serializer = IntegerSerializer.class, description = "返回按键")
        private int keycode;

        /**
         * Five characters, the same width as the zero-padded eCodes sent in the request.
         */
        @InstructionField(index = 1, maxLen = 5, minLen = 5, serializer = StringSerializer.class, description = "返回的处理码")
        private String eCode;

        /**
         * 是否取消
         * @return true 取消
         */
        public boolean isCancel() {
            return keycode == KEY_CANCEL;
        }

        /**
         * 返回处理码
         * @return
         *      处理码
         */
        public String getECode2() {
            return this.eCode;
        }

    }

    // Captures a node's name, eCode and child flag at construction, together with the prefix that
    // places it in the tree. hasChild is the inverse of the node's isLeaf.
    public static class MenuItem {
        public MenuItem(String prefix, MenuNode menu) {
            super();
            this.prefix = prefix;
            this.menu = menu;
            this.menuName = menu.getMenuName();
            this.eCode = menu.getECode();
            this.hasChild = !menu.isLeaf();
        }

        private MenuNode menu;
        private String prefix;
        private String menuName;
        private String eCode;
        private boolean hasChild;

        public static String getPrefix(MenuItem item) {
            return item.prefix;
        }

        public static boolean hasChild(MenuItem item) {
            return item.hasChild;
        }

        public static String getMenuName(MenuItem item) {
            return item.menuName;
        }

        public static String getECode3(MenuItem item) {
            return item.eCode;
        }

        public static MenuNode getMenu(MenuItem item) {
            return item.menu;
        }

        @Override
        public String toString() {
            StringBuffer sb = new StringBuffer();
            return sb.append("menuref:[")
                    .append("level:").append(this.prefix + ",")
                    .append("menu:").append(this.menu + "]").toString();
        }

    }
}
