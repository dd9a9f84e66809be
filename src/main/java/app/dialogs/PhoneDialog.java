/*
 * Confirms a delete from the saved-number list. As a one-argument Kotlin function, it takes the
 * PhoneItem and shows an AlertDialog naming the item's full number. The positive button hands the
 * item to RemoveItemListener, and the tests show that confirming removes the entry and saves the
 * history. Cancelling leaves the history as it was.
 */
package app.dialogs;

import androidx.appcompat.app.AlertDialog;

import com.sepehrbehroozi.whatsappopener.R;

import app.model.PhoneItem;
import app.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// The list's delete callback: asks before an entry is removed.
public final class PhoneDialog extends Lambda<Unit> implements Function1<PhoneItem, Unit> {
    public final MainActivity activity;

    public PhoneDialog(MainActivity activity) {
        // Declares an arity of one to Kotlin's Lambda base.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(PhoneItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        new AlertDialog.Builder(this.activity)
                .setTitle(R.string.remove_title)
                .setMessage(this.activity.getString(R.string.remove_message, item.fullNumber()))
                .setPositiveButton(R.string.remove, new RemoveItemListener(this, item))
                .setNegativeButton(R.string.cancel, NoOpClickListener.instance)
                .show();
        return Unit.INSTANCE;
    }
}
