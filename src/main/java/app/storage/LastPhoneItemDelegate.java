package app.storage;

import app.model.PhoneItem;

import kotlin.properties.ObservableProperty;

/**
 * Observable holder for the last used entry, keeping a reference back to its storage.
 */
public final class LastPhoneItemDelegate extends ObservableProperty<PhoneItem> {
    public final Object last;
    public final PhoneStorage storage;

    public LastPhoneItemDelegate(Object lastValue, Object initialValue, PhoneStorage outer) {
        super((PhoneItem) initialValue);
        this.last = lastValue;
        this.storage = outer;
    }
}
