package util.h.xy.session2;

/**
 * An abstract base with only a public no-argument constructor and no members.
 */
public abstract class CodecBase {
    public CodecBase() {
    }
}
