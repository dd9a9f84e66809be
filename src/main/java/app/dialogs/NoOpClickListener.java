/*
 * Dialog click listener whose onClick does nothing; the static instance lets callers share one
 * object.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

  public static final NoOpClickListener instance = new NoOpClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
