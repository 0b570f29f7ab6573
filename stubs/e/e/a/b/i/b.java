package e.e.a.b.i;

/**
 * Part of the city picker stand-in: a city, c() being its name.
 */
public class b {
    private final String name;

    public b(String name) {
        this.name = name;
    }

    public String c() {
        return name;
    }
}
