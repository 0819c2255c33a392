// Stand-in for the shrunk colour helper: the colour with another alpha.
package e0;

public final class a_2 {
    public static int e(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
