/*
 * Shows the support screen: a FAQ list whose questions expand and collapse on tap, a progress bar,
 * and a button that navigates to the write-us screen. The view model is scoped to this fragment,
 * and the FAQ adapter is built on first use. onCreateView binds the views. onViewCreated wires the
 * list, applies the theme, passes a WriteUsResultHandler for the "WriteUsFragment" key, and starts
 * observing the questions and the sending flag. Toggling a question rebuilds the list in the view
 * model and records an unread question as read the first time it is opened.
 */
package com.example.gsm.ui.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;

import androidx.navigation.ActionOnlyNavDirections;

import e5.a_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.util.ThemeManager;

import com.example.gsm3.databinding.FragmentSupportBinding;

import p3.FaqAdapter;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import q8.h_2;

import app.ui.observers.FaqErrorObserver;
import app.ui.observers.FaqStatusObserver;
import app.ui.observers.QuestionItem;
import app.ui.observers.SupportObserver;
import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.functions.Function0;

@AndroidEntryPoint(androidx.fragment.app.Fragment.class)
public final class SupportFragment extends Hilt_SupportFragment implements View.OnClickListener, FaqAdapter.Listener {

    /**
     * Set in onCreateView, and onViewCreated relies on it already being set.
     */
    public FragmentSupportBinding binding;

    /**
     * Nothing is built here. The store, extras and factory providers run on the first getViewModel
     * call.
     */
    public final Lazy viewModel;
    public final h_2 adapterDelegate;

    @Inject public ThemeManager themeManager;

    public static final int INITIAL_INDEX = 0;

    public SupportFragment() {
        // The fragment is its own owner, so the view model's store is this fragment's store, not
        // the activity's.
        ParentFragmentProvider fragmentProvider = new ParentFragmentProvider(this);
        // The same owner lazy backs the store, the extras and the factory.
        Lazy ownerLazy = a_2.y(new StoreOwnerProvider(fragmentProvider));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SupportViewModel.class), new ViewModelStoreProvider(ownerLazy), new DefaultExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));

        // Creates the FAQ adapter on first use, after the theme manager is injected.
        final class AdapterProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new FaqAdapter(themeManager, SupportFragment.this);
            }

            public AdapterProvider() {
                super(0);
            }
        }
        adapterDelegate = new h_2(new AdapterProvider());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        // missingId is moved to each view before it is looked up, so the exception below names the
        // first view that was not found.
        int missingId = R.id.btnSupport;
        MaterialButton btnSupport = (MaterialButton) p_2.o(view, R.id.btnSupport);
        if (btnSupport != null) {
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) p_2.o(view, R.id.progressBar);
            if (progressBar != null) {
                missingId = R.id.rvFaq;
                RecyclerView rvFaq = (RecyclerView) p_2.o(view, R.id.rvFaq);
                if (rvFaq != null) {
                    FragmentSupportBinding binding = new FragmentSupportBinding((ConstraintLayout) view, btnSupport, progressBar, rvFaq);
                    this.binding = binding;
                    ConstraintLayout layout = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                    return layout;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        binding.rvFaq.setAdapter((FaqAdapter) adapterDelegate.getValue());
        // Tells the list that item changes do not alter the list's own size.
        binding.rvFaq.setHasFixedSize(true);
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        binding.rvFaq.addItemDecoration(decoration);
        binding.btnSupport.setOnClickListener(this);

        ThemeManager manager = themeManager;
        MaterialButton button = binding.btnSupport;
        // The theme's background colour is applied to the screen's root view.
        View background = binding.getRoot();
        int bg;
        Integer buttonDrawable = null;
        Integer buttonColor;
        // The theme id selects the root background and the button style. Only theme 5 uses a
        // drawable with a null colour; for example, id 3 gives east_dark with east_light, and an
        // unknown id falls back to pink_light with pink_dark.
        switch (manager.themeId) {
            case 1:
                bg = R.color.black;
                buttonColor = R.color.dark_red;
                break;

            case 2:
                bg = R.color.white;
                buttonColor = R.color.blue;
                break;

            case 3:
                bg = R.color.east_dark;
                buttonColor = R.color.east_light;
                break;

            case 4:
                bg = R.color.pink_light;
                buttonColor = R.color.pink;
                break;

            case 5:
                bg = R.color.fantasy_bg;
                buttonDrawable = R.drawable.bg_fantasy_gradient_rounded;
                buttonColor = null;
                break;

            default:
                bg = R.color.pink_light;
                buttonColor = R.color.pink_dark;
        }

        background.setBackgroundResource(bg);
        // Receives either a drawable with no colour (theme 5) or a colour with no drawable (every
        // other id).
        ThemeManager.applyButtonTheme(button, buttonDrawable, buttonColor);

        manager.applyRecyclerTheme(binding.rvFaq);

        // The handler acts only on the "WriteUsFragment" request key and ignores any other key.
        a_2.O(this, "WriteUsFragment", new WriteUsResultHandler(this));

        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed. The next onViewCreated adds fresh ones.
        getViewModel().questions.observe(getViewLifecycleOwner(), new ObserverWrapper(new FaqStatusObserver(this)));
        getViewModel().sending.observe(getViewLifecycleOwner(), new ObserverWrapper(new FaqErrorObserver(this)));

        new SupportObserver(this).observe();
    }

    @Override
    public final void onFaqToggle(QuestionItem item) {
        SupportViewModel model = getViewModel();
        // Writes go to questionsState and reads come from questions. In the view model these are
        // the same LiveData object, so the rebuilt list replaces the observed one.
        MutableLiveData<List<QuestionItem>> questionsState = model.questionsState;
        List<QuestionItem> current = (List<QuestionItem>) model.questions.getValue();
        // If no list has been set, updated stays null and null is published.
        ArrayList<QuestionItem> updated = null;
        if (current != null) {
            // For a list, collectionSizeOrDefault returns its size, so the new list starts with
            // enough capacity for every item.
            updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
            for (QuestionItem question : current) {
                // Matching is by id, so every entry with that id is changed. Other items are added
                // as the same objects.
                if (question.id == item.id) {
                    // Opening an unread question marks it as read; otherwise the question is just toggled.
                    if (!question.expanded && question.unread) {
                        // Example: tapping collapsed unread question 7 stores id 7 in preferences
                        // and makes it expanded and read. A second tap takes the else branch and
                        // collapses it, keeping it read.
                        model.sharedPrefs.addQuestionId(question.id);
                        question = new QuestionItem(question.id, question.question, true, false);
                    } else {
                        question = new QuestionItem(question.id, question.question, !question.expanded, question.unread);
                    }
                }
                updated.add(question);
            }
        }
        // A new list is published rather than the old one mutated, so observers receive a
        // different object on each toggle.
        questionsState.setValue(updated);
    }

    @Override
    public final void onClick(View v) {
        // v is not checked. The support button is the only view this listener is set on here, and
        // it navigates by a fixed action with no arguments.
        a_2.m(this).navigate(new ActionOnlyNavDirections(R.id.action_supportFragment_to_writeUsFragment));
    }

    /**
     * The first call builds the view model, or fetches it from this fragment's store, through the
     * providers set up in the constructor. Later calls return the cached instance.
     */
    public final SupportViewModel getViewModel() {
        return (SupportViewModel) viewModel.getValue();
    }


}
