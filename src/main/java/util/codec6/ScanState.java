package util.codec6;

public class ScanState {
    public char marker;
    public char symbol;

    public int offset;
    public int length;
    public int start;
    public int end;
    public int depth;
}
