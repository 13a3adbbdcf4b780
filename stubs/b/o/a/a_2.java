package b.o.a;

/**
 * Stand-in for the permission library's result: b, every permission was granted; c_4, one that
 * was refused may still be asked for again (the system would show a rationale).
 */
public class a_2 {
    public final boolean b;
    public final boolean c_4;

    public a_2(boolean b, boolean c_4) {
        this.b = b;
        this.c_4 = c_4;
    }
}
