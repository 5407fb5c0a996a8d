/*
 * Shows FAQ questions as expandable rows in a RecyclerView. Lists given to submitList are diffed
 * by DIFF: items match by id, and a row rebinds when equals reports a change. Each bind paints the
 * row from its item and the current theme and routes a tap to the listener. The adapter keeps no
 * expanded or unread state of its own, so a toggle shows only once a new list arrives.
 */
package p3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.observers.QuestionItem;
import app.util.ThemeManager;

import com.example.gsm3.R;
import com.example.gsm3.databinding.ItemFaqBinding;

/**
 * FAQ rows: the question, its answer while expanded and a mark while unread. A tap on a row is
 * passed to the listener, which toggles it.
 */
public final class FaqAdapter extends ListAdapter<QuestionItem, FaqAdapter.Holder> {

    public interface Listener {
        void onFaqToggle(QuestionItem item);
    }

    private static final DiffUtil.ItemCallback<QuestionItem> DIFF = new DiffUtil.ItemCallback<QuestionItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull QuestionItem oldItem, @NonNull QuestionItem newItem) {
            // Same id means the same row, so a changed item is updated in place instead of being
            // removed and re-added; item 7 going from collapsed to expanded keeps its row.
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull QuestionItem oldItem, @NonNull QuestionItem newItem) {
            // Rows whose old and new items are equal are not rebound, so a change to expanded or
            // unread shows only if equals reports the new item as different.
            return oldItem.equals(newItem);
        }
    };

    private final ThemeManager themeManager;
    private final Listener listener;

    public FaqAdapter(ThemeManager themeManager, Listener listener) {
        super(DIFF);
        this.themeManager = themeManager;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        return new Holder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        QuestionItem item = getItem(position);
        ItemFaqBinding binding = holder.binding;
        // Dark backgrounds (dark, east, fantasy) get light text.
        int theme = themeManager.themeId;
        // Example: themeId 3 gives white text, while 2 or any id other than 1, 3 and 5 gives
        // black.
        int textColor = ContextCompat.getColor(binding.getRoot().getContext(), theme == 1 || theme == 3 || theme == 5 ? R.color.white : R.color.black);
        binding.tvQuestion.setTextColor(textColor);
        binding.tvAnswer.setTextColor(textColor);
        binding.tvQuestion.setText(item.question.getQuestion());
        String answer = item.question.getAnswer();
        // A null answer becomes empty text, so a recycled row never keeps the previous item's
        // answer.
        binding.tvAnswer.setText(answer != null ? answer : "");
        binding.tvAnswer.setVisibility(item.expanded ? View.VISIBLE : View.GONE);
        // Both views are set on every bind, to VISIBLE or GONE, so recycled rows never carry
        // another item's state; GONE also frees the space.
        binding.ivUnread.setVisibility(item.unread ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's item; a changed item causes a rebind, so the captured
        // item matches what the row shows.
        binding.getRoot().setOnClickListener(v -> listener.onFaqToggle(item));
    }

    /**
     * Keeps the binding so that each bind reuses views that were looked up once.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemFaqBinding binding;

        public Holder(ItemFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
