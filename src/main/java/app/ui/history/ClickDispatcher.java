package app.ui.history;

import android.view.View;
import app.model.PhoneItem;

// Forwards a click on a history row to one of the adapter's callbacks, chosen by id.
public final class ClickDispatcher implements View.OnClickListener {
    public final int id;
    public final HistoryAdapter adapter;
    public final PhoneItem item;

    public ClickDispatcher(int id, HistoryAdapter adapter, PhoneItem item) {
        this.id = id;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 routes to the adapter's onItemDelete and id 1 to its onItemClick.
        switch (this.id) {
            case 0:
                this.adapter.onItemDelete.invoke(this.item);
                return;
            case 1:
                this.adapter.onItemClick.invoke(this.item);
                return;
            default:
                // Any other id throws NullPointerException here, so only 0 and 1 are valid.
                throw null;
        }
    }
}
