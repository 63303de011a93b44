package util.codec6;

public class IndexedChar {
    public int index;
    public char symbol;
}
