// Stand-in for the ads SDK's size value (not served): a width and height with a text form, equal
// by value.
package b.c.b.a.a;

public final class f {
  public final int width;
  public final int height;
  public final String c;

  public f(int width, int height) {
    this.width = width;
    this.height = height;
    this.c = width + "x" + height;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof f && ((f) other).width == width && ((f) other).height == height;
  }

  @Override
  public int hashCode() {
    return 31 * width + height;
  }
}
