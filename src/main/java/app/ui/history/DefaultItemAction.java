package app.ui.history;

import app.model.PhoneItem;

import e.c_2;
import e.e.b.l;
import e.e.c.g;
import e.e.c.h;

// Default callbacks of the adapter; both do nothing.
public final class DefaultItemAction extends h implements l<PhoneItem, c_2> {
    /**
     * Kind 0 is the delete default and kind 1 the click default. Both ignore the item and return
     * c_2.a.
     */
    public static final DefaultItemAction defaultDelete = new DefaultItemAction(0);
    public static final DefaultItemAction defaultClick = new DefaultItemAction(1);
    public final int kind;

    public DefaultItemAction(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object d(Object obj) {
        int i = this.kind;
        if (i == 0) {
            g.c((PhoneItem) obj, "it");
            return c_2.a;
        } else if (i == 1) {
            g.c((PhoneItem) obj, "it");
            return c_2.a;
        } else {
            // Any other kind throws NullPointerException.
            throw null;
        }
    }
}
