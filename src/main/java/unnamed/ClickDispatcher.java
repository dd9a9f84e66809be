package unnamed;

import android.view.View;
import app.model.PhoneItem;
import app.ui.history.HistoryAdapter;

// Forwards a click on a history row to one of the holder's listeners, chosen by id.
public final class ClickDispatcher implements View.OnClickListener {
    public final int id;
    public final Object holder;
    public final Object item;

    public ClickDispatcher(int i, Object obj, Object obj2) {
        this.id = i;
        this.holder = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 routes to the row's itemListener and id 1 to its actionListener; holder must be a
        // HistoryVH and item a PhoneItem, or the casts throw.
        switch (this.id) {
            case 0:
                ((HistoryAdapter.HistoryVH) this.holder).itemListener.onItemClick((PhoneItem) this.item);
                return;
            case 1:
                ((HistoryAdapter.HistoryVH) this.holder).actionListener.onItemClick((PhoneItem) this.item);
                return;
            default:
                // Any other id throws NullPointerException here, so only 0 and 1 are valid.
                throw null;
        }
    }
}
