/*
 * Wraps an f instance built from a width and height, and forwards toString, equals and hashCode to
 * it. Two AdSize values are therefore equal exactly when their delegates are equal. The constants
 * build their delegates from fixed width and height pairs.
 */
package ads.banner;

import androidx.annotation.RecentlyNonNull;

import b.c.b.a.a.f;

@Deprecated
public final class AdSize {
  @RecentlyNonNull public static final AdSize BANNER = new AdSize(-1, -2, "mb");
  @RecentlyNonNull public static final AdSize LARGE_BANNER = new AdSize(320, 50, "mb");
  @RecentlyNonNull public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");
  @RecentlyNonNull public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");
  @RecentlyNonNull public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");
  @RecentlyNonNull public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");

  public final f delegate;


  /**
   * The string argument is dropped, so only width and height reach the delegate.
   */
  public AdSize(int width, int height, String unused) {
    this(new f(width, height));
  }


  public AdSize(@RecentlyNonNull f delegate) {
    this.delegate = delegate;
  }

  @RecentlyNonNull
  @Override
  public String toString() {
    return delegate.c;
  }

  @Override
  public boolean equals(@RecentlyNonNull Object other) {
    // instanceof also rejects null, so equals(null) returns false instead of throwing.
    if (!(other instanceof AdSize)) {
      return false;
    }

    AdSize otherAdSize = (AdSize) other;
    return delegate.equals(otherAdSize.delegate);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
}
