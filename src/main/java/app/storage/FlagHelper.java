package app.storage;

import android.content.Context;

import com.sepehrbehroozi.whatsappopener.R;

import java.util.HashMap;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class FlagHelper {
    public static final HashMap<String, String> flagNames = new HashMap<>();
    public static final FlagHelper Companion = null;

  /**
   * Maps a country code to a drawable id, falling back to R.drawable.unknown when no drawable of
   * that name exists.
   */
  public static final int getFlagResource(Context context, String code) {
    String resName = "N";
    String name;
    String storedName;
    lookup:
    {
      // Codes absent from flagNames use the name "N".
      storedName = flagNames.get(code);
      if (storedName != null) {
        name = storedName;
        break lookup;
      }

      name = resName;
    }

    // Replace every space with an underscore
    int index = 0;
    int start = 0;
    // Spaces become underscores because resource names cannot hold spaces, e.g. "Sri Lanka"
    // becomes "sri_lanka" after lowercasing.
    int spaceIndex = StringsKt.indexOf((CharSequence) name, " ", 0, false);
    int lastIndex;
    if (spaceIndex >= 0) {
      lastIndex = name.length() - 1;
      int minIndex = 0;
      if (minIndex > lastIndex) {
        throw new OutOfMemoryError();
      } else {
        StringBuilder builder = new StringBuilder(lastIndex + 1);

        while (true) {
          builder.append(name, start, spaceIndex).append("_");
          index = spaceIndex + 1;
          if (spaceIndex >= name.length()) {
            break;
          }

          spaceIndex = StringsKt.indexOf((CharSequence) name, " ", spaceIndex + 1, false);
          if (spaceIndex <= 0) {
            break;
          }

          start = index;
        }

        // Copies the text after the last space, or the whole name when the loop ends early.
        builder.append(name, index, name.length());
        name = builder.toString();
      }
    }

    Locale locale = Locale.getDefault();
    // Lowercased because drawable names are lowercase; the default locale is used.
    String resourceName = name.toLowerCase(locale);
    int identifier = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
    return identifier == 0 ? R.drawable.unknown : identifier;
  }
}
