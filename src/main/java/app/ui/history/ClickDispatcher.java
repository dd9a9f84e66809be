package app.ui.history;

import android.view.View;
import app.model.PhoneItem;

// Forwards a click on a history row to one of the adapter's callbacks, chosen by id.
public final class ClickDispatcher implements View.OnClickListener {
    public final int id;
    public final Object adapter;
    public final Object item;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.id = i;
        this.adapter = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 routes to the adapter's onItemDelete and id 1 to its onItemClick; adapter must be a
        // HistoryAdapter and item a PhoneItem, or the casts throw.
        switch (this.id) {
            case 0:
                ((HistoryAdapter) this.adapter).onItemDelete.invoke((PhoneItem) this.item);
                return;
            case 1:
                ((HistoryAdapter) this.adapter).onItemClick.invoke((PhoneItem) this.item);
                return;
            default:
                // Any other id throws NullPointerException here, so only 0 and 1 are valid.
                throw null;
        }
    }
}
