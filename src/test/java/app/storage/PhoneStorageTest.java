/*
 * Tests PhoneStorage against the preferences file "SP". A saved history must come back from a
 * fresh instance equal, in order and element by element. Truncated or empty stored strings must
 * give an empty history and a null last item instead of failing.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.model.PhoneItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes raw strings under both keys and commits them synchronously before constructing, so
     * the new PhoneStorage reads exactly these values.
     */
    private PhoneStorage storageWith(String history, String lastItem) {
        context.getSharedPreferences("SP", Context.MODE_PRIVATE).edit().putString("PHONE_ITEMS_HISTORY", history)
                .putString("LAST_PHONE_ITEM_SP_KEY", lastItem).commit();
        return new PhoneStorage(context);
    }

    @Test
    public void savedHistoryIsReadBack() {
        PhoneStorage storage = new PhoneStorage(context);
        storage.history.add(new PhoneItem("44", "7700900123", "Office"));
        // An empty description must survive the round trip as an empty string.
        storage.history.add(new PhoneItem("91", "98765", ""));
        storage.saveHistory();
        assertEquals(Arrays.asList(new PhoneItem("44", "7700900123", "Office"), new PhoneItem("91", "98765", "")),
                new PhoneStorage(context).history);
    }

    @Test
    public void corruptOrEmptyValuesGiveEmptyHistoryAndNoLastItem() {
        // Both values are cut off mid-object, so neither parses as JSON.
        PhoneStorage corrupt = storageWith("[{\"countryCode\":", "{\"countryCode\":");
        assertTrue(corrupt.history.isEmpty());
        // lastItem is read through its delegate, passing the storage and delegatedProperties[0] as
        // the property.
        assertNull(corrupt.lastItem.getValue(corrupt, PhoneStorage.delegatedProperties[0]));
        PhoneStorage empty = storageWith("", "");
        assertTrue(empty.history.isEmpty());
        assertNull(empty.lastItem.getValue(empty, PhoneStorage.delegatedProperties[0]));
    }
}
