package ads.banner;

import androidx.annotation.RecentlyNonNull;

/**
 * Ad failure reasons; toString returns the human-readable message instead of the constant name.
 */
public enum AdErrorCode {
  /**
   * Indicates an invalid ad request.
   */
  @RecentlyNonNull
  INVALID_REQUEST("Invalid Ad request."),

  /**
   * Indicates that the request returned no ad.
   */
  @RecentlyNonNull
  NO_FILL("Ad request successful, but no ad returned due to lack of ad inventory."),

  /**
   * Indicates that there was a network error.
   */
  @RecentlyNonNull
  NETWORK_ERROR("A network error occurred."),

  /**
   * Indicates that there was an internal error.
   */
  @RecentlyNonNull
  INTERNAL_ERROR("There was an internal error.");

  public final String message;


  /**
   * Each constant carries a fixed message shown by toString.
   */
  private AdErrorCode(String message) {
    this.message = message;
  }


  @Override
  @RecentlyNonNull
  public String toString() {
    return message;
  }
}
