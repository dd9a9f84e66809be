/*
 * Persists the last used PhoneItem and a history list as JSON in the private preferences file
 * "SP". The constructor reads both values back. Missing or unparsable data becomes a null last
 * item or an empty history. Setting lastItem through its delegate writes it straight away. The
 * history is a plain mutable list that is stored only when saveHistory is called, so callers
 * change it first and save after. A single shared instance is built from App.shared when the class
 * loads.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.PhoneItem;

import com.google.gson.Gson;
import com.sepehrbehroozi.whatsappopener.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PhoneStorage {
    public final ReadWriteProperty<Object, PhoneItem> lastItem;
    public List<PhoneItem> history;
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    public static final PhoneStorage.Companion Companion = new PhoneStorage.Companion(null);
    // Names the lastItem property for its delegate's getValue and setValue calls.
    public static final KProperty<?>[] delegatedProperties = {new MutablePropertyReference1Impl(PhoneStorage.class, "lastItem", "getLastItem()Lapp/model/PhoneItem;", 0)};
    public static final PhoneStorage instance;

    static {
        // Runs on first use of the class, so App.shared must already hold a Context by then, or
        // the constructor fails on it.
        instance = new PhoneStorage(App.shared);
    }

    public PhoneStorage(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("SP", Context.MODE_PRIVATE);
        this.prefs = preferences;
        // One editor serves every write: saveHistory and the lastItem delegate both put values
        // through it and apply.
        this.editor = preferences.edit();
        String lastItemJson = preferences.getString("LAST_PHONE_ITEM_SP_KEY", "");
        if (lastItemJson == null) {
            lastItemJson = "";
        }
        PhoneItem lastPhoneItem = null;

        // Malformed JSON throws and the exception is swallowed, which leaves the last item null.
        try {
            lastPhoneItem = new Gson().fromJson(lastItemJson, PhoneItem.class);
        } catch (Exception ignored) {
        }

        // The delegate only starts out holding the parsed item, so this store triggers no write;
        // later assignments persist through afterChange.
        this.lastItem = new LastPhoneItemDelegate(lastPhoneItem, lastPhoneItem, this);
        String storedString = preferences.getString("PHONE_ITEMS_HISTORY", "");
        String jsonArrayString = storedString != null ? storedString : "";
        PhoneItem[] phoneItems = new PhoneItem[0];

        try {
            PhoneItem[] parsed = new Gson().fromJson(jsonArrayString, PhoneItem[].class);
            // Gson yields null for an empty string; that falls back to an empty history
            Objects.requireNonNull(parsed);
            phoneItems = parsed;
        } catch (Exception ignored) {
        }

        // Arrays.asList is fixed-size, so copying it into an ArrayList lets callers add to and
        // remove from the history.
        this.history = new ArrayList<>(Arrays.asList(phoneItems));
    }

    public final void saveHistory() {
        String json = new Gson().toJson(this.history);
        // apply queues the write to disk without blocking, and the list is saved whole each time.
        this.editor.putString("PHONE_ITEMS_HISTORY", json).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
