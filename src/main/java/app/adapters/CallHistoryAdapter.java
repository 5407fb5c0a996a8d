/*
 * Binds PersonData records to item_call_history rows. Rows are diffed by the pair of phone number
 * and call timestamp, so the same number called at two different times gives two rows. A record
 * that changes while keeping that pair is rebound in place. Each bind fills the texts, hides empty
 * lines, picks a text colour from the shared ThemeManager's theme and passes the tapped record to
 * the listener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ThemeManager;

import com.example.domain.models.PersonData;
import com.example.gsm3.R;

/** Recorded calls: number, names, tags and calls count; tapping a row opens its details. */
public final class CallHistoryAdapter extends ListAdapter<PersonData, CallHistoryAdapter.ViewHolder> {

    public interface OnCallClickListener {
        void onCallClick(PersonData callData);
    }

    private final OnCallClickListener listener;
    private final ThemeManager themeManager;

    public CallHistoryAdapter(OnCallClickListener listener, ThemeManager themeManager) {
        super(new DiffUtil.ItemCallback<PersonData>() {
            @Override
            public boolean areItemsTheSame(@NonNull PersonData a, @NonNull PersonData b) {
                // Identity is number plus timestamp. A newer call for the same number changes the
                // timestamp, so the diff sees the old row removed and a new row inserted rather
                // than an update.
                return a.getPhoneNumber().equals(b.getPhoneNumber()) && a.getCallTimestamp() == b.getCallTimestamp();
            }

            @Override
            public boolean areContentsTheSame(@NonNull PersonData a, @NonNull PersonData b) {
                // Uses PersonData's equals to decide whether a row with the same identity must be
                // rebound, for example after its names, tags or count change.
                return a.equals(b);
            }
        });
        this.listener = listener;
        this.themeManager = themeManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PersonData call = getItem(position);
        holder.tvPhoneNumber.setText(call.getPhoneNumber());
        StringBuilder names = new StringBuilder();
        // Null names are skipped, and the newline goes only between two present names. Name1 "A"
        // with name2 null gives "A"; both null give an empty string, which show then hides.
        for (String name : new String[]{call.getName1(), call.getName2()}) {
            if (name != null) names.append(names.length() > 0 ? "\n" : "").append(name);
        }
        show(holder.tvNames, names.toString());
        show(holder.tvTags, call.getTagsString());
        // The count is passed as the format argument of the calls_count string.
        holder.tvCallsCount.setText(holder.itemView.getContext().getString(R.string.calls_count, call.getCallsCount()));
        // Themes 1, 3 and 5 get white text; 2, 4, 6 and any out-of-range value get black. The
        // colour is set on every bind because a recycled row keeps the colour of its last bind.
        int textColor = ContextCompat.getColor(holder.itemView.getContext(), themeManager.theme == 1 || themeManager.theme == 3 || themeManager.theme == 5 ? R.color.white : R.color.black);
        for (TextView view : new TextView[]{holder.tvPhoneNumber, holder.tvNames, holder.tvTags, holder.tvCallsCount}) {
            view.setTextColor(textColor);
        }
        holder.itemView.setOnClickListener(v -> listener.onCallClick(call));
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // GONE rather than INVISIBLE, so an empty names or tags line takes no space. VISIBLE is
        // set back explicitly because a recycled row may have been hidden. A null text would throw
        // here.
        view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvPhoneNumber;
        final TextView tvNames;
        final TextView tvTags;
        final TextView tvCallsCount;

        ViewHolder(View view) {
            super(view);
            tvPhoneNumber = view.findViewById(R.id.tvPhoneNumber);
            tvNames = view.findViewById(R.id.tvNames);
            tvTags = view.findViewById(R.id.tvTags);
            tvCallsCount = view.findViewById(R.id.tvCallsCount);
        }
    }
}
