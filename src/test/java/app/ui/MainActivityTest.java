/*
 * Drives MainActivity end to end under Robolectric against PhoneStorage.instance, whose history
 * and preferences outlive each test. The helpers seed entries, lay out the list so rows exist,
 * open the form by its fragment tag and consume the next started intent. The tests cover rows and
 * the empty view, the form's prefilled code, description toggle, flag and cancel, submitting with
 * and without saving, a row tap, and delete with confirmation.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sepehrbehroozi.whatsappopener.R;

import app.model.PhoneItem;
import app.storage.PhoneStorage;
import app.ui.newnumber.NewNumberFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final PhoneStorage storage = PhoneStorage.instance;

    @Before
    public void reset() {
        // Clearing the list, the committed preferences and the remembered last item keeps one
        // test's entries or country code out of the next.
        storage.history.clear();
        storage.editor.clear().commit();
        storage.lastItem.setValue(storage, PhoneStorage.delegatedProperties[0], null);
    }

    private MainActivity start(PhoneItem... saved) {
        for (PhoneItem item : saved) {
            storage.history.add(item);
        }
        // setup carries the activity through its start-up lifecycle, and idling the main looper
        // runs any posted work before the assertions.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private View row(MainActivity activity, int position) {
        RecyclerView list = activity.views.recyclerView;
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this the lookup would find no row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int flagOf(ImageView image) {
        // Robolectric's drawable shadow records the resource id the drawable came from, so a flag
        // can be compared with R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private NewNumberFragment openForm(MainActivity activity) {
        // show commits the fragment asynchronously, so the looper must be idled before the tag
        // lookup, which uses the same tag MainActivity passes.
        activity.views.addButton.performClick();
        shadowOf(getMainLooper()).idle();
        return (NewNumberFragment) activity.getSupportFragmentManager().findFragmentByTag("NewNumberFragment");
    }

    private String openedChat(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void listShowsSavedEntries() {
        // The second entry's description is a single space, and its row hides tvDescription, so
        // blank text counts as no description.
        MainActivity activity = start(new PhoneItem("44", "7700900123", "Office"), new PhoneItem("1", "5550100", " "));
        assertEquals(View.GONE, activity.views.emptyView.getVisibility());
        assertEquals(2, activity.views.recyclerView.getAdapter().getItemCount());
        View first = row(activity, 0);
        assertEquals("+44 7700900123", ((TextView) first.findViewById(R.id.tvPhoneNumber)).getText().toString());
        TextView description = first.findViewById(R.id.tvDescription);
        assertEquals("Office", description.getText().toString());
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(R.drawable.united_kingdom, flagOf(first.findViewById(R.id.imgFlagIcon)));
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.tvDescription).getVisibility());
    }

    @Test
    public void emptyHistoryShowsEmptyView() {
        assertEquals(View.VISIBLE, start().views.emptyView.getVisibility());
    }

    @Test
    public void formStartsWithLastCodeTogglesDescriptionAndCancels() {
        // With code 49 remembered before start, the form opens with 49 in etCountryCode and its
        // description field hidden.
        storage.lastItem.setValue(storage, PhoneStorage.delegatedProperties[0], new PhoneItem("49", "1", ""));
        MainActivity activity = start();
        NewNumberFragment form = openForm(activity);
        assertEquals("49", form.binding.etCountryCode.getText().toString());
        assertEquals(View.GONE, form.binding.etDescription.getVisibility());
        form.binding.chkHasDescription.performClick();
        assertEquals(View.VISIBLE, form.binding.etDescription.getVisibility());
        form.binding.chkHasDescription.performClick();
        assertEquals(View.GONE, form.binding.etDescription.getVisibility());
        form.binding.btnCancel.performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NewNumberFragment"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void typedCountryCodeShowsItsFlagAndIsRememberedForTheNextRun() {
        MainActivity activity = start();
        NewNumberFragment form = openForm(activity);
        // The flag changes as soon as 91 is typed, and cancelling still records 91 as the last
        // code, as nextRun and a reopened form both show.
        form.binding.etCountryCode.setText("91");
        assertEquals(R.drawable.india, flagOf(form.binding.imgCountryFlag));
        form.binding.btnCancel.performClick();
        shadowOf(getMainLooper()).idle();
        // PhoneStorage.instance was built on an earlier test's application: this context hands a new
        // storage those same preferences, as the next run of the app would read them.
        PhoneStorage nextRun = new PhoneStorage(new ContextWrapper(activity) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return storage.prefs;
            }
        });
        assertEquals("91", nextRun.lastItem.getValue(nextRun, PhoneStorage.delegatedProperties[0]).countryCode);
        assertEquals("91", openForm(activity).binding.etCountryCode.getText().toString());
    }

    /**
     * Submits 44, 7700900123 and a description; the link carries +447700900123, with code and
     * number joined with no space.
     */
    private MainActivity submitForm(boolean saveToRecent) {
        MainActivity activity = start();
        NewNumberFragment form = openForm(activity);
        form.binding.etCountryCode.setText("44");
        form.binding.etPhoneNumber.setText("7700900123");
        form.binding.chkHasDescription.performClick();
        form.binding.etDescription.setText("Office");
        // setChecked sets an exact state whatever the checkbox starts as, where a click would only
        // flip it.
        form.binding.chkSaveToRecent.setChecked(saveToRecent);
        form.binding.btnOpenWhatsApp.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("https://api.whatsapp.com/send?phone=+447700900123", openedChat(activity));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("NewNumberFragment"));
        return activity;
    }

    @Test
    public void openWithSaveAddsEntryToListAndPreferences() {
        MainActivity activity = submitForm(true);
        assertEquals(new PhoneItem("44", "7700900123", "Office"), storage.history.get(0));
        assertEquals(1, activity.views.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.views.emptyView.getVisibility());
        assertTrue(storage.prefs.getString("PHONE_ITEMS_HISTORY", "").contains("7700900123"));
    }

    @Test
    public void openWithoutSaveKeepsListEmpty() {
        MainActivity activity = submitForm(false);
        assertTrue(storage.history.isEmpty());
        assertEquals(View.VISIBLE, activity.views.emptyView.getVisibility());
        // Without saving, saveHistory never runs, so after reset the key is absent rather than
        // empty.
        assertFalse(storage.prefs.contains("PHONE_ITEMS_HISTORY"));
    }

    @Test
    public void rowTapOpensChatForThatEntry() {
        // Tapping row 1 must open that row's number, 91 and 98765, giving +9198765.
        MainActivity activity = start(new PhoneItem("44", "1", ""), new PhoneItem("91", "98765", ""));
        row(activity, 1).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=+9198765", openedChat(activity));
    }

    private AlertDialog askToDelete(MainActivity activity, int position) {
        // The row's delete button fires the adapter's PhoneDialog callback, and its AlertDialog is
        // the latest one shown.
        row(activity, position).findViewById(R.id.btnDelete).performClick();
        shadowOf(getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void deleteAsksFirstThenRemovesOnConfirm() {
        PhoneItem kept = new PhoneItem("44", "1", "");
        PhoneItem removed = new PhoneItem("91", "98765", "");
        MainActivity activity = start(kept, removed);
        askToDelete(activity, 1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, storage.history.size());

        // Confirming removes entry 1, leaves one row and rewrites the stored history without
        // 98765, while the kept entry's quoted code "44" remains.
        askToDelete(activity, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, storage.history.size());
        assertEquals(kept, storage.history.get(0));
        assertEquals(1, activity.views.recyclerView.getAdapter().getItemCount());
        String saved = storage.prefs.getString("PHONE_ITEMS_HISTORY", "");
        assertFalse(saved.contains("98765"));
        assertTrue(saved.contains("\"44\""));
    }
}
