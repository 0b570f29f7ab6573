package g.x.d;

/**
 * 空值检查
 */
public final class j_2 {
    public static void e(Object value, String name) {
        util.array.j_2.f(value, name);
    }
}
