package app.ui.history;

import app.model.PhoneItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default callbacks of the adapter; both do nothing.
public final class DefaultItemAction extends Lambda<Unit> implements Function1<PhoneItem, Unit> {
    /**
     * Kind 0 is the delete default and kind 1 the click default. Both ignore the item and return
     * Unit.INSTANCE.
     */
    public static final DefaultItemAction defaultDelete = new DefaultItemAction(0);
    public static final DefaultItemAction defaultClick = new DefaultItemAction(1);
    public final int kind;

    public DefaultItemAction(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Unit invoke(PhoneItem item) {
        if (this.kind == 0) {
            Intrinsics.checkParameterIsNotNull(item, "it");
            return Unit.INSTANCE;
        } else if (this.kind == 1) {
            Intrinsics.checkParameterIsNotNull(item, "it");
            return Unit.INSTANCE;
        } else {
            // Any other kind throws NullPointerException.
            throw null;
        }
    }
}
