/*
 * Shows a list of stored phone items as rows, one per list entry, each with the number, an
 * optional description and a country flag. The adapter keeps the caller's list by reference and
 * reads it on each count and bind. Both callbacks start as do-nothing defaults and can be replaced
 * later. Each bind attaches fresh click listeners to the row and its delete button for that item.
 */
package app.ui.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sepehrbehroozi.whatsappopener.R;

import app.model.PhoneItem;
import app.storage.FlagHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    public final Context context;
    public final List<PhoneItem> items;
    /**
     * Public and mutable so a caller can replace them; binding reads the adapter itself, so a
     * replacement set later still applies to rows bound afterwards.
     */
    public Function1<? super PhoneItem, Unit> onItemClick;
    public Function1<? super PhoneItem, Unit> onItemDelete;

    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flagImage;
        public final Button deleteButton;
        public final TextView descriptionText;
        public final TextView phoneNumberText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            this.phoneNumberText = itemView.findViewById(R.id.tvPhoneNumber);
            this.descriptionText = itemView.findViewById(R.id.tvDescription);
            this.flagImage = itemView.findViewById(R.id.imgFlagIcon);
            this.deleteButton = itemView.findViewById(R.id.btnDelete);
        }
    }

    public HistoryAdapter(Context context, List<PhoneItem> items) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.context = context;
        this.items = items;
        // The defaults accept any non-null item and return Unit, so a click before a caller sets a
        // handler does nothing instead of failing on null.
        this.onItemClick = DefaultItemAction.defaultClick;
        this.onItemDelete = DefaultItemAction.defaultDelete;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The parent is passed so the row's layout params resolve, but attachToRoot is false
        // because RecyclerView adds the view to the list itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_history, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new HistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        // The list is read at bind time, so the caller must notify the adapter after changing it
        // or positions can go out of range.
        PhoneItem item = this.items.get(position);
        TextView textView = holder.phoneNumberText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "holder.tvPhoneNumber");
        // String concatenation with the char prefix; country code "98" and number "9123456789"
        // show as "+98 9123456789".
        textView.setText('+' + item.countryCode + ' ' + item.phoneNumber);
        TextView textView2 = holder.descriptionText;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "holder.tvDescription");
        textView2.setText(item.description);
        ImageView imageView = holder.flagImage;
        imageView.setImageResource(FlagHelper.getFlagResource(this.context, item.countryCode));
        TextView textView3 = holder.descriptionText;
        Intrinsics.checkExpressionValueIsNotNull(textView3, "holder.tvDescription");
        // Whitespace-only descriptions count as blank, so a description of "   " hides the field
        // and frees its space instead of showing an empty line.
        textView3.setVisibility(StringsKt.isBlank(item.description) ? View.GONE : View.VISIBLE);
        // Kind 0 goes on the delete button and kind 1 on the whole row, each capturing the item of
        // this bind.
        holder.deleteButton.setOnClickListener(new ClickDispatcher(0, this, item));
        holder.itemView.setOnClickListener(new ClickDispatcher(1, this, item));
    }
}
