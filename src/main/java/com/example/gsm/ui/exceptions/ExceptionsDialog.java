/*
 * Shows the exceptions list in a themed dialog and sends phone numbers to the view model's
 * exceptions manager from two sources: a row picked in the adapter, and a number typed in
 * PhoneNumberDialog that comes back as a fragment result. The constructor builds the lazy view
 * model from store, extras and factory suppliers that share one owner lazy. onCreateView then
 * wires the button, theme, adapter, result listener and a lifecycle-scoped collector in a single
 * pass.
 */
package com.example.gsm.ui.exceptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.y0;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gsm3.R;
import com.google.android.material.button.MaterialButton;

import e5.a_2;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util.ThemeManager;

import com.example.gsm3.databinding.ExceptionsDialogBinding;

import adapters.ExceptionsAdapter;

import base.BaseDialogFragment;
import base.ExceptionsCollectorBlock;

import dagger.hilt.android.AndroidEntryPoint;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dialog that lists the exceptions. The button opens {@link PhoneNumberDialog}; the number
 * entered there comes back as a fragment result and is handed to the view model.
 */
@AndroidEntryPoint(BaseDialogFragment.class)
public final class ExceptionsDialog extends Hilt_ExceptionsDialog implements View.OnClickListener, ExceptionsAdapter.OnPhoneNumberSelectedListener, FragmentResultListener {
    public static final int DEFAULT_INDEX = 0;

    public ExceptionsDialogBinding binding;

    @Inject
    public ThemeManager themeManager;

    @Override
    public final ThemeManager getThemeManager() {
        return themeManager;
    }

    /**
     * Resolved on the first getViewModel call; each later call returns that same instance.
     */
    public final ViewModelLazy viewModel;

    private ExceptionsViewModel getViewModel() {
        return (ExceptionsViewModel) viewModel.getValue();
    }

    public final ExceptionsAdapter adapter = new ExceptionsAdapter(this);

    public ExceptionsDialog() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // This one owner lazy is shared by all three suppliers below, so the store, the extras and
        // the factory all come from the same owner, which is this fragment.
        Lazy ownerLazy = a_2.y(new StoreOwnerProvider(ownerProvider));
        viewModel = y0.b(
            this,
            Reflection.getOrCreateKotlinClass(ExceptionsViewModel.class),

            new BackStackEntryProvider(ownerLazy),

            new DefaultViewModelStoreProvider(ownerLazy),

            new DefaultViewModelFactoryProvider(

                this,

                ownerLazy
            )
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the container argument plays no part in the layout params.
        View view = getLayoutInflater().inflate(R.layout.dialog_exceptions, null, false);

        // i always holds the id being looked up, so the exception at the end names the first
        // missing view; for example, a layout without rvExceptions reports that id's resource
        // name.
        int i = R.id.btnEnterManually;
        MaterialButton button = (MaterialButton) p_2.o(view, R.id.btnEnterManually);
        if (button != null) {
            i = R.id.rvExceptions;
            RecyclerView recyclerView = (RecyclerView) p_2.o(view, R.id.rvExceptions);
            if (recyclerView != null) {
                i = R.id.tvTitle;
                TextView textView = (TextView) p_2.o(view, R.id.tvTitle);
                if (textView != null) {
                    binding = new ExceptionsDialogBinding((ConstraintLayout) view, button, recyclerView, textView);
                    binding.btnEnterManually.setOnClickListener(this);

                    // Text colour, background colour and background drawable depend on the selected theme.
                    switch (themeManager.themeMode) {
                        case 1:
                            themeManager.applyExceptionsTheme(binding, R.color.white, R.color.dark_red, null);
                            break;
                        case 2:
                            themeManager.applyExceptionsTheme(binding, R.color.black, R.color.blue, null);
                            break;
                        case 3:
                            themeManager.applyExceptionsTheme(binding, R.color.white, R.color.east_light, null);
                            break;
                        case 4:
                            themeManager.applyExceptionsTheme(binding, R.color.color_text, R.color.pink, null);
                            break;
                        case 5:
                            // Mode 5 passes null for the background colour and a gradient drawable
                            // instead; every other mode outside 1 to 5, including 0, takes the
                            // default branch.
                            themeManager.applyExceptionsTheme(binding, R.color.white, null, R.drawable.bg_fantasy_gradient_rounded);
                            break;
                        default:
                            themeManager.applyExceptionsTheme(binding, R.color.black, R.color.pink_dark, null);
                            break;
                    }

                    binding.rvExceptions.setAdapter(adapter);

                    // The key PhoneNumberDialog here matches the key PhoneNumberDialog posts with,
                    // and FragmentResultAdapter forwards each result to onFragmentResult.
                    a_2.O(this, "PhoneNumberDialog", new FragmentResultAdapter(this));

                    // Starts ExceptionsCollectorBlock in the fragment's lifecycle scope, so the
                    // coroutine is cancelled when that lifecycle ends.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExceptionsCollectorBlock(this, null));

                    ConstraintLayout root = binding.root;
                    return root;
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the resource name of the
        // id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onPhoneNumberSelected(String phone) {
        // Row selections go to handlePhoneNumberSelected, while numbers typed in by hand go to
        // onPhoneNumberAdded.
        getViewModel().exceptionsManager.handlePhoneNumberSelected(phone);
    }

    @Override
    public void onFragmentResult(String requestKey, android.os.Bundle bundle) {
        // Results under any other key are ignored, and a bundle without PHONE_NUMBER returns
        // early, so the manager never gets a null number.
        if (Intrinsics.areEqual(requestKey, "PhoneNumberDialog")) {
            String phoneNumber = bundle.getString("PHONE_NUMBER");
            if (phoneNumber == null) {
                return;
            }
            getViewModel().exceptionsManager.onPhoneNumberAdded(phoneNumber);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from other views are ignored; the button navigates by
        // action_exceptionsDialog_to_phoneNumberDialog.
        if (Intrinsics.areEqual(v, binding.btnEnterManually)) {
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_exceptionsDialog_to_phoneNumberDialog);
            a_2.m(this).navigate(action);
        }
    }
}
