package e.e.a.b.i;

/**
 * Part of the city picker stand-in: a province, c() being its name.
 */
public class f_2 extends b {
    public f_2(String name) {
        super(name);
    }
}
