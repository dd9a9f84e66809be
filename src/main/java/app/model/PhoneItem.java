/*
 * Phone entry of country code, number and description, stored through Gson under the given field
 * names. It behaves as a value: equals and hashCode compare all three fields null-safely. Because
 * of this, list operations such as remove find an entry by content rather than by identity.
 */
package app.model;

import app.util.BuilderUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneItem {

  @SerializedName("countryCode")
  public String countryCode;

  @SerializedName("phoneNumber")
  public String phoneNumber;

  @SerializedName("description")
  public String description;

  public PhoneItem(String countryCode, String phoneNumber, String description) {
    this.countryCode = countryCode;
    this.phoneNumber = phoneNumber;
    this.description = description;
  }

  /**
   * Joins plus sign, country code and number with no separator, e.g. countryCode "44" and
   * phoneNumber "7700" give "+447700"; a null field appends the text "null".
   */
  public final String fullNumber() {
    StringBuilder sb = new StringBuilder();
    sb.append('+');
    sb.append(this.countryCode);
    sb.append(this.phoneNumber);
    return sb.toString();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("PhoneItem(countryCode=");
    sb.append(this.countryCode);
    sb.append(", phoneNumber=");
    sb.append(this.phoneNumber);
    sb.append(", description=");
    return BuilderUtils.appendTwo(sb, this.description, ")");
  }

  @Override
  public int hashCode() {
    String str = this.countryCode;
    int result = 0;
    // Standard 31-based mix: (h(countryCode) * 31 + h(phoneNumber)) * 31 + h(description), with 0
    // for any null field, so equal items hash equally.
    int hashCode = (str != null ? str.hashCode() : 0) * 31;
    String str2 = this.phoneNumber;
    int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
    String str3 = this.description;
    if (str3 != null) {
      result = str3.hashCode();
    }
    return hashCode2 + result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PhoneItem)) {
      return false;
    }
    PhoneItem phoneItem = (PhoneItem) other;
    // Intrinsics.areEqual is null-safe, so two null fields count as equal and a null never throws.
    return Intrinsics.areEqual(this.countryCode, phoneItem.countryCode) && Intrinsics.areEqual(this.phoneNumber, phoneItem.phoneNumber) && Intrinsics.areEqual(this.description, phoneItem.description);
  }
}
