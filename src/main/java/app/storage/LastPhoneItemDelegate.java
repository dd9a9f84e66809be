package app.storage;

import app.model.PhoneItem;

import com.google.gson.Gson;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Observable holder for the last used entry; each new value is written to its storage's
 * preferences.
 */
public final class LastPhoneItemDelegate extends ObservableProperty<PhoneItem> {
    public final Object last;
    public final PhoneStorage storage;

    public LastPhoneItemDelegate(Object lastValue, Object initialValue, PhoneStorage outer) {
        super((PhoneItem) initialValue);
        this.last = lastValue;
        this.storage = outer;
    }

    @Override
    protected void afterChange(KProperty<?> property, PhoneItem oldValue, PhoneItem newValue) {
        this.storage.editor.putString("LAST_PHONE_ITEM_SP_KEY", new Gson().toJson(newValue)).apply();
    }
}
