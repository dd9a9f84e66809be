/*
 * Handles the dialog's two buttons, choosing the action from the kind given when built; the
 * fragment attaches kind 0 to cancel and kind 1 to the open button.
 */
package app.ui.newnumber;

import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 dismisses the dialog, kind 1 passes the number to the open-WhatsApp callback.
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final NewNumberFragment fragment;

    public ButtonClickListener(int kind, NewNumberFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.fragment.dismiss();
        } else if (this.kind == 1) {
            // The checkbox is read at click time, so the flag matches its state when pressed;
            // getBinding throws if the view was never created.
            CheckBox checkBox = NewNumberFragment.getBinding(this.fragment).chkSaveToRecent;
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.chkSaveToRecent");
            boolean checked = checkBox.isChecked();
            // pendingNumber has been kept current by the fragment's text watchers, so it carries
            // the latest field values.
            this.fragment.onOpenWhatsAppClicked.invoke(this.fragment, this.fragment.pendingNumber, Boolean.valueOf(checked));
        } else {
            throw null;
        }
    }
}
