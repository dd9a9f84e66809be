/*
 * Static helpers, most of which build strings: the appendX methods add their arguments to a given
 * StringBuilder and return everything that builder holds. The concat methods join their arguments
 * into a new string. Others do small arithmetic, wrap a logging call in a new RemoteException, or
 * read an IObjectWrapper out of a Parcel.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

public class BuilderUtils {

  public static float subtractMultiplyAdd(float value, float offset, float scale, float base) {
    // Subtracts the offset, scales, then adds the base, e.g. value 5, offset 1, scale 2, base 3
    // gives (5 - 1) * 2 + 3 = 11.
    return (value - offset) * scale + base;
  }

  public static int sum(int first, int second, int third, int fourth) {
    return first + second + third + fourth;
  }

  /**
   * The result includes whatever the builder already held. PhoneItem.toString relies on this to
   * get its full "PhoneItem(...)" text.
   */
  public static String appendTwo(StringBuilder builder, String first, String second) {
    builder.append(first);
    builder.append(second);
    return builder.toString();
  }

  public static String appendThree(StringBuilder builder, String first, String second, String third) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    return builder.toString();
  }

  public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    builder.append(fourth);
    return builder.toString();
  }

  public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
    builder.append(parser.getPositionDescription());
    builder.append(suffix);
    return builder.toString();
  }

  public static StringBuilder newBuilder(String start) {
    return new StringBuilder().append(start);
  }

  /**
   * Unlike appendFour, returns nothing; the caller keeps using the builder it passed in.
   */
  public static void appendFourParts(StringBuilder builder, String first, String second, String third, String fourth) {
    builder.append(first);
    builder.append(second);
    builder.append(third);
    builder.append(fourth);
  }

  public static RemoteException logRemoteException(String message, Throwable error) {
    // Passes the message and error to J2. The returned exception carries neither, so the caller
    // only throws it.
    b.c.b.a.a.u.a.J2(message, error);
    return new RemoteException();
  }

  public static IObjectWrapper readObjectWrapper(Parcel parcel) {
    IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    // The parcel is recycled after the read, so callers must not touch it again.
    parcel.recycle();
    return wrapper;
  }

  public static String concatWithInt(int capacity, String string, int value) {
    // The capacity is only an initial size; a longer result still grows the builder.
    return new StringBuilder(capacity).append(string).append(value).toString();
  }

  public static String concatWithInts(int capacity, String string1, int value1, String string2, int value2) {
    return new StringBuilder(capacity).append(string1).append(value1).append(string2).append(value2).toString();
  }

  public static String appendRecyclerViewLabel(RecyclerView view, StringBuilder builder) {
    builder.append(view);
    return builder.toString();
  }

  public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }

  public static String concatTwo(String first, String second) {
    return first + second;
  }

  public static String concatThree(String first, String second, String third) {
    return first + second + third;
  }
}
