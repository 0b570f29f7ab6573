package com.turntableview;

/**
 * Part of the TurntableView stand-in: a() when a spin starts, b(index, label) when it stops.
 */
public interface a {
    void a();

    void b(int selectLabelIndex, String selectLabel);
}
