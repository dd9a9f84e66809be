/*
 * On a dialog button click, removes the captured PhoneItem from the shared PhoneStorage history,
 * saves the list, then has the dialog's activity refresh its history.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.model.PhoneItem;
import app.storage.PhoneStorage;

public final class RemoveItemListener implements DialogInterface.OnClickListener {

  public final PhoneItem phoneItem;

  public final PhoneDialog dialog;

  public RemoveItemListener(PhoneDialog dialog, PhoneItem phoneItem) {
    this.dialog = dialog;
    this.phoneItem = phoneItem;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    PhoneStorage instance = PhoneStorage.instance;

    // Removal matches by equals on all three fields, so only the first equal entry goes; with no
    // match, the list is saved unchanged.
    instance.history.remove(this.phoneItem);
    instance.saveHistory();

    this.dialog.activity.refreshHistory();
  }
}
