/*
 * Holds the views of the new-number form, so form code can reach each one by field. The
 * constructor only stores the references it is given. The tests work the form through these
 * fields. chkHasDescription switches etDescription between GONE and VISIBLE, and the text in
 * etCountryCode picks the drawable shown in imgCountryFlag. chkSaveToRecent decides whether a
 * submitted number is kept, and btnOpenWhatsApp or btnCancel closes the form.
 */
package app.whatsapp.opener.views;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentNewNumberBinding {

  public final LinearLayout root;

  public final MaterialButton btnCancel;

  public final MaterialButton btnOpenWhatsApp;

  public final MaterialCheckBox chkHasDescription;

  public final MaterialCheckBox chkSaveToRecent;

  public final TextInputEditText etCountryCode;

  public final TextInputEditText etDescription;

  public final TextInputEditText etPhoneNumber;

  public final ImageView imgCountryFlag;

  public FragmentNewNumberBinding(LinearLayout root, MaterialButton btnCancel, MaterialButton btnOpenWhatsApp, MaterialCheckBox chkHasDescription, MaterialCheckBox chkSaveToRecent, TextInputEditText etCountryCode, TextInputEditText etDescription, TextInputEditText etPhoneNumber, ImageView imgCountryFlag) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOpenWhatsApp = btnOpenWhatsApp;
    this.chkHasDescription = chkHasDescription;
    this.chkSaveToRecent = chkSaveToRecent;
    this.etCountryCode = etCountryCode;
    this.etDescription = etDescription;
    this.etPhoneNumber = etPhoneNumber;
    this.imgCountryFlag = imgCountryFlag;
  }
}
