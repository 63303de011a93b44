package util.codec6;

public class IntTriple {
    public int count;
    public int offset;
    public int size;
}
