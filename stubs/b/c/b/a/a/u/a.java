// Stand-in for the ads SDK's logger (not served): writes the error to the Android log.
package b.c.b.a.a.u;

import android.util.Log;

public final class a {
  public static void J2(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
