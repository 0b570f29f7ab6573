package e.e.a.b.h;

import e.e.a.b.i.b;
import e.e.a.b.i.c_2;
import e.e.a.b.i.f_2;

/**
 * Part of the city picker stand-in: told the picked province, city and county (null when the mode
 * does not ask for it).
 */
public interface d {
    void a(f_2 province, b city, c_2 county);
}
