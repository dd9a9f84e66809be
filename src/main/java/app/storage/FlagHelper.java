/*
 * Maps country calling codes to country names and turns a name into a drawable resource id. The
 * static block fills the table once, when the class loads. getFlagResource looks up the code and
 * replaces each space in the name with an underscore. It then lowercases the result in the default
 * locale and asks the app's resources for a drawable of that name. When neither the code nor a
 * matching drawable exists, it falls back to R.drawable.unknown.
 */
package app.storage;

import android.content.Context;

import com.sepehrbehroozi.whatsappopener.R;

import java.util.HashMap;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class FlagHelper {
    /**
     * Keys are calling-code strings without a plus sign or leading zeros, and values hold only
     * letters and spaces. The map is public and mutable, so later puts change what getFlagResource
     * returns.
     */
    public static final HashMap<String, String> flagNames = new HashMap<>();

    static {
        // Lookup uses only the exact key string. There is no prefix matching, so a caller passing
        // "447700" instead of "44" gets the fallback name.
        flagNames.put("1", "United States");
        flagNames.put("7", "Russia");
        flagNames.put("20", "Egypt");
        flagNames.put("27", "South Africa");
        flagNames.put("30", "Greece");
        flagNames.put("31", "Netherlands");
        flagNames.put("32", "Belgium");
        flagNames.put("33", "France");
        flagNames.put("34", "Spain");
        flagNames.put("36", "Hungary");
        flagNames.put("39", "Italy");
        flagNames.put("40", "Romania");
        flagNames.put("41", "Switzerland");
        flagNames.put("43", "Austria");
        flagNames.put("44", "United Kingdom");
        flagNames.put("45", "Denmark");
        flagNames.put("46", "Sweden");
        flagNames.put("47", "Norway");
        flagNames.put("48", "Poland");
        flagNames.put("49", "Germany");
        flagNames.put("51", "Peru");
        flagNames.put("52", "Mexico");
        flagNames.put("53", "Cuba");
        flagNames.put("54", "Argentina");
        flagNames.put("55", "Brazil");
        flagNames.put("56", "Chile");
        flagNames.put("57", "Colombia");
        flagNames.put("58", "Venezuela");
        flagNames.put("60", "Malaysia");
        flagNames.put("61", "Australia");
        flagNames.put("62", "Indonesia");
        flagNames.put("63", "Philippines");
        flagNames.put("64", "New Zealand");
        flagNames.put("65", "Singapore");
        flagNames.put("66", "Thailand");
        flagNames.put("81", "Japan");
        flagNames.put("82", "South Korea");
        flagNames.put("84", "Vietnam");
        flagNames.put("86", "China");
        flagNames.put("90", "Turkey");
        flagNames.put("91", "India");
        flagNames.put("92", "Pakistan");
        flagNames.put("93", "Afghanistan");
        flagNames.put("94", "Sri Lanka");
        flagNames.put("95", "Myanmar");
        flagNames.put("98", "Iran");
        flagNames.put("211", "South Sudan");
        flagNames.put("212", "Morocco");
        flagNames.put("213", "Algeria");
        flagNames.put("216", "Tunisia");
        flagNames.put("218", "Libya");
        flagNames.put("220", "Gambia");
        flagNames.put("221", "Senegal");
        flagNames.put("222", "Mauritania");
        flagNames.put("223", "Mali");
        flagNames.put("224", "Guinea");
        flagNames.put("225", "Ivory Coast");
        flagNames.put("226", "Burkina Faso");
        flagNames.put("227", "Niger");
        flagNames.put("228", "Togo");
        flagNames.put("229", "Benin");
        flagNames.put("230", "Mauritius");
        flagNames.put("231", "Liberia");
        flagNames.put("232", "Sierra Leone");
        flagNames.put("233", "Ghana");
        flagNames.put("234", "Nigeria");
        flagNames.put("235", "Chad");
        flagNames.put("236", "Central African Republic");
        flagNames.put("237", "Cameroon");
        flagNames.put("238", "Cape Verde");
        flagNames.put("239", "Sao Tome and Principe");
        flagNames.put("240", "Equatorial Guinea");
        flagNames.put("241", "Gabon");
        flagNames.put("242", "Congo");
        flagNames.put("243", "Democratic Republic of the Congo");
        flagNames.put("244", "Angola");
        flagNames.put("245", "Guinea Bissau");
        flagNames.put("246", "British Indian Ocean Territory");
        flagNames.put("247", "Ascension Island");
        flagNames.put("248", "Seychelles");
        flagNames.put("249", "Sudan");
        flagNames.put("250", "Rwanda");
        flagNames.put("251", "Ethiopia");
        flagNames.put("252", "Somalia");
        flagNames.put("253", "Djibouti");
        flagNames.put("254", "Kenya");
        flagNames.put("255", "Tanzania");
        flagNames.put("256", "Uganda");
        flagNames.put("257", "Burundi");
        flagNames.put("258", "Mozambique");
        flagNames.put("260", "Zambia");
        flagNames.put("261", "Madagascar");
        flagNames.put("262", "Reunion");
        flagNames.put("263", "Zimbabwe");
        flagNames.put("264", "Namibia");
        flagNames.put("265", "Malawi");
        flagNames.put("266", "Lesotho");
        flagNames.put("267", "Botswana");
        flagNames.put("268", "Eswatini");
        flagNames.put("269", "Comoros");
        flagNames.put("290", "Saint Helena");
        flagNames.put("291", "Eritrea");
        flagNames.put("297", "Aruba");
        flagNames.put("298", "Faroe Islands");
        flagNames.put("299", "Greenland");
        flagNames.put("350", "Gibraltar");
        flagNames.put("351", "Portugal");
        flagNames.put("352", "Luxembourg");
        flagNames.put("353", "Ireland");
        flagNames.put("354", "Iceland");
        flagNames.put("355", "Albania");
        flagNames.put("356", "Malta");
        flagNames.put("357", "Cyprus");
        flagNames.put("358", "Finland");
        flagNames.put("359", "Bulgaria");
        flagNames.put("370", "Lithuania");
        flagNames.put("371", "Latvia");
        flagNames.put("372", "Estonia");
        flagNames.put("373", "Moldova");
        flagNames.put("374", "Armenia");
        flagNames.put("375", "Belarus");
        flagNames.put("376", "Andorra");
        flagNames.put("377", "Monaco");
        flagNames.put("378", "San Marino");
        flagNames.put("379", "Vatican City");
        flagNames.put("380", "Ukraine");
        flagNames.put("381", "Serbia");
        flagNames.put("382", "Montenegro");
        flagNames.put("383", "Kosovo");
        flagNames.put("385", "Croatia");
        flagNames.put("386", "Slovenia");
        flagNames.put("387", "Bosnia and Herzegovina");
        flagNames.put("389", "North Macedonia");
        flagNames.put("420", "Czech Republic");
        flagNames.put("421", "Slovakia");
        flagNames.put("423", "Liechtenstein");
        flagNames.put("500", "Falkland Islands");
        flagNames.put("501", "Belize");
        flagNames.put("502", "Guatemala");
        flagNames.put("503", "El Salvador");
        flagNames.put("504", "Honduras");
        flagNames.put("505", "Nicaragua");
        flagNames.put("506", "Costa Rica");
        flagNames.put("507", "Panama");
        flagNames.put("508", "Saint Pierre and Miquelon");
        flagNames.put("509", "Haiti");
        flagNames.put("590", "Guadeloupe");
        flagNames.put("591", "Bolivia");
        flagNames.put("592", "Guyana");
        flagNames.put("593", "Ecuador");
        flagNames.put("594", "French Guiana");
        flagNames.put("595", "Paraguay");
        flagNames.put("596", "Martinique");
        flagNames.put("597", "Suriname");
        flagNames.put("598", "Uruguay");
        flagNames.put("599", "Curacao");
        flagNames.put("670", "East Timor");
        flagNames.put("672", "Norfolk Island");
        flagNames.put("673", "Brunei");
        flagNames.put("674", "Nauru");
        flagNames.put("675", "Papua New Guinea");
        flagNames.put("676", "Tonga");
        flagNames.put("677", "Solomon Islands");
        flagNames.put("678", "Vanuatu");
        flagNames.put("679", "Fiji");
        flagNames.put("680", "Palau");
        flagNames.put("681", "Wallis and Futuna");
        flagNames.put("682", "Cook Islands");
        flagNames.put("683", "Niue");
        flagNames.put("685", "Samoa");
        flagNames.put("686", "Kiribati");
        flagNames.put("687", "New Caledonia");
        flagNames.put("688", "Tuvalu");
        flagNames.put("689", "French Polynesia");
        flagNames.put("690", "Tokelau");
        flagNames.put("691", "Micronesia");
        flagNames.put("692", "Marshall Islands");
        flagNames.put("850", "North Korea");
        flagNames.put("852", "Hong Kong");
        flagNames.put("853", "Macau");
        flagNames.put("855", "Cambodia");
        flagNames.put("856", "Laos");
        flagNames.put("880", "Bangladesh");
        flagNames.put("886", "Taiwan");
        flagNames.put("960", "Maldives");
        flagNames.put("961", "Lebanon");
        flagNames.put("962", "Jordan");
        flagNames.put("963", "Syria");
        flagNames.put("964", "Iraq");
        flagNames.put("965", "Kuwait");
        flagNames.put("966", "Saudi Arabia");
        flagNames.put("967", "Yemen");
        flagNames.put("968", "Oman");
        flagNames.put("970", "Palestine");
        flagNames.put("971", "United Arab Emirates");
        flagNames.put("972", "Israel");
        flagNames.put("973", "Bahrain");
        flagNames.put("974", "Qatar");
        flagNames.put("975", "Bhutan");
        flagNames.put("976", "Mongolia");
        flagNames.put("977", "Nepal");
        flagNames.put("992", "Tajikistan");
        flagNames.put("993", "Turkmenistan");
        flagNames.put("994", "Azerbaijan");
        flagNames.put("995", "Georgia");
        flagNames.put("996", "Kyrgyzstan");
        flagNames.put("998", "Uzbekistan");
    }

  /**
   * Traced for code "44": the table gives "United Kingdom", spaces become underscores to give
   * "United_Kingdom", and lowercasing gives "united_kingdom". That name is looked up as a drawable
   * in the calling context's package. For an unknown code such as "999", the name "N" becomes "n"
   * and goes through the same lookup.
   */
  public static final int getFlagResource(Context context, String code) {
    String name;
    String storedName;
    lookup:
    {
      // HashMap.get also accepts a null code and returns null for it, so a null code takes the
      // fallback path instead of throwing.
      storedName = flagNames.get(code);
      if (storedName != null) {
        name = storedName;
        break lookup;
      }

      // The fallback name has no spaces, so it skips the replacement loop and is only lowercased
      // before lookup.
      name = "N";
    }

    // Replace every space with an underscore
    int index = 0;
    int start = 0;
    // The indexOf search is case-sensitive and starts at 0. A negative result means the name has
    // no space, and the name is then used as is.
    int spaceIndex = StringsKt.indexOf(name, " ", 0, false);
    int lastIndex;
    if (spaceIndex >= 0) {
      lastIndex = name.length() - 1;
      int minIndex = 0;
      if (minIndex > lastIndex) {
        throw new OutOfMemoryError();
      } else {
        // Each one-character space becomes a one-character underscore, so the result has the same
        // length as the name, and the builder is sized to exactly that.
        StringBuilder builder = new StringBuilder(lastIndex + 1);

        while (true) {
          // Copies the text between start and the current space, then writes an underscore in
          // place of the space. For "Central African Republic", the first pass appends "Central_"
          // and sets index to 8.
          builder.append(name, start, spaceIndex).append("_");
          index = spaceIndex + 1;
          if (spaceIndex >= name.length()) {
            break;
          }

          // The search starts just past the current space, at position one or later. The result is
          // therefore -1 or at least 1, and the check below reads "no further space" as zero or
          // less. In the example, the search from 8 finds the space at 15.
          spaceIndex = StringsKt.indexOf(name, " ", spaceIndex + 1, false);
          if (spaceIndex <= 0) {
            break;
          }

          // Moves start to the character after the space just replaced. The second pass of the
          // example then appends "African_", sets index to 16, and finds no further space.
          start = index;
        }

        // Appends the tail after the last space, which is "Republic" in the example. The result is
        // "Central_African_Republic" with 24 characters, the same as the input.
        builder.append(name, index, name.length());
        name = builder.toString();
      }
    }

    Locale locale = Locale.getDefault();
    // Lowercasing uses the device's default locale, not a fixed one.
    String resourceName = name.toLowerCase(locale);
    // getIdentifier returns 0 when the package has no drawable with this name.
    int identifier = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
    // A zero identifier falls back to the bundled unknown drawable, so callers always receive a
    // usable resource id.
    return identifier == 0 ? R.drawable.unknown : identifier;
  }
}
