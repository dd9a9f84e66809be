package app.ui.newnumber;

import android.view.View;
import android.widget.CheckBox;

import kotlin.jvm.internal.Intrinsics;

// Kind 0 dismisses the dialog, kind 1 passes the number to the open-WhatsApp callback.
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Stored as Object and cast to NewNumberFragment on every click, so any other type fails
     * there.
     */
    public final Object fragment;

    public ButtonClickListener(int kind, Object obj) {
        this.kind = kind;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((NewNumberFragment) this.fragment).dismiss();
        } else if (i == 1) {
            CheckBox checkBox = NewNumberFragment.getBinding((NewNumberFragment) this.fragment).chkSaveToRecent;
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.chkSaveToRecent");
            // The checkbox is read at click time and passed as the Boolean argument.
            boolean checked = checkBox.isChecked();
            Object obj = this.fragment;
            ((NewNumberFragment) obj).onOpenWhatsAppClicked.invoke((NewNumberFragment) obj, ((NewNumberFragment) obj).pendingNumber, Boolean.valueOf(checked));
        } else {
            // Any kind other than 0 or 1 throws NullPointerException on click.
            throw null;
        }
    }
}
