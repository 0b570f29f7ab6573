package g;

/**
 * 二元组
 */
public final class i_2<A, B> {
    private final A a;
    private final B b;

    public i_2(A first, B second) {
        a = first;
        b = second;
    }

    public final A c() {
        return a;
    }

    public final B d() {
        return b;
    }
}
