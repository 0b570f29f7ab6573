package e.e.a.b.i;

/**
 * Part of the city picker stand-in: a county, c() being its name.
 */
public class c_2 extends b {
    public c_2(String name) {
        super(name);
    }
}
