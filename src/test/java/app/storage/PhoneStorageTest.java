package app.storage;

import static org.junit.Assert.assertEquals;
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

    private PhoneStorage storageWith(String history) {
        context.getSharedPreferences("SP", 0).edit().putString("PHONE_ITEMS_HISTORY", history).commit();
        return new PhoneStorage(context);
    }

    @Test
    public void savedHistoryIsReadBack() {
        PhoneStorage storage = new PhoneStorage(context);
        storage.history.add(new PhoneItem("44", "7700900123", "Office"));
        storage.history.add(new PhoneItem("91", "98765", ""));
        storage.saveHistory();
        assertEquals(Arrays.asList(new PhoneItem("44", "7700900123", "Office"), new PhoneItem("91", "98765", "")),
                new PhoneStorage(context).history);
    }

    @Test
    public void corruptOrEmptyHistoryGivesEmptyList() {
        assertTrue(storageWith("[{\"countryCode\":").history.isEmpty());
        assertTrue(storageWith("").history.isEmpty());
    }
}
