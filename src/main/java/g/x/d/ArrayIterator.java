/*
 * Read-only iterator over a non-null array: hasNext compares a cursor with the length, next
 * returns the current slot and advances, and remove always throws.
 */
package g.x.d;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * 迭代器实现
 */
final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
  /** 游标 */
  private int a;

  /** 数组 */
  private final T[] b;

  /** 构造方法 */
  public ArrayIterator(T[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    b = array;
  }

  @Override
  public boolean hasNext() {
    return a < b.length;
  }

  @Override
  public T next() {
    try {
      return b[a++];
    } catch (ArrayIndexOutOfBoundsException e) {
      // Undoes the post-increment so a failed call leaves the cursor at the array length.
      a--;
      throw new NoSuchElementException(e.getMessage());
    }
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
