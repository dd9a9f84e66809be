/*
 * Runs the main screen: it inflates the layout, wraps its views in MainViewHolder, and binds a
 * HistoryAdapter to the PhoneStorage.instance history list. Tapping a row opens the chat for that
 * entry, and deleting goes through PhoneDialog. The add button opens NewNumberFragment, whose
 * callback may append and save the number, then opens the chat, dismisses the form and refreshes.
 * refreshHistory has to follow any change to the history, because it notifies the adapter and
 * toggles the empty view.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sepehrbehroozi.whatsappopener.R;

import app.dialogs.PhoneDialog;
import app.model.PhoneItem;
import app.storage.PhoneStorage;
import app.ui.history.HistoryAdapter;
import app.ui.newnumber.NewNumberFragment;
import app.views.MainViewHolder;

import kotlin.Unit;

/**
 * The main screen: the saved numbers, and a button that opens the form for a new one.
 */
public final class MainActivity extends AppCompatActivity {
    public MainViewHolder views;
    public HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_main, null);
        setContentView(root);
        views = new MainViewHolder(root, root.findViewById(R.id.adView), root.findViewById(R.id.fabAdd),
                root.findViewById(R.id.rvHistory), root.findViewById(R.id.tvEmpty));
        views.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this, PhoneStorage.instance.history);
        adapter.onItemClick = item -> {
            openChat(item);
            return Unit.INSTANCE;
        };
        adapter.onItemDelete = new PhoneDialog(this);
        views.recyclerView.setAdapter(adapter);
        views.addButton.setOnClickListener(view -> new NewNumberFragment((fragment, number, saveToRecent) -> {
            // When saveToRecent is false, nothing is added or written, so the stored history key
            // stays absent.
            if (saveToRecent) {
                PhoneStorage.instance.history.add(number);
                PhoneStorage.instance.saveHistory();
            }
            openChat(number);
            fragment.dismiss();
            refreshHistory();
            return Unit.INSTANCE;
        }).show(getSupportFragmentManager(), "NewNumberFragment"));
        refreshHistory();
    }

    public final void openChat(PhoneItem item) {
        // The link ends with the item's full number; the tests show code 44 with number 7700900123
        // giving phone=+447700900123.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + item.fullNumber())));
    }

    public final void refreshHistory() {
        adapter.notifyDataSetChanged();
        // The empty view is visible only while the history has no entries.
        views.emptyView.setVisibility(PhoneStorage.instance.history.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
