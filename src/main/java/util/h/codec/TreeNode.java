/*
 * Models a tree keyed by ByteSpan. A node whose key reports isConstructed holds child nodes, and
 * any other node holds a byte payload. Payload and text access throw on constructed nodes, and
 * findChild searches the tree depth first for a key.
 */
package util.h.codec;

import androidx.compose.runtime.m;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import util.codec.StringTable;

public final class TreeNode {
    public final ByteSpan key;
    public final byte[] payload;
    /**
     * Null on payload nodes, just as the payload is null on nodes built with children.
     */
    protected final List<TreeNode> children;

    static {
        Charset.forName(StringTable.CHARSET_NAME);
        System.currentTimeMillis();
        System.currentTimeMillis();
    }

    public TreeNode(ByteSpan key, byte[] payload) {
        this.key = key;
        this.payload = payload;
        children = null;
    }

    public TreeNode(ByteSpan key, List<TreeNode> children) {
        this.key = key;
        this.children = children;
        payload = null;
    }

    @Override
    public String toString() {
        return m.q(new StringBuilder().append(StringTable.TO_STRING_START).append(key).append(StringTable.TO_STRING_PAYLOAD)
                .append(Arrays.toString(payload)).append(StringTable.TO_STRING_CHILDREN), children, '}');
    }

    public byte[] getPayload() {
        if (isReady()) throw new IllegalStateException(StringTable.NO_PAYLOAD_MESSAGE + key);
        return payload;
    }

    public boolean isReady() {
        return key.isConstructed();
    }

    public ByteSpan getKey() {
        return key;
    }

    public String getText() {
        // Converts the payload with ByteMixer.toText, and the error message converts the key's
        // bytes the same way.
        if (isReady()) throw new IllegalStateException(StringTable.NO_TEXT_MESSAGE + ByteMixer.toText(key.bytes));
        return ByteMixer.toText(payload);
    }

    /**
     * Checks this node first, then each child's subtree in list order, and returns the first match
     * or null. Payload nodes are not descended into.
     */
    public TreeNode findChild(ByteSpan k) {
        if (k.equals(getKey())) return this;
        if (isReady()) {
            for (TreeNode c : children) {
                TreeNode result = c.findChild(k);
                if (result != null) return result;
            }
        }
        return null;
    }
}
