package app.views;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of the add-phone form so callers reach each input, checkbox, button and flag
 * image by field.
 */
public final class AddPhoneBinding {

  public final LinearLayout root;

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  public final MaterialCheckBox checkboxFirst;

  public final MaterialCheckBox checkboxSecond;

  public final TextInputEditText countryCodeInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText descriptionInput;

  public final ImageView flagImage;

  /**
   * Parameter order matters: the two buttons and two checkboxes share types, so swapped arguments
   * still compile.
   */
  public AddPhoneBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialCheckBox materialCheckBox, MaterialCheckBox materialCheckBox2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, ImageView imageView) {
    this.root = linearLayout;
    this.positiveButton = materialButton;
    this.negativeButton = materialButton2;
    this.checkboxFirst = materialCheckBox;
    this.checkboxSecond = materialCheckBox2;
    this.countryCodeInput = textInputEditText;
    this.phoneInput = textInputEditText2;
    this.descriptionInput = textInputEditText3;
    this.flagImage = imageView;
  }
}
