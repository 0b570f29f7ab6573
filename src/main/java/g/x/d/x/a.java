package g.x.d.x;

/**
 * 只读集合的标记
 */
public interface a {
}
