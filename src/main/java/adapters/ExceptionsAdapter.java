/*
 * Backs a RecyclerView of phone-number strings. Callers pass a new list to submitList, the
 * DiffUtil callback compares old and new strings to work out row changes, onCreateViewHolder
 * inflates item_exception rows and onBindViewHolder fills them. The adapter never changes its own
 * list; it only reports the tapped number through the listener, and the caller decides what
 * follows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gsm3.R;

/** The numbers excepted from the call window; tapping a row or its remove button selects the number. */
public final class ExceptionsAdapter extends ListAdapter<String, ExceptionsAdapter.ViewHolder> {

    public interface OnPhoneNumberSelectedListener {
        void onPhoneNumberSelected(String phone);
    }

    private final OnPhoneNumberSelectedListener listener;

    public ExceptionsAdapter(OnPhoneNumberSelectedListener listener) {
        // The string is both identity and content, so a number whose text changes counts as one
        // removal plus one insertion, and two equal numbers in one list cannot be told apart by
        // the diff.
        super(new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String a, @NonNull String b) {
                return a.equals(b);
            }

            @Override
            public boolean areContentsTheSame(@NonNull String a, @NonNull String b) {
                return a.equals(b);
            }
        });
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exception, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String phone = getItem(position);
        holder.tvPhoneNumber.setText(phone);
        // The row and its button share this one listener. It captures the phone from this bind, so
        // a recycled holder always reports the number it currently shows, not one from an earlier
        // bind.
        View.OnClickListener select = v -> listener.onPhoneNumberSelected(phone);
        holder.itemView.setOnClickListener(select);
        holder.btnRemove.setOnClickListener(select);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvPhoneNumber;
        final View btnRemove;

        ViewHolder(View view) {
            super(view);
            tvPhoneNumber = view.findViewById(R.id.tvPhoneNumber);
            btnRemove = view.findViewById(R.id.btnRemove);
        }
    }
}
